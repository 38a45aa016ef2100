/*
 * Wraps news_fragment_live_comment: a RelativeLayout root holding a comment text, a Lottie collect
 * animation, and a share row with an icon and a count. bind looks up all five children in field
 * order and builds the binding only if each is found. Unlike the state-layout bindings, no field
 * refers to the root, which is reached only through getRoot().
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.news.R;

public final class NewsFragmentLiveCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  /**
   * A LottieAnimationView rather than a plain image; findViewById's generic return type yields it
   * directly without a cast.
   */
  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final ImageView ivShare;

  /**
   * Found separately from the icon and count it contains; all three are required.
   */
  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvShareNum;

  private NewsFragmentLiveCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comment, @NonNull LottieAnimationView ivCollect,
      @NonNull ImageView ivShare, @NonNull LinearLayout llShare, @NonNull TextView tvShareNum) {
    this.rootView = rootView;
    this.comment = comment;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.llShare = llShare;
    this.tvShareNum = tvShareNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachToParent is applied by addView below.
    View root = inflater.inflate(R.layout.news_fragment_live_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveCommentBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups, each storing its id before searching the root and its descendants; the first
    // null ends the block.
    missingId: {
      id = R.id.comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      LottieAnimationView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_share_num;
      TextView tvShareNum = rootView.findViewById(id);
      if (tvShareNum == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a wrong root type fails only after all five
      // children were found.
      return new NewsFragmentLiveCommentBinding((RelativeLayout) rootView, comment, ivCollect,
          ivShare, llShare, tvShareNum);
    }
    // Example: if only R.id.tv_share_num is absent, the first four checks pass and the message
    // names tv_share_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
