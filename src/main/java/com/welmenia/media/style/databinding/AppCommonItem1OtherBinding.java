/*
 * Binds the app_common_item_1_other tree, rooted at a RelativeLayout, exposing five required views
 * as final fields and no nested bindings. inflate creates the tree and passes it to bind. bind
 * finds each view in a fixed order, throws a NullPointerException naming the first missing id, and
 * otherwise builds the instance.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class AppCommonItem1OtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvImg;

  /**
   * A plain ImageView here, so callers cannot use AppCompatImageView-only methods on it.
   */
  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final TextView ivVideo;

  /**
   * Typed as TextViewEllipseEndFixed. The view found under tv_news_title must really be that
   * class, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TextViewEllipseEndFixed tvNewsTitle;

  private AppCommonItem1OtherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvImg, @NonNull ImageView ivLabel,
      @NonNull RoundCornerImageView ivNews, @NonNull TextView ivVideo,
      @NonNull TextViewEllipseEndFixed tvNewsTitle) {
    this.rootView = rootView;
    this.cvImg = cvImg;
    this.ivLabel = ivLabel;
    this.ivNews = ivNews;
    this.ivVideo = ivVideo;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem1OtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem1OtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params matching the parent, while attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.app_common_item_1_other, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem1OtherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go in field order, and each failure breaks to the throw with id still set to the
    // view that was not found.
    missingId: {
      id = R.id.cv_img;
      RelativeLayout cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_video;
      TextView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      // findViewById returns whatever type is assigned, so the cast to TextViewEllipseEndFixed is
      // checked only at this assignment.
      TextViewEllipseEndFixed tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new AppCommonItem1OtherBinding((RelativeLayout) rootView, cvImg, ivLabel, ivNews,
          ivVideo, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
