/*
 * Gives typed access to the fifteen required child views of the login_forget_password layout.
 * inflate builds the layout and forwards its root to bind, and bind also accepts a root inflated
 * elsewhere. bind walks the ids in a fixed order and stops at the first one with no matching view,
 * throwing with that id's resource name. If every view is found, bind passes them and the root to
 * the private constructor. Two fields, div1 and viewAgain, are typed only as View, so callers get
 * plain View methods for them.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;

public final class LoginForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * Held as a plain View, so the layout may use any view class for this id without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final TextView loginBtnCode;

  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout reCode;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePasswordAgain;

  @NonNull
  public final RelativeLayout rePhone;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableCode;

  @NonNull
  public final View viewAgain;

  /**
   * Private. bind is its only caller and passes the views in field order after each has been
   * checked non-null.
   */
  private LoginForgetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull View div1, @NonNull TextView loginBtnCode,
      @NonNull EditText loginEtCode, @NonNull ClearEditText loginEtPhone,
      @NonNull RelativeLayout reCode, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePasswordAgain, @NonNull RelativeLayout rePhone,
      @NonNull TextView tv86, @NonNull TextView tvAgainTips, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvUnableCode, @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.div1 = div1;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
    this.rePhone = rePhone;
    this.tv86 = tv86;
    this.tvAgainTips = tvAgainTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnableCode = tvUnableCode;
    this.viewAgain = viewAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the inflated root and not the
    // parent. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.login_forget_password, parent, false);
    // Taking this branch requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginForgetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return to the code after this block, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      // Example: if the layout lacks div1, the walk stops here after bt_next is found. The message
      // names div1 even when later views are also missing.
      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.login_btn_code;
      TextView loginBtnCode = rootView.findViewById(id);
      if (loginBtnCode == null) {
        break missingId;
      }

      id = R.id.login_et_code;
      // findViewById's generic result is cast to EditText on assignment, so a layout that puts a
      // view of an unrelated class under this id throws ClassCastException here.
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

      id = R.id.re_password;
      RelativeLayout rePassword = rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_password_again;
      RelativeLayout rePasswordAgain = rootView.findViewById(id);
      if (rePasswordAgain == null) {
        break missingId;
      }

      id = R.id.re_phone;
      RelativeLayout rePhone = rootView.findViewById(id);
      if (rePhone == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = rootView.findViewById(id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unable_code;
      TextView tvUnableCode = rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      id = R.id.view_again;
      View viewAgain = rootView.findViewById(id);
      if (viewAgain == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The cast to RelativeLayout must
      // match the layout's root, which getRoot returns.
      return new LoginForgetPasswordBinding((RelativeLayout) rootView, btNext, div1, loginBtnCode,
          loginEtCode, loginEtPhone, reCode, rePassword, rePasswordAgain, rePhone, tv86,
          tvAgainTips, tvTips, tvTitle, tvUnableCode, viewAgain);
    }
    // Resolves the failing id to its package:type/name text so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. It means the layout and this binding
    // disagree about a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
