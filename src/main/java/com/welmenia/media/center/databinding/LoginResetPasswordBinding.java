/*
 * Binds the login_reset_password layout: a RelativeLayout root and nine child views, two of them
 * AHideClearEditText fields under the IDs et_psaaword and et_repsaaword. inflate creates the tree
 * and hands its root to bind. bind checks all nine IDs in order and returns a binding only if each
 * one resolves; otherwise it throws NullPointerException naming the first missing ID. Fields are
 * final and assigned once, in the private constructor.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.AHideClearEditText;

public final class LoginResetPasswordBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; it is never looked up by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  /**
   * Shares its type with etRepsaaword; only the ID used in bind tells the two apart.
   */
  @NonNull
  public final AHideClearEditText etPsaaword;

  @NonNull
  public final AHideClearEditText etRepsaaword;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePasswordAgain;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAgain;

  /**
   * The only caller is bind, which has already checked every argument for null.
   */
  private LoginResetPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AHideClearEditText etPsaaword,
      @NonNull AHideClearEditText etRepsaaword, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePasswordAgain, @NonNull TextView tvAgainTips,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etPsaaword = etPsaaword;
    this.etRepsaaword = etRepsaaword;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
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
  public static LoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the value returned is the layout root itself.
    View root = inflater.inflate(R.layout.login_reset_password, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a RelativeLayout, or the cast in the return throws ClassCastException after
   * all nine lookups have succeeded.
   */
  @NonNull
  public static LoginResetPasswordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The lookups run in declaration order; if re_password is missing, id holds R.id.re_password
    // and the two edit fields have already passed.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.et_psaaword;
      AHideClearEditText etPsaaword = rootView.findViewById(id);
      if (etPsaaword == null) {
        break missingId;
      }

      id = R.id.et_repsaaword;
      AHideClearEditText etRepsaaword = rootView.findViewById(id);
      if (etRepsaaword == null) {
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

      id = R.id.view_again;
      View viewAgain = rootView.findViewById(id);
      if (viewAgain == null) {
        break missingId;
      }

      // Reached only when none of the nine lookups returned null.
      return new LoginResetPasswordBinding((RelativeLayout) rootView, btNext, etPsaaword,
          etRepsaaword, rePassword, rePasswordAgain, tvAgainTips, tvTips, tvTitle, viewAgain);
    }
    // getResourceName turns the failing numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
