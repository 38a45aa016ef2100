/*
 * Binds the app_common_item_include_marquee_1 layout, a RelativeLayout root containing a View with
 * id div, a RoundCornerImageView and a TextView, to typed fields. inflate inflates the layout and
 * passes the root to bind. bind looks up div and iv_icon, takes the root itself as reSingle, then
 * looks up tv_news_title. It either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonItemIncludeMarquee1Binding implements ViewBinding {
  /**
   * Returned by getRoot; the public reSingle field refers to the same RelativeLayout object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so any view type under the div id is accepted without a cast.
   */
  @NonNull
  public final View div;

  @NonNull
  public final RoundCornerImageView ivIcon;

  /**
   * The root itself, cast rather than looked up, so the root element needs no particular id for
   * this field to be set.
   */
  @NonNull
  public final RelativeLayout reSingle;

  @NonNull
  public final TextView tvNewsTitle;

  private AppCommonItemIncludeMarquee1Binding(@NonNull RelativeLayout rootView, @NonNull View div,
      @NonNull RoundCornerImageView ivIcon, @NonNull RelativeLayout reSingle,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.div = div;
    this.ivIcon = ivIcon;
    this.reSingle = reSingle;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemIncludeMarquee1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching happens afterwards and only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_include_marquee_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundCornerImageView ivIcon = (RoundCornerImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException only after div and iv_icon are found, and before tv_news_title is
      // checked.
      RelativeLayout reSingle = (RelativeLayout) rootView;

      // tv_news_title is checked last; if both it and iv_icon are missing, only iv_icon is
      // reported.
      id = R.id.tv_news_title;
      TextView tvNewsTitle = (TextView) rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemIncludeMarquee1Binding((RelativeLayout) rootView, div, ivIcon,
          reSingle, tvNewsTitle);
    }
    // Reached only through a break, so id is the lookup that returned null, formatted by
    // getResourceName as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
