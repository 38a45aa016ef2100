/*
 * Binds app_common_item_19, whose root is a FrameLayout, to fourteen children: an avatar, several
 * text views, a Lottie animation view, three LinearLayout groups and a RelativeLayout. inflate
 * builds the tree and calls bind, which runs fourteen id lookups in a fixed order. The holder is
 * built only when every lookup finds a view assignable to its declared type. There are no nested
 * bindings: every field points directly at a descendant of the same root, so the views can be used
 * without further lookups.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem19Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView atlasMessage;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentStatus;

  @NonNull
  public final TextView commentTvTop;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Typed as LottieAnimationView, so the view with the iv_like id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  /**
   * liFeedback, liReply and llLike are three separate LinearLayout ids, each looked up on its own,
   * so removing any one of them from the layout fails the whole bind.
   */
  @NonNull
  public final LinearLayout liFeedback;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLike;

  /**
   * Takes fifteen arguments, the root and then the fourteen children, in field order; bind is the
   * only caller here and passes them in its lookup order.
   */
  private AppCommonItem19Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView atlasMessage, @NonNull TextView commentName,
      @NonNull TextView commentStatus, @NonNull TextView commentTvTop,
      @NonNull CircleImageView ivHead, @NonNull LottieAnimationView ivLike,
      @NonNull LinearLayout liFeedback, @NonNull LinearLayout liReply, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout reTop, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentTime, @NonNull TextView tvFeedback, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.atlasMessage = atlasMessage;
    this.commentName = commentName;
    this.commentStatus = commentStatus;
    this.commentTvTop = commentTvTop;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.liFeedback = liFeedback;
    this.liReply = liReply;
    this.llLike = llLike;
    this.reTop = reTop;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvFeedback = tvFeedback;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches below if asked; with
    // attachToParent true a non-null parent is required.
    View root = inflater.inflate(R.layout.app_common_item_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem19Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Fourteen checks run in the order written. For example, if both iv_like and tv_like are
    // missing, iv_like is reported, since it is the sixth check and tv_like the last.
    missingId: {
      id = R.id.atlas_message;
      AppCompatTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_status;
      TextView commentStatus = rootView.findViewById(id);
      if (commentStatus == null) {
        break missingId;
      }

      id = R.id.comment_tv_top;
      TextView commentTvTop = rootView.findViewById(id);
      if (commentTvTop == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      // findViewById returns the first match in a depth-first search of the root's tree, so if an
      // id appeared twice, the earlier one in layout order would be bound.
      LottieAnimationView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.li_feedback;
      LinearLayout liFeedback = rootView.findViewById(id);
      if (liFeedback == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = rootView.findViewById(id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires a FrameLayout as the
      // layout root.
      return new AppCommonItem19Binding((FrameLayout) rootView, atlasMessage, commentName,
          commentStatus, commentTvTop, ivHead, ivLike, liFeedback, liReply, llLike, reTop,
          tvCommentReply, tvCommentTime, tvFeedback, tvLike);
    }
    // Reports the first missing id by resource name; no later ids are checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
