/*
 * Binds center_activity_cancel_account, a RelativeLayout screen holding a TitleBar, an
 * AppCompatButton, an EditText, two RelativeLayout rows, a divider View and seven TextViews. Both
 * inflate overloads inflate the layout and pass the root to bind. bind fetches thirteen children
 * by ID in a fixed order and builds a holder whose references stay fixed. Binding stops at the
 * first absent child with an exception naming it.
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
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityCancelAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final View div1;

  @NonNull
  public final TextView loginBtnCode;

  /**
   * Only this field is typed EditText. loginEtPhone is bound as a TextView, so EditText-specific
   * calls on it need a cast, which succeeds only if the layout declares an EditText there.
   */
  @NonNull
  public final EditText loginEtCode;

  @NonNull
  public final TextView loginEtPhone;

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
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableCode;

  /**
   * The constructor is private, and bind is its only caller. Seven parameters share the TextView
   * type, so their order must match the field assignments exactly: swapping tvTips and tvTips2
   * still compiles but binds each field to the other view.
   */
  private CenterActivityCancelAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull View div1, @NonNull TextView loginBtnCode,
      @NonNull EditText loginEtCode, @NonNull TextView loginEtPhone, @NonNull RelativeLayout reCode,
      @NonNull RelativeLayout rePhone, @NonNull TitleBar titleBar, @NonNull TextView tv86,
      @NonNull TextView tvTips, @NonNull TextView tvTips2, @NonNull TextView tvTitle,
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
    this.tvTips2 = tvTips2;
    this.tvTitle = tvTitle;
    this.tvUnableCode = tvUnableCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root layout params only. addView below attaches the root when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.center_activity_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityCancelAccountBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the exception after this block names the first missing
    // child. If re_code and tv_title are both absent, re_code is reported because it is looked up
    // earlier.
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
      TextView loginEtPhone = rootView.findViewById(id);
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

      id = R.id.tv_tips2;
      TextView tvTips2 = rootView.findViewById(id);
      if (tvTips2 == null) {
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

      // The root is cast to RelativeLayout only here, after all thirteen lookups, so a wrong root
      // type shows up as ClassCastException.
      return new CenterActivityCancelAccountBinding((RelativeLayout) rootView, btNext, div1,
          loginBtnCode, loginEtCode, loginEtPhone, reCode, rePhone, titleBar, tv86, tvTips,
          tvTips2, tvTitle, tvUnableCode);
    }
    // The resource name gives a readable package:type/entry label instead of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
