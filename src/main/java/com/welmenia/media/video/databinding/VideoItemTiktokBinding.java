/*
 * Binds the video_item_tiktok layout to typed fields. inflate builds the tree under an optional
 * parent, then bind resolves 24 views by ID and takes a 25th, rlContainer, directly from the root.
 * bind is the only path to the private constructor, so every public field is non-null once an
 * instance exists. The instance holds only final view references, and rlContainer and getRoot
 * refer to the same RelativeLayout object. Because the static bind accepts any matching tree, it
 * can be called on a root view that was inflated elsewhere, without inflate.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.video.R;

public final class VideoItemTiktokBinding implements ViewBinding {
  /**
   * The inflated root RelativeLayout; bind also stores this same object in rlContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomName;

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

  /**
   * Typed only as View, so its concrete widget class is not fixed by this binding.
   */
  @NonNull
  public final View ivPlayPosition;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final AppCompatImageView ivShare;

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

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is never a
   * separate child and it cannot be the missing view.
   */
  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View videoController;

  /**
   * Private so that only bind creates instances, after each looked-up view has been checked
   * non-null; parameter order must match the argument list in bind's return.
   */
  private VideoItemTiktokBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomName, @NonNull LottieAnimationView ivCollect,
      @NonNull AppCompatImageView ivComment, @NonNull LottieAnimationView ivFull,
      @NonNull LottieAnimationView ivLike, @NonNull AppCompatImageView ivPlay,
      @NonNull View ivPlayPosition, @NonNull AppCompatImageView ivScreen,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayoutCompat llCollect,
      @NonNull LinearLayoutCompat llComment, @NonNull LinearLayoutCompat llFull,
      @NonNull LinearLayoutCompat llLike, @NonNull LinearLayout llScreen,
      @NonNull LinearLayoutCompat llShare, @NonNull LinearLayoutCompat rlBottom,
      @NonNull RelativeLayout rlContainer, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvCommentNum, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvResponsibility,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTitle,
      @NonNull View videoController) {
    this.rootView = rootView;
    this.bottomName = bottomName;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivFull = ivFull;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivPlayPosition = ivPlayPosition;
    this.ivScreen = ivScreen;
    this.ivShare = ivShare;
    this.llCollect = llCollect;
    this.llComment = llComment;
    this.llFull = llFull;
    this.llLike = llLike;
    this.llScreen = llScreen;
    this.llShare = llShare;
    this.rlBottom = rlBottom;
    this.rlContainer = rlContainer;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvResponsibility = tvResponsibility;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.videoController = videoController;
  }

  /**
   * Returns the root narrowed to RelativeLayout; it is the same object as rlContainer.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it; parent is
   * otherwise used only to create the root's LayoutParams during inflation.
   */
  @NonNull
  public static VideoItemTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_item_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root inflated from this layout; both casts to RelativeLayout throw
   * ClassCastException for any other root type, which happens partway through, after 16 lookups
   * have already succeeded.
   */
  @NonNull
  public static VideoItemTiktokBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the error path with id
    // still set to the ID that failed. For example, a missing bottom_name ends the search at once
    // with id equal to R.id.bottom_name.
    missingId: {
      id = R.id.bottom_name;
      ConstraintLayout bottomName = rootView.findViewById(id);
      if (bottomName == null) {
        break missingId;
      }

      id = R.id.iv_collect;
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

      // Declared as plain View, so any widget under this ID satisfies the lookup.
      id = R.id.iv_play_position;
      View ivPlayPosition = rootView.findViewById(id);
      if (ivPlayPosition == null) {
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

      // Placed between rl_bottom and tv_collect to keep the same order as the fields; it does not
      // change id, so it can never appear in the missing-view message.
      RelativeLayout rlContainer = (RelativeLayout) rootView;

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
      AppCompatTextView tvName = rootView.findViewById(id);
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

      id = R.id.video_controller;
      View videoController = rootView.findViewById(id);
      if (videoController == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root object is passed twice, once as the
      // root and once as rlContainer.
      return new VideoItemTiktokBinding((RelativeLayout) rootView, bottomName, ivCollect, ivComment,
          ivFull, ivLike, ivPlay, ivPlayPosition, ivScreen, ivShare, llCollect, llComment, llFull,
          llLike, llScreen, llShare, rlBottom, rlContainer, tvCollect, tvCommentNum, tvLikeNum,
          tvName, tvResponsibility, tvShare, tvTitle, videoController);
    }
    // The numeric id, resolved to its package:type/entry resource name, becomes the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
