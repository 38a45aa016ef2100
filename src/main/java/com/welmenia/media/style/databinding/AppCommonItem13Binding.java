/*
 * Binds the app_common_item_13 layout, a FrameLayout-rooted entry with text views, a
 * CircleImageView, a LottieAnimationView, several LinearLayout and RelativeLayout containers and a
 * RecyclerView. inflate creates the tree and passes its root to bind, which looks up the seventeen
 * child ids in order, throws at the first missing one, then constructs the holder. The root is
 * stored twice: in the private rootLayout returned by getRoot and in the public rootView field,
 * both pointing to the same FrameLayout.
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

public final class AppCommonItem13Binding implements ViewBinding {
  /**
   * Named rootLayout because the public field rootView already uses that name; both end up holding
   * the same object.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView atlasMessage;

  @NonNull
  public final TextView commentMore;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentStatus;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * ivLike is a LottieAnimationView, so callers drive it with Lottie animation calls rather than
   * setting a plain image.
   */
  @NonNull
  public final LottieAnimationView ivLike;

  @NonNull
  public final LinearLayout liFeedback;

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
   * The RecyclerView gets no adapter or layout manager here; the caller must attach both before it
   * can show any items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Public alias of the root, filled from the bound view itself rather than from a findViewById
   * lookup, so it can never trigger the missing-id error.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLike;

  /**
   * Private: bind is the only caller, and it passes the root twice, as rootLayout and as rootView.
   */
  private AppCommonItem13Binding(@NonNull FrameLayout rootLayout,
      @NonNull AppCompatTextView atlasMessage, @NonNull TextView commentMore,
      @NonNull TextView commentName, @NonNull TextView commentStatus, @NonNull CircleImageView ivHead,
      @NonNull LottieAnimationView ivLike, @NonNull LinearLayout liFeedback,
      @NonNull LinearLayout liReply, @NonNull LinearLayout liSub, @NonNull LinearLayout llLike,
      @NonNull RelativeLayout reSubAll, @NonNull RelativeLayout reTop,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout rootView,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime, @NonNull TextView tvFeedback,
      @NonNull TextView tvLike) {
    this.rootLayout = rootLayout;
    this.atlasMessage = atlasMessage;
    this.commentMore = commentMore;
    this.commentName = commentName;
    this.commentStatus = commentStatus;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.liFeedback = liFeedback;
    this.liReply = liReply;
    this.liSub = liSub;
    this.llLike = llLike;
    this.reSubAll = reSubAll;
    this.reTop = reTop;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvFeedback = tvFeedback;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same instance as the public rootView field.
    return rootLayout;
  }

  @NonNull
  public static AppCommonItem13Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller supplies LayoutParams when adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root is returned; with attachToParent true it is added to
    // parent afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.app_common_item_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem13Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break leaves id naming the first view that was not found,
    // and code after the block runs only on failure.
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
      TextView commentStatus = rootView.findViewById(id);
      if (commentStatus == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, between lookups, and reused for the rootView field. If the bound
      // view is not a FrameLayout, ClassCastException is thrown before the remaining four ids are
      // checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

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

      // rootView_ and the cast rootView are the same instance, so getRoot() and the public
      // rootView field refer to one view for every binding.
      return new AppCommonItem13Binding((FrameLayout) rootView, atlasMessage, commentMore,
          commentName, commentStatus, ivHead, ivLike, liFeedback, liReply, liSub, llLike, reSubAll,
          reTop, recyclerView, rootView_, tvCommentReply, tvCommentTime, tvFeedback, tvLike);
    }
    // Turns id into its full resource name, for example one ending in id/tv_like when that view is
    // absent, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
