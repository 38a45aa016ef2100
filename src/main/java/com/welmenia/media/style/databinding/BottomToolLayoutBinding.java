/*
 * Binds the bottom tool layout to typed fields. The layout is a LinearLayout root holding a
 * divider, a ConstraintLayout with the id rootView, collect and like Lottie animation views,
 * comment and share images, and comment-count, comment-input and like-count texts. inflate creates
 * the view and calls bind. bind finds the nine children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore has every
 * field set.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.style.R;

/**
 * Created only through bind, since the constructor is private. The final fields fix each reference
 * for the binding's life.
 */
public final class BottomToolLayoutBinding implements ViewBinding {
  /**
   * The actual layout root, named rootLayout because the public field rootView below is a child
   * ConstraintLayout, not the root. getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * A child found by the id R.id.rootView, not the view passed to bind. Code that needs the top
   * view must use getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvInputComment;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  private BottomToolLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull View divider,
      @NonNull LottieAnimationView ivCollect, @NonNull AppCompatImageView ivComment,
      @NonNull LottieAnimationView ivLike, @NonNull AppCompatImageView ivShare,
      @NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvInputComment, @NonNull AppCompatTextView tvLikeNum) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.rootView = rootView;
    this.tvCommentNum = tvCommentNum;
    this.tvInputComment = tvInputComment;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The returned view is the layout root, and
    // attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomToolLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break from this labeled block leaves it naming the first
    // missing view. For example, a missing iv_like stops the search before iv_share is looked up.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      // The Lottie casts assume the layout declares LottieAnimationView at these ids. A different
      // type throws ClassCastException instead of the missing-id error.
      LottieAnimationView ivCollect = (LottieAnimationView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = (AppCompatImageView) rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = (LottieAnimationView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this child apart from the method parameter rootView, which
      // still refers to the whole layout in the calls after this one.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_input_comment;
      AppCompatTextView tvInputComment = (AppCompatTextView) rootView.findViewById(id);
      if (tvInputComment == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The parameter, cast to LinearLayout, becomes
      // the root, while rootView_ fills the child field.
      return new BottomToolLayoutBinding((LinearLayout) rootView, divider, ivCollect, ivComment,
          ivLike, ivShare, rootView_, tvCommentNum, tvInputComment, tvLikeNum);
    }
    // Converts the missing id to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
