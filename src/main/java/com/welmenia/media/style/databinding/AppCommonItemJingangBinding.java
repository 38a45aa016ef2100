/*
 * Holds typed references to the views of one item layout rooted at a ConstraintLayout: a rounded
 * image, a label image, three text views and a RelativeLayout container. inflate creates the view
 * tree and hands it to bind. bind looks up each child by id in a fixed order and fails on the
 * first one that is absent. The finished binding keeps every reference in a final field, and
 * getRoot returns the inflated root.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonItemJingangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RoundCornerImageView ivJingang;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatTextView ivVideo;

  @NonNull
  public final RelativeLayout reType;

  /**
   * Public alias of the root: bind passes the same cast view for both this field and rootView_, so
   * the two fields refer to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvLive;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItemJingangBinding(@NonNull ConstraintLayout rootView_,
      @NonNull RoundCornerImageView ivJingang, @NonNull AppCompatImageView ivLabel,
      @NonNull AppCompatTextView ivVideo, @NonNull RelativeLayout reType,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvLive,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView_ = rootView_;
    this.ivJingang = ivJingang;
    this.ivLabel = ivLabel;
    this.ivVideo = ivVideo;
    this.reType = reType;
    this.rootView = rootView;
    this.tvLive = tvLive;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AppCommonItemJingangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemJingangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without attaching. Attaching is done by addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_item_jingang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemJingangBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the first missing view. For
    // example, if iv_label is absent, control leaves the block right after iv_jingang succeeds,
    // and the exception names iv_label without checking the later ids.
    missingId: {
      id = R.id.iv_jingang;
      RoundCornerImageView ivJingang = rootView.findViewById(id);
      if (ivJingang == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatTextView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.re_type;
      RelativeLayout reType = rootView.findViewById(id);
      if (reType == null) {
        break missingId;
      }

      // The root takes no lookup; it is cast directly, which throws ClassCastException if bind was
      // given a view that is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_live;
      AppCompatTextView tvLive = rootView.findViewById(id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemJingangBinding((ConstraintLayout) rootView, ivJingang, ivLabel,
          ivVideo, reType, rootView_, tvLive, tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
