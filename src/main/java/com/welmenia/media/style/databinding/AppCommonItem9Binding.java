/*
 * Binds app_common_item_9, a FrameLayout-rooted tree of plain widgets: text views, linear and
 * relative layouts, a circular image, a Lottie animation view and a nested RecyclerView, with no
 * included sub-bindings. bind resolves sixteen ids in a fixed order and builds the instance only
 * if all of them are found. Otherwise it throws a NullPointerException naming the first missing
 * id. inflate builds the tree from the layout and delegates to bind, optionally attaching the
 * result to a parent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem9Binding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot returns that type, and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView atlasMessage;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final AppCompatTextView commentStatus;

  @NonNull
  public final TextView commentTvTop;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * A LottieAnimationView rather than a plain image, so its content is driven through that view's
   * animation methods.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final LinearLayout liSub;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RelativeLayout reSubAll;

  @NonNull
  public final RelativeLayout reTop;

  /**
   * A RecyclerView nested inside this item; it is looked up by R.id.recyclerView, an id written in
   * camelCase unlike the other ids here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvLike;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private AppCommonItem9Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView atlasMessage, @NonNull TextView commentMore,
      @NonNull TextView commentName, @NonNull AppCompatTextView commentStatus,
      @NonNull TextView commentTvTop, @NonNull CircleImageView ivHead,
      @NonNull LottieAnimationView ivLike, @NonNull LinearLayout liReply,
      @NonNull LinearLayout liSub, @NonNull LinearLayout llLike, @NonNull RelativeLayout reSubAll,
      @NonNull RelativeLayout reTop, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.atlasMessage = atlasMessage;
    this.commentMore = commentMore;
    this.commentName = commentName;
    this.commentStatus = commentStatus;
    this.commentTvTop = commentTvTop;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.liReply = liReply;
    this.liSub = liSub;
    this.llLike = llLike;
    this.reSubAll = reSubAll;
    this.reTop = reTop;
    this.recyclerView = recyclerView;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem9Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent afterwards; attachToParent true requires a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.app_common_item_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem9Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the id last searched, so breaking out at any check leaves the missing view's id
    // for the message below.
    missingId: {
      id = R.id.atlas_message;
      AppCompatTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.comment_more;
      TextView commentMore = rootView.findViewById(id);
      if (commentMore == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_status;
      AppCompatTextView commentStatus = rootView.findViewById(id);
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
      LottieAnimationView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.li_sub;
      LinearLayout liSub = rootView.findViewById(id);
      if (liSub == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.re_sub_all;
      RelativeLayout reSubAll = rootView.findViewById(id);
      if (reSubAll == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      // Renaming this id in the layout breaks the lookup unless R.id.recyclerView is changed here
      // too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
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

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new AppCommonItem9Binding((FrameLayout) rootView, atlasMessage, commentMore,
          commentName, commentStatus, commentTvTop, ivHead, ivLike, liReply, liSub, llLike,
          reSubAll, reTop, recyclerView, tvCommentReply, tvCommentTime, tvLike);
    }
    // Reports only the first of the sixteen ids that failed, by resource name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
