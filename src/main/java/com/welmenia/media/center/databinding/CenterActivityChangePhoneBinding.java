/*
 * Binds one inflated copy of layout center_activity_change_phone to twelve typed final fields plus
 * its RelativeLayout root, so callers reach each child without their own lookups. Both inflate
 * overloads end in bind. bind finds every child by id and stops at the first one that is absent.
 * Only after all are found does it call the private constructor, which just stores the references.
 * An instance stays tied to the one view tree it was built from, so inflating again needs a new
 * binding.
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

public final class CenterActivityChangePhoneBinding implements ViewBinding {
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnableCode;

  private CenterActivityChangePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull View div1, @NonNull TextView loginBtnCode,
      @NonNull EditText loginEtCode, @NonNull TextView loginEtPhone, @NonNull RelativeLayout reCode,
      @NonNull RelativeLayout rePhone, @NonNull TitleBar titleBar, @NonNull TextView tv86,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvUnableCode) {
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
  public static CenterActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params for that container, while
    // attachToRoot false makes it return the layout's own root instead of parent; attaching is
    // then done by hand below.
    View root = inflater.inflate(R.layout.center_activity_change_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on a break it still names the view that was not
    // found, which the code after the block reports.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss ends them, so with bt_next present but
      // div1 absent the exception names div1 and no later id is checked.
      id = R.id.bt_next;
      // The result is cast to the declared type at this assignment, so a view with this id of an
      // unrelated class throws ClassCastException rather than reaching the null check.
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

      // The layout root must be a RelativeLayout; any other root type throws ClassCastException
      // here, after all twelve lookups have passed.
      return new CenterActivityChangePhoneBinding((RelativeLayout) rootView, btNext, div1,
          loginBtnCode, loginEtCode, loginEtPhone, reCode, rePhone, titleBar, tv86, tvTips,
          tvTitle, tvUnableCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
