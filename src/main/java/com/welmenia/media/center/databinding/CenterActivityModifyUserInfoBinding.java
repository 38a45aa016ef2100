/*
 * Binds the center_activity_modify_user_info layout, rooted in a NestedScrollView, to eleven typed
 * views. These are a button, two radio buttons and a radio group, a ClearEditText, a
 * RoundCornerImageView, two RelativeLayouts, a TitleBar and two TextViews. inflate builds the tree
 * from the resource and passes its root to bind. bind finds each view by ID in a fixed order and
 * throws at the first one missing. A binding it returns therefore holds all eleven views, and
 * getRoot gives back the scroll view.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityModifyUserInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * btn0 and btn1 are looked up separately from rgSex. bind does not check that they sit inside
   * that group, only that each ID exists somewhere under the root.
   */
  @NonNull
  public final RadioButton btn0;

  @NonNull
  public final RadioButton btn1;

  /**
   * Found under R.id.et_nike_name; the field name follows that ID's spelling.
   */
  @NonNull
  public final ClearEditText etNikeName;

  @NonNull
  public final RoundCornerImageView ivHead;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePicChoose;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which checks every view argument
   * for null before calling it.
   */
  private CenterActivityModifyUserInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btNext, @NonNull RadioButton btn0, @NonNull RadioButton btn1,
      @NonNull ClearEditText etNikeName, @NonNull RoundCornerImageView ivHead,
      @NonNull RelativeLayout rePassword, @NonNull RelativeLayout rePicChoose,
      @NonNull RadioGroup rgSex, @NonNull TitleBar titleBar, @NonNull TextView tvAgainTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.etNikeName = etNikeName;
    this.ivHead = ivHead;
    this.rePassword = rePassword;
    this.rePicChoose = rePicChoose;
    this.rgSex = rgSex;
    this.titleBar = titleBar;
    this.tvAgainTips = tvAgainTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityModifyUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always sees the NestedScrollView root. The
    // addView call below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.center_activity_modify_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityModifyUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven steps sets id before its lookup, so a break leaves id on the view that
    // was not found.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.btn_0;
      RadioButton btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      RadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.et_nike_name;
      ClearEditText etNikeName = rootView.findViewById(id);
      if (etNikeName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      RoundCornerImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_pic_choose;
      RelativeLayout rePicChoose = rootView.findViewById(id);
      if (rePicChoose == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = rootView.findViewById(id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all eleven lookups succeed. A root of another
      // type throws ClassCastException here instead of the missing-ID error.
      return new CenterActivityModifyUserInfoBinding((NestedScrollView) rootView, btNext, btn0,
          btn1, etNikeName, ivHead, rePassword, rePicChoose, rgSex, titleBar, tvAgainTips, tvTitle);
    }
    // For example, if bt_next and both radio buttons are present but et_nike_name is missing, id
    // equals R.id.et_nike_name and the message carries its resource name. iv_head and every later
    // ID are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
