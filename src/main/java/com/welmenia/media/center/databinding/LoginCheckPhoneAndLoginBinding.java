/*
 * Binds the login_check_phone_and_login layout, a RelativeLayout root with phone and code inputs,
 * a next button, labels and row containers, to fifteen typed fields. inflate builds the tree and
 * hands it to bind, which calls findViewById once per child in alphabetical ID order and throws a
 * NullPointerException naming the first missing ID, so a returned binding has every field set.
 * Listeners, text and visibility are left to the caller; nothing here reads or changes view state.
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

public final class LoginCheckPhoneAndLoginBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final AppCompatButton btNext;

  /**
   * div1 and viewAgain are bound as plain View, so any view type at those IDs is accepted.
   */
  public final View div1;

  /**
   * Bound as a TextView, not a button type; any TextView subclass at login_btn_code satisfies the
   * assignment in bind.
   */
  public final TextView loginBtnCode;

  public final EditText loginEtCode;

  /**
   * ClearEditText at login_et_phone, while login_et_code is bound as a plain EditText; the view
   * under each ID must match or extend its field type, or bind fails with a ClassCastException.
   */
  public final ClearEditText loginEtPhone;

  public final RelativeLayout reCode;

  public final RelativeLayout rePassword;

  public final RelativeLayout rePasswordAgain;

  public final RelativeLayout rePhone;

  public final TextView tv86;

  public final TextView tvAgainTips;

  public final TextView tvTips;

  public final TextView tvTitle;

  public final TextView tvUnableCode;

  public final View viewAgain;

  private LoginCheckPhoneAndLoginBinding(RelativeLayout rootView, AppCompatButton btNext, View div1,
      TextView loginBtnCode, EditText loginEtCode, ClearEditText loginEtPhone,
      RelativeLayout reCode, RelativeLayout rePassword, RelativeLayout rePasswordAgain,
      RelativeLayout rePhone, TextView tv86, TextView tvAgainTips, TextView tvTips,
      TextView tvTitle, TextView tvUnableCode, View viewAgain) {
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCheckPhoneAndLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCheckPhoneAndLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind must receive; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.login_check_phone_and_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCheckPhoneAndLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Fifteen lookups run in sequence and id always holds the ID of the lookup just made, so the
    // break leaves the failing one. With tv_tips and view_again both absent, the error names
    // tv_tips and the lookups after it never run.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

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

      // Reached only when all fifteen views were found; the root cast requires a RelativeLayout.
      return new LoginCheckPhoneAndLoginBinding((RelativeLayout) rootView, btNext, div1,
          loginBtnCode, loginEtCode, loginEtPhone, reCode, rePassword, rePasswordAgain, rePhone,
          tv86, tvAgainTips, tvTips, tvTitle, tvUnableCode, viewAgain);
    }
    // The message holds the full resource name, including package and type, of the first ID whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
