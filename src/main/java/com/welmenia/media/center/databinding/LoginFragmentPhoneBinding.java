/*
 * Holds typed references to the thirteen views of the login_fragment_phone layout and to its
 * LinearLayoutCompat root, so callers can reach them without doing their own lookups. Both inflate
 * overloads end in bind. bind resolves each view by ID in a fixed order and builds the instance
 * only once all of them are found; otherwise it throws, naming the first ID that is absent. The
 * constructor is private and every field is final, so a binding can only come from bind and keeps
 * the same views for its whole life.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;

public final class LoginFragmentPhoneBinding implements ViewBinding {
  /**
   * This is the view handed to bind, not a child looked up by ID, and getRoot returns it.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final TextView content;

  @NonNull
  public final View div1;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView loginBtnCode;

  @NonNull
  public final AppCompatEditText loginEtCode;

  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout reCode;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvUnableCode;

  /**
   * Only stores the references; the null checks have already been done in bind, which is the sole
   * caller.
   */
  private LoginFragmentPhoneBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox agreeCheck, @NonNull AppCompatButton btnLogin, @NonNull TextView content,
      @NonNull View div1, @NonNull View divider, @NonNull AppCompatTextView loginBtnCode,
      @NonNull AppCompatEditText loginEtCode, @NonNull ClearEditText loginEtPhone,
      @NonNull RelativeLayout reCode, @NonNull RelativeLayout rlAgree, @NonNull TextView tv86,
      @NonNull TextView tvRegister, @NonNull TextView tvUnableCode) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.btnLogin = btnLogin;
    this.content = content;
    this.div1 = div1;
    this.divider = divider;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rlAgree = rlAgree;
    this.tv86 = tv86;
    this.tvRegister = tvRegister;
    this.tvUnableCode = tvUnableCode;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static LoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attach is always false so that LayoutInflater
    // returns the layout root itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.login_fragment_phone, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly and a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. A view of the wrong class fails with
   * ClassCastException at its assignment, not with the missing-ID error, and a root that is not a
   * LinearLayoutCompat fails at the final cast.
   */
  @NonNull
  public static LoginFragmentPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the failing one; if btn_login
    // is absent, id equals R.id.btn_login and only agree_check has passed.
    missingId: {
      id = R.id.agree_check;
      CheckBox agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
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

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.login_btn_code;
      AppCompatTextView loginBtnCode = rootView.findViewById(id);
      if (loginBtnCode == null) {
        break missingId;
      }

      id = R.id.login_et_code;
      AppCompatEditText loginEtCode = rootView.findViewById(id);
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

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_unable_code;
      TextView tvUnableCode = rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      return new LoginFragmentPhoneBinding((LinearLayoutCompat) rootView, agreeCheck, btnLogin,
          content, div1, divider, loginBtnCode, loginEtCode, loginEtPhone, reCode, rlAgree, tv86,
          tvRegister, tvUnableCode);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
