/*
 * Binds the apply-item layout, a LinearLayout root with fifteen typed public fields. The views
 * include image views, a Lottie animation view, plain and AppCompat text views, a nine-grid view,
 * a video player and nested layouts. Fourteen fields are found by id inside bind; liAll is the
 * root itself. The constructor stores them once in final fields, and getRoot returns the same
 * root. Either inflate overload ends in bind, so a layout lacking any of the fourteen ids fails
 * with a NullPointerException before the object exists.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

public final class NewsItemApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  /**
   * Same object as the private rootView, so it is the root LinearLayout, not a child.
   */
  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final NineGridView nineGridView;

  /**
   * A ConstraintLayout child found by id, separate from the root LinearLayout.
   */
  @NonNull
  public final ConstraintLayout rootApply;

  @NonNull
  public final LinearLayoutCompat rootLocation;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Arguments are matched by position only, and several neighbours share a type (TextView,
   * AppCompatTextView, LinearLayout). A reordering here or in the call at the end of bind would
   * still compile but put views into the wrong fields.
   */
  private NewsItemApplyBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView ivFollow, @NonNull CircleImageView ivHead,
      @NonNull RoundCornerImageView ivOnePic, @NonNull LinearLayout liAll,
      @NonNull LinearLayout llFollow, @NonNull NineGridView nineGridView,
      @NonNull ConstraintLayout rootApply, @NonNull LinearLayoutCompat rootLocation,
      @NonNull SpannableTextView tvContent, @NonNull TextView tvFollowNum,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTime,
      @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivHead = ivHead;
    this.ivOnePic = ivOnePic;
    this.liAll = liAll;
    this.llFollow = llFollow;
    this.nineGridView = nineGridView;
    this.rootApply = rootApply;
    this.rootLocation = rootLocation;
    this.tvContent = tvContent;
    this.tvFollowNum = tvFollowNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.news_item_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Only the first missing view in this order is reported. For example, if tv_content and
    // tv_time are both absent, the seven lookups before tv_content succeed, the break happens at
    // tv_content, and the message ends in id/tv_content. tv_time is never checked.
    missingId: {
      id = R.id.iv_follow;
      LottieAnimationView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      RoundCornerImageView ivOnePic = rootView.findViewById(id);
      if (ivOnePic == null) {
        break missingId;
      }

      // The root is cast, not looked up, so liAll cannot be reported missing. A root that is not a
      // LinearLayout throws ClassCastException here instead.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.root_apply;
      ConstraintLayout rootApply = rootView.findViewById(id);
      if (rootApply == null) {
        break missingId;
      }

      id = R.id.root_location;
      LinearLayoutCompat rootLocation = rootView.findViewById(id);
      if (rootLocation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root reference is passed twice: once as the private rootView and once as liAll.
      return new NewsItemApplyBinding((LinearLayout) rootView, ivFollow, ivHead, ivOnePic, liAll,
          llFollow, nineGridView, rootApply, rootLocation, tvContent, tvFollowNum, tvLocation,
          tvName, tvStatus, tvTime, videoPlayer);
    }
    // id holds the lookup that failed, because each lookup assigns it just before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
