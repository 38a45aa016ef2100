/*
 * Gives typed access to the activity_comment_detail layout: a LinearLayout root holding a title
 * bar, a SmartRefreshLayout around a RecyclerView, two StateLayouts and an input area, plus text,
 * avatar and like views. The inflate overloads build the tree and pass its root to bind. bind
 * finds twenty-three children by id in a fixed order, stops at the first one missing and throws
 * with that id's resource name. The root is cast rather than looked up, and it is exposed twice:
 * through getRoot and through the public rootView field.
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
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

@SuppressWarnings("AnnotateJavaDocParamNames")
public final class ActivityCommentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root for this and for the public rootView
   * field, so both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final TextView commentTvTop;

  @NonNull
  public final AppCompatTextView input;

  @NonNull
  public final FrameLayout inputRoot;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LottieAnimationView ivLike1;

  @NonNull
  public final LottieAnimationView ivLike2;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final LinearLayout llLike1;

  @NonNull
  public final LinearLayout llLike2;

  @NonNull
  public final RelativeLayout reSubAll;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike the other public fields, this is not found by id: bind fills it with the root view
   * itself, so it is never a separate child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvLikeNum1;

  @NonNull
  public final TextView tvLikeNum2;

  /**
   * Private, so bind is its only caller and every argument has already been null-checked.
   * Arguments follow the field order, with the root appearing first as rootView_ and again
   * sixteenth as rootView.
   */
  private ActivityCommentDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView commentName, @NonNull TextView commentTvTop,
      @NonNull AppCompatTextView input, @NonNull FrameLayout inputRoot,
      @NonNull CircleImageView ivHead, @NonNull LottieAnimationView ivLike1,
      @NonNull LottieAnimationView ivLike2, @NonNull LinearLayout liReply,
      @NonNull LinearLayout llLike1, @NonNull LinearLayout llLike2,
      @NonNull RelativeLayout reSubAll, @NonNull RelativeLayout reTop,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutDiscuss, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllComment, @NonNull TextView tvCommentReply,
      @NonNull TextView tvCommentTime, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvLikeNum1, @NonNull TextView tvLikeNum2) {
    this.rootView_ = rootView_;
    this.commentName = commentName;
    this.commentTvTop = commentTvTop;
    this.input = input;
    this.inputRoot = inputRoot;
    this.ivHead = ivHead;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.liReply = liReply;
    this.llLike1 = llLike1;
    this.llLike2 = llLike2;
    this.reSubAll = reSubAll;
    this.reTop = reTop;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.titleBar = titleBar;
    this.tvAllComment = tvAllComment;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvContent = tvContent;
    this.tvLikeNum1 = tvLikeNum1;
    this.tvLikeNum2 = tvLikeNum2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent, if given, only shapes the layout params. The
    // addView below attaches the root, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_comment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block to the throw below. Because id is
    // reassigned before each lookup, it always holds the id of the first view missing; for
    // example, a layout without tv_like_num2 fails only after all twenty-two earlier lookups
    // succeed.
    missingId: {
      id = R.id.comment_name;
      TextView commentName = (TextView) rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.comment_tv_top;
      TextView commentTvTop = (TextView) rootView.findViewById(id);
      if (commentTvTop == null) {
        break missingId;
      }

      id = R.id.input;
      // Cast to AppCompatTextView, so the view under this id must be that class or a subclass, or
      // this throws ClassCastException.
      AppCompatTextView input = (AppCompatTextView) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_root;
      FrameLayout inputRoot = (FrameLayout) rootView.findViewById(id);
      if (inputRoot == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like1;
      LottieAnimationView ivLike1 = (LottieAnimationView) rootView.findViewById(id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.iv_like2;
      LottieAnimationView ivLike2 = (LottieAnimationView) rootView.findViewById(id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = (LinearLayout) rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.ll_like1;
      LinearLayout llLike1 = (LinearLayout) rootView.findViewById(id);
      if (llLike1 == null) {
        break missingId;
      }

      id = R.id.ll_like2;
      LinearLayout llLike2 = (LinearLayout) rootView.findViewById(id);
      if (llLike2 == null) {
        break missingId;
      }

      id = R.id.re_sub_all;
      RelativeLayout reSubAll = (RelativeLayout) rootView.findViewById(id);
      if (reSubAll == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = (RelativeLayout) rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so there is no null check here. If the root is
      // not a LinearLayout, this throws ClassCastException after the fourteen lookups above have
      // already run.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayoutDiscuss;
      StateLayout stateLayoutDiscuss = (StateLayout) rootView.findViewById(id);
      if (stateLayoutDiscuss == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = (TextView) rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = (TextView) rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = (TextView) rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num1;
      TextView tvLikeNum1 = (TextView) rootView.findViewById(id);
      if (tvLikeNum1 == null) {
        break missingId;
      }

      id = R.id.tv_like_num2;
      TextView tvLikeNum2 = (TextView) rootView.findViewById(id);
      if (tvLikeNum2 == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same object, cast twice to LinearLayout.
      return new ActivityCommentDetailBinding((LinearLayout) rootView, commentName, commentTvTop,
          input, inputRoot, ivHead, ivLike1, ivLike2, liReply, llLike1, llLike2, reSubAll, reTop,
          recycleView, refreshLayout, rootView_, stateLayout, stateLayoutDiscuss, titleBar,
          tvAllComment, tvCommentReply, tvCommentTime, tvContent, tvLikeNum1, tvLikeNum2);
    }
    // getResourceName gives the package:type/entry form, so the message names the view's id entry
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
