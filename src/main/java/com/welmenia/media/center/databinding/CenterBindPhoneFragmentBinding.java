/*
 * Holds references to the views of the phone binding fragment layout: the phone, code and password
 * rows, the back icon, the next button, the tip texts and the scroll container. inflate inflates
 * center_bind_phone_fragment and passes the root to bind. bind resolves fifteen child views by id.
 * It takes the scroll container from the root itself rather than by id. It builds the binding only
 * when every lookup succeeds; otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;

public final class CenterBindPhoneFragmentBinding implements ViewBinding {
  /**
   * The NestedScrollView at the top of the layout; the scroll field refers to this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final View div1;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView loginBtnCode;

  @NonNull
  public final EditText loginEtCode;

  /**
   * Typed as ClearEditText, so the view with login_et_phone must be that type or the lookup in
   * bind throws ClassCastException.
   */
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

  /**
   * Set from the root itself in bind, not from a lookup by id, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnableCode;

  @NonNull
  public final View viewAgain;

  /**
   * Private and reached only from bind, with every argument already checked for null except
   * scroll, which is the root itself.
   */
  private CenterBindPhoneFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btNext, @NonNull View div1, @NonNull AppCompatImageView ivBack,
      @NonNull TextView loginBtnCode, @NonNull EditText loginEtCode,
      @NonNull ClearEditText loginEtPhone, @NonNull RelativeLayout reCode,
      @NonNull RelativeLayout rePassword, @NonNull RelativeLayout rePasswordAgain,
      @NonNull RelativeLayout rePhone, @NonNull NestedScrollView scroll, @NonNull TextView tv86,
      @NonNull TextView tvAgainTips, @NonNull TextView tvTips, @NonNull TextView tvUnableCode,
      @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.div1 = div1;
    this.ivBack = ivBack;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
    this.rePhone = rePhone;
    this.scroll = scroll;
    this.tv86 = tv86;
    this.tvAgainTips = tvAgainTips;
    this.tvTips = tvTips;
    this.tvUnableCode = tvUnableCode;
    this.viewAgain = viewAgain;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterBindPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; attachToParent true with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.center_bind_phone_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterBindPhoneFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first failure is the one reported. For example, with
    // both iv_back and view_again missing, the message names iv_back.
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

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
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

      // scroll comes from casting the root, so it has no id check and can never trigger the
      // missing-view path. A root that is not a NestedScrollView throws ClassCastException here,
      // before the later lookups run.
      NestedScrollView scroll = (NestedScrollView) rootView;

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

      id = R.id.tv_unable_code;
      TextView tvUnableCode = rootView.findViewById(id);
      if (tvUnableCode == null) {
        break missingId;
      }

      id = R.id.view_again;
      // Plain View type, so any view carrying view_again is accepted.
      View viewAgain = rootView.findViewById(id);
      if (viewAgain == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as scroll, which makes getRoot() and
      // scroll the same reference.
      return new CenterBindPhoneFragmentBinding((NestedScrollView) rootView, btNext, div1, ivBack,
          loginBtnCode, loginEtCode, loginEtPhone, reCode, rePassword, rePasswordAgain, rePhone,
          scroll, tv86, tvAgainTips, tvTips, tvUnableCode, viewAgain);
    }
    // Builds the message from the last id assigned, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
