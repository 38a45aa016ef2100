/*
 * Binds the app_common_item_20 tree, rooted at a FrameLayout, exposing eleven required views,
 * including a nine-grid view, a video player and several text fields, as final fields without
 * nested bindings. Both inflate overloads end in bind. bind searches for the eleven ids in a fixed
 * order and returns an instance only when all of them are found. Otherwise it throws a
 * NullPointerException whose message names the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

public final class AppCommonItem20Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as SpannableTextView, so the view under atlas_message must be that class or bind throws
   * a ClassCastException while assigning it.
   */
  @NonNull
  public final SpannableTextView atlasMessage;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentStatus;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvApplyQuestioning;

  @NonNull
  public final TextView tvCommentTime;

  /**
   * Typed as EmptyVideoPlayer, which the view under video_player must match for bind to succeed.
   */
  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Private, so instances only come from bind after all eleven lookups have succeeded.
   */
  private AppCommonItem20Binding(@NonNull FrameLayout rootView,
      @NonNull SpannableTextView atlasMessage, @NonNull TextView commentName,
      @NonNull TextView commentStatus, @NonNull CircleImageView ivHead,
      @NonNull RoundCornerImageView ivOnePic, @NonNull LinearLayout liReply,
      @NonNull NineGridView nineGridView, @NonNull RelativeLayout reTop,
      @NonNull TextView tvApplyQuestioning, @NonNull TextView tvCommentTime,
      @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.atlasMessage = atlasMessage;
    this.commentName = commentName;
    this.commentStatus = commentStatus;
    this.ivHead = ivHead;
    this.ivOnePic = ivOnePic;
    this.liReply = liReply;
    this.nineGridView = nineGridView;
    this.reTop = reTop;
    this.tvApplyQuestioning = tvApplyQuestioning;
    this.tvCommentTime = tvCommentTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem20Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params, which the caller must add to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, and attaching is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.app_common_item_20, parent, false);
    // Calling this with attachToParent true and a null parent throws a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem20Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The eleven lookups run in the order the fields are declared, and any null skips the rest and
    // reaches the throw.
    missingId: {
      id = R.id.atlas_message;
      SpannableTextView atlasMessage = rootView.findViewById(id);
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

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      // This id is written in camel case, unlike the others, and bind must use it exactly as it is
      // declared.
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_apply_questioning;
      TextView tvApplyQuestioning = rootView.findViewById(id);
      if (tvApplyQuestioning == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A tree with another root type throws
      // ClassCastException here even though every child was found.
      return new AppCommonItem20Binding((FrameLayout) rootView, atlasMessage, commentName,
          commentStatus, ivHead, ivOnePic, liReply, nineGridView, reTop, tvApplyQuestioning,
          tvCommentTime, videoPlayer);
    }
    // Uses the resource name of id, so the message shows its name and not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
