/*
 * Binds the views of the login_set_password_fragment layout to typed fields, so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and passes the root
 * to bind. bind looks up nine child views by id and builds the binding only when all of them
 * exist; otherwise it throws, naming the first absent id. The fields are final and set once in the
 * private constructor, so a binding always matches the view tree it came from.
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

public final class LoginSetPasswordFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePasswordAgain;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final AHideClearEditText tvFirstPw;

  @NonNull
  public final AHideClearEditText tvSecondPw;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewAgain;

  private LoginSetPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePasswordAgain, @NonNull TextView tvAgainTips,
      @NonNull AHideClearEditText tvFirstPw, @NonNull AHideClearEditText tvSecondPw,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewAgain) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.rePassword = rePassword;
    this.rePasswordAgain = rePasswordAgain;
    this.tvAgainTips = tvAgainTips;
    this.tvFirstPw = tvFirstPw;
    this.tvSecondPw = tvSecondPw;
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
  public static LoginSetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginSetPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so parent only supplies
    // layout params unless attachment is asked for.
    View root = inflater.inflate(R.layout.login_set_password_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginSetPasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the lookup that failed.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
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

      id = R.id.tv_first_pw;
      AHideClearEditText tvFirstPw = rootView.findViewById(id);
      if (tvFirstPw == null) {
        break missingId;
      }

      id = R.id.tv_second_pw;
      AHideClearEditText tvSecondPw = rootView.findViewById(id);
      if (tvSecondPw == null) {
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

      // The root itself is cast to RelativeLayout, so binding a root of any other type throws
      // ClassCastException even when all nine children are found.
      return new LoginSetPasswordFragmentBinding((RelativeLayout) rootView, btNext, rePassword,
          rePasswordAgain, tvAgainTips, tvFirstPw, tvSecondPw, tvTips, tvTitle, viewAgain);
    }
    // Turns the failed numeric id into its resource name, so the exception message names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
