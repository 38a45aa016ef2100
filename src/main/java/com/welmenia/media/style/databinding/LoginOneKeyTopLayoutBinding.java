/*
 * Wraps the login_one_key_top_layout tree, a RelativeLayout root, with typed fields for a
 * RoundRectImageView, an AppCompatImageView and a nested RelativeLayout. bind resolves those three
 * ids in order and constructs the binding only when all are present. The inflate overloads create
 * the tree, optionally attach it, and delegate to bind.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundRectImageView;
import com.welmenia.media.style.R;

public final class LoginOneKeyTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRectImageView appIconView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlImg;

  private LoginOneKeyTopLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRectImageView appIconView, @NonNull AppCompatImageView ivBack,
      @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.ivBack = ivBack;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginOneKeyTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root's layout_ attributes unused, as no LayoutParams can
    // be generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginOneKeyTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; the attach below is explicit and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.login_one_key_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginOneKeyTopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its search, so the first absent view is the one reported. For
    // example, with app_icon_view present and iv_back missing, rl_img is never searched and
    // iv_back is named.
    missingId: {
      id = R.id.app_icon_view;
      RoundRectImageView appIconView = rootView.findViewById(id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = rootView.findViewById(id);
      if (rlImg == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step, so a root of another type fails with
      // ClassCastException even though every id was found.
      return new LoginOneKeyTopLayoutBinding((RelativeLayout) rootView, appIconView, ivBack, rlImg);
    }
    // Turns id into its package:type/entry name so the exception names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
