/*
 * Binds the login_register_fragment layout: a LinearLayoutCompat root and twelve child views.
 * inflate creates the tree and passes its root to bind. bind resolves each child by ID in
 * declaration order and returns a binding only if every lookup succeeds; otherwise it throws
 * NullPointerException with the resource name of the first absent ID. Every field is final and set
 * once, in the private constructor, so a binding always refers to the views it was built from.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;
import com.welmenia.media.imageview.RoundRectImageView;

public final class LoginRegisterFragmentBinding implements ViewBinding {
  /**
   * The view handed to bind, returned by getRoot; it is not looked up by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final TextView content;

  @NonNull
  public final View div1;

  @NonNull
  public final RoundRectImageView ivHead;

  /**
   * Typed as plain TextView, so an AppCompatTextView or any other TextView subclass under
   * login_btn_code also binds.
   */
  @NonNull
  public final TextView loginBtnCode;

  /**
   * Plain EditText, so any EditText subclass under login_et_code binds as well.
   */
  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout reCode;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvUnableCode;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private LoginRegisterFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox agreeCheck, @NonNull AppCompatButton btNext, @NonNull TextView content,
      @NonNull View div1, @NonNull RoundRectImageView ivHead, @NonNull TextView loginBtnCode,
      @NonNull EditText loginEtCode, @NonNull ClearEditText loginEtPhone,
      @NonNull RelativeLayout reCode, @NonNull RelativeLayout rlAgree, @NonNull TextView tv86,
      @NonNull TextView tvUnableCode) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.btNext = btNext;
    this.content = content;
    this.div1 = div1;
    this.ivHead = ivHead;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rlAgree = rlAgree;
    this.tv86 = tv86;
    this.tvUnableCode = tvUnableCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginRegisterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so the layout root, not the parent,
    // comes back.
    View root = inflater.inflate(R.layout.login_register_fragment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and everything below it. A view of an incompatible class under
   * an expected ID throws ClassCastException at its assignment rather than producing the
   * missing-view error.
   */
  @NonNull
  public static LoginRegisterFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each lookup writes id first; if iv_head is absent, the block exits with id equal to
    // R.id.iv_head, after four lookups have passed.
    missingId: {
      id = R.id.agree_check;
      CheckBox agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundRectImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.login_btn_code;
      TextView loginBtnCode = rootView.findViewById(id);
      if (loginBtnCode == null) {
        break missingId;
      }

      id = R.id.login_et_code;
      EditText loginEtCode = rootView.findViewById(id);
      if (loginEtCode == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      ClearEditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.re_code;
      RelativeLayout reCode = rootView.findViewById(id);
      if (reCode == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_unable_code;
      TextView tvUnableCode = rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new LoginRegisterFragmentBinding((LinearLayoutCompat) rootView, agreeCheck, btNext,
          content, div1, ivHead, loginBtnCode, loginEtCode, loginEtPhone, reCode, rlAgree, tv86,
          tvUnableCode);
    }
    // The message carries the resource name of the ID that was left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
