/*
 * Binds the video_activity_video_detail_tiktok layout to typed fields. A LayoutInflater call
 * builds the view tree, and bind then resolves 26 required views by ID under its root. Control
 * runs from inflate to bind to the private constructor, and bind is the only path that creates an
 * instance, so each public field holds a view that was actually found. The object keeps no state
 * beyond these final references and the ConstraintLayout root that getRoot returns. A caller that
 * already has an inflated tree of this layout can call bind directly and skip inflate.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.style.widget.gsyvideo.player.TikTokVideoPlayer;
import com.welmenia.media.video.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class VideoActivityVideoDetailTiktokBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout; every public field below is a view that bind found
   * by ID under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final LottieAnimationView ivFull;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat liName;

  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llComment;

  @NonNull
  public final LinearLayoutCompat llFull;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final LinearLayoutCompat rlBottom;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so callers that need a more specific widget must cast it themselves.
   */
  @NonNull
  public final View videoController;

  /**
   * The only field of the player type; bind assigns it from a generic findViewById call, so a view
   * of another class under this ID fails with a ClassCastException there.
   */
  @NonNull
  public final TikTokVideoPlayer videoPlayer;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * the parameter order must match the argument order in bind's return statement.
   */
  private VideoActivityVideoDetailTiktokBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivCollect, @NonNull AppCompatImageView ivComment,
      @NonNull LottieAnimationView ivFull, @NonNull LottieAnimationView ivLike,
      @NonNull AppCompatImageView ivPlay, @NonNull AppCompatImageView ivScreen,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat liName,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llComment,
      @NonNull LinearLayoutCompat llFull, @NonNull LinearLayoutCompat llLike,
      @NonNull LinearLayout llScreen, @NonNull LinearLayoutCompat llShare,
      @NonNull LinearLayoutCompat rlBottom, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvCommentNum, @NonNull AppCompatTextView tvLikeNum,
      @NonNull TextView tvName, @NonNull AppCompatTextView tvResponsibility,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle,
      @NonNull View videoController, @NonNull TikTokVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivFull = ivFull;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivScreen = ivScreen;
    this.ivShare = ivShare;
    this.liName = liName;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llFull = llFull;
    this.llLike = llLike;
    this.llScreen = llScreen;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvResponsibility = tvResponsibility;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoController = videoController;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the same root instance on every call, narrowed to ConstraintLayout instead of the
   * plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout attributes have no container to build LayoutParams
   * from, so the caller must set params when it adds the root somewhere.
   */
  @NonNull
  public static VideoActivityVideoDetailTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static VideoActivityVideoDetailTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, passing parent only so the root gets LayoutParams
    // from it; the add happens below, so that bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.video_activity_video_detail_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the cast in the final return throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static VideoActivityVideoDetailTiktokBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Leaving this labeled block by break skips the return, and id then still holds the ID of the
    // lookup that failed. For example, if iv_collect is found but iv_comment is not, id equals
    // R.id.iv_comment at the break and none of the later IDs are tried.
    missingId: {
      id = R.id.iv_collect;
      // findViewById checks the root itself and then its descendants, and returns null when no
      // match exists, which is the only condition tested here.
      LottieAnimationView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_full;
      LottieAnimationView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_screen;
      AppCompatImageView ivScreen = rootView.findViewById(id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.li_name;
      LinearLayoutCompat liName = rootView.findViewById(id);
      if (liName == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayoutCompat llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_full;
      LinearLayoutCompat llFull = rootView.findViewById(id);
      if (llFull == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_screen;
      LinearLayout llScreen = rootView.findViewById(id);
      if (llScreen == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayoutCompat rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Accepts any View subclass under this ID, so only its absence can make this step fail.
      id = R.id.video_controller;
      View videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      id = R.id.video_player;
      TikTokVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null values; the root is passed first and
      // the rest follow the field order of the constructor.
      return new VideoActivityVideoDetailTiktokBinding((ConstraintLayout) rootView, ivCollect,
          ivComment, ivFull, ivLike, ivPlay, ivScreen, ivShare, liName, llCollect, llComment, llFull,
          llLike, llScreen, llShare, rlBottom, stateLayout, titleBar, tvCollect, tvCommentNum,
          tvLikeNum, tvName, tvResponsibility, tvShare, tvTitle, videoController, videoPlayer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout entry and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carries the failure, so callers that catch it see the name of the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
