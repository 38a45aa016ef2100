/*
 * Gives typed access to the banner, divider and two image views in the app_common_item_3 layout,
 * whose root must be a LinearLayout. The inflate overloads create the tree and call bind. bind
 * looks up each id in turn and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;
import com.youth.banner.Banner;

public final class AppCommonItem3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final View div;

  @NonNull
  public final RoundCornerImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRight;

  private AppCommonItem3Binding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull View div, @NonNull RoundCornerImageView ivIcon, @NonNull AppCompatImageView ivRight) {
    this.rootView = rootView;
    this.banner = banner;
    this.div = div;
    this.ivIcon = ivIcon;
    this.ivRight = ivRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching separately keeps the returned
    // root the item itself.
    View root = inflater.inflate(R.layout.app_common_item_3, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was absent.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundCornerImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new AppCommonItem3Binding((LinearLayout) rootView, banner, div, ivIcon, ivRight);
    }
    // Reached only through a break. For example, a missing iv_right, with the other three views
    // found, yields a message ending in its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
