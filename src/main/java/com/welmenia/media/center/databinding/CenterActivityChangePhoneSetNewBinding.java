/*
 * Binds one inflated copy of layout center_activity_change_phone_set_new to twelve typed final
 * fields plus its RelativeLayout root. inflate creates the tree, bind checks each id in turn and
 * throws on the first one it cannot find, and only a complete set reaches the private constructor.
 * The ids and their order match CenterActivityChangePhoneBinding; the one declared type that
 * differs is login_et_phone, held here as a ClearEditText.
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
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityChangePhoneSetNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView loginBtnCode;

  @NonNull
  public final EditText loginEtCode;

  /**
   * Declared as ClearEditText, so bind requires the view under id login_et_phone in this layout to
   * be of that type, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout reCode;

  @NonNull
  public final RelativeLayout rePhone;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableCode;

  /**
   * Private, so bind is the only way to build an instance, and every field is non-null once one
   * exists.
   */
  private CenterActivityChangePhoneSetNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull View div1, @NonNull TextView loginBtnCode,
      @NonNull EditText loginEtCode, @NonNull ClearEditText loginEtPhone,
      @NonNull RelativeLayout reCode, @NonNull RelativeLayout rePhone, @NonNull TitleBar titleBar,
      @NonNull TextView tv86, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvUnableCode) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.div1 = div1;
    this.loginBtnCode = loginBtnCode;
    this.loginEtCode = loginEtCode;
    this.loginEtPhone = loginEtPhone;
    this.reCode = reCode;
    this.rePhone = rePhone;
    this.titleBar = titleBar;
    this.tv86 = tv86;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUnableCode = tvUnableCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityChangePhoneSetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned unattached, and layout_ attributes on the layout root
    // have no container to become layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityChangePhoneSetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_activity_change_phone_set_new, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation has finished; a null parent with attachToParent
      // true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityChangePhoneSetNewBinding bind(@NonNull View rootView) {
    // Left unassigned here; every break follows an assignment, so after the labeled block id
    // always names the view whose lookup returned null.
    int id;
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
      // Example of a miss: if bt_next through login_et_code exist but login_et_phone does not, the
      // break here leaves id at login_et_phone and re_code onward is never looked up.
      ClearEditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.re_code;
      RelativeLayout reCode = rootView.findViewById(id);
      if (reCode == null) {
        break missingId;
      }

      id = R.id.re_phone;
      RelativeLayout rePhone = rootView.findViewById(id);
      if (rePhone == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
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

      // Casts the root to RelativeLayout; another root type throws ClassCastException even though
      // all twelve children were found.
      return new CenterActivityChangePhoneSetNewBinding((RelativeLayout) rootView, btNext, div1,
          loginBtnCode, loginEtCode, loginEtPhone, reCode, rePhone, titleBar, tv86, tvTips,
          tvTitle, tvUnableCode);
    }
    // The message is the fixed text followed by the resource name, ending in id/login_et_phone in
    // the case traced above; NullPointerException is unchecked, so callers need no throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
