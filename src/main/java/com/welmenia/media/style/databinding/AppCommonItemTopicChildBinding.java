/*
 * Holds typed references for a RelativeLayout-rooted child item with a rounded image and a title
 * text view, and also exposes the root itself as liOut. Both inflate overloads end in bind. bind
 * checks the image, takes the root, checks the title, then builds a holder of final fields.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonItemTopicChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundCornerImageView ivJingang;

  /**
   * Same object as the private rootView; bind casts the root once for each.
   */
  @NonNull
  public final RelativeLayout liOut;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItemTopicChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundCornerImageView ivJingang, @NonNull RelativeLayout liOut,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivJingang = ivJingang;
    this.liOut = liOut;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemTopicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemTopicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; otherwise addView is called on it
    // after inflation.
    View root = inflater.inflate(R.layout.app_common_item_topic_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemTopicChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the constructor, and id keeps the last id
    // assigned. So if iv_jingang is missing, the exception names it and tv_news_title is never
    // searched.
    missingId: {
      id = R.id.iv_jingang;
      RoundCornerImageView ivJingang = rootView.findViewById(id);
      if (ivJingang == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      RelativeLayout liOut = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemTopicChildBinding((RelativeLayout) rootView, ivJingang, liOut,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
