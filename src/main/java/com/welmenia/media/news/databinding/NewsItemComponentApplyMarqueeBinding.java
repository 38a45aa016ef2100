/*
 * Binds the marquee item layout, a LinearLayout root holding a Banner, a plain divider View, a
 * round-corner icon and a right-side image view, to typed final fields. Both inflate overloads
 * inflate the layout detached and pass it to bind. bind resolves all four children by id in
 * declaration order before the constructor stores them, so a bound object always has every field
 * set. A missing child raises a NullPointerException naming it.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.youth.banner.Banner;

public final class NewsItemComponentApplyMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View div;

  @NonNull
  public final RoundCornerImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivRight;

  private NewsItemComponentApplyMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner, @NonNull View div, @NonNull RoundCornerImageView ivIcon,
      @NonNull AppCompatImageView ivRight) {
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
  public static NewsItemComponentApplyMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemComponentApplyMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent is used only for layout params. A true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.news_item_component_apply_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemComponentApplyMarqueeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Order is banner, div, iv_icon, iv_right. For example, a layout missing both iv_icon and
    // iv_right is reported as missing iv_icon only.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NewsItemComponentApplyMarqueeBinding((LinearLayout) rootView, banner, div, ivIcon,
          ivRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
