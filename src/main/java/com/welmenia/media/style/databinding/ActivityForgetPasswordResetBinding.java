/*
 * Gives typed access to the activity_forget_password_reset layout: a RelativeLayout root holding a
 * title bar, two AHideClearEditText fields in their RelativeLayout rows, a next button, tip and
 * title TextViews, and a plain view_again View. The inflate overloads build the tree and pass its
 * root to bind. bind looks up all ten children by id in a fixed order and either returns the
 * binding or throws with the first missing id's resource name.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.editable.AHideClearEditText;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.toolbar.TitleBar;

@SuppressWarnings("AnnotateJavaDocParamNames")
public final class ActivityForgetPasswordResetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AHideClearEditText etPsaaword;

  @NonNull
  public final AHideClearEditText etRepsaaword;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePasswordAgain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so bind accepts any view class under view_again and needs no cast
   * for it.
   */
  @NonNull
  public final View viewAgain;

  /**
   * Private; only bind calls it, once every lookup has returned non-null, so none of the final
   * fields can be null.
   */
  private ActivityForgetPasswordResetBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AHideClearEditText etPsaaword,
      @NonNull AHideClearEditText etRepsaaword, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePasswordAgain, @NonNull TitleBar titleBar,
      @NonNull TextView tvAgainTips, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPsaaword = etPsaaword;
    this.etRepsaaword = etRepsaaword;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
    this.titleBar = titleBar;
    this.tvAgainTips = tvAgainTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewAgain = viewAgain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; addView below attaches instead, so attachToParent true
    // with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_forget_password_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordResetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so breaking out leaves it on the view that was missing,
      // e.g. et_repsaaword if the two views before it exist but it does not.
      id = R.id.bt_next;
      AppCompatButton btNext = (AppCompatButton) rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_psaaword;
      AHideClearEditText etPsaaword = (AHideClearEditText) rootView.findViewById(id);
      if (etPsaaword == null) {
        break missingId;
      }

      id = R.id.et_repsaaword;
      AHideClearEditText etRepsaaword = (AHideClearEditText) rootView.findViewById(id);
      if (etRepsaaword == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = (RelativeLayout) rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_password_again;
      RelativeLayout rePasswordAgain = (RelativeLayout) rootView.findViewById(id);
      if (rePasswordAgain == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = (TextView) rootView.findViewById(id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_again;
      View viewAgain = rootView.findViewById(id);
      if (viewAgain == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityForgetPasswordResetBinding((RelativeLayout) rootView, btNext, etPsaaword,
          etRepsaaword, rePassword, rePasswordAgain, titleBar, tvAgainTips, tvTips, tvTitle,
          viewAgain);
    }
    // getResourceName maps the id to its package:type/entry form, so the message names the missing
    // view instead of giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
