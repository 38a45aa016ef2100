/*
 * Gives typed access to the views of the platform_report_detail layout, including a RecyclerView,
 * a SmartRefreshLayout, Lottie animation views and a video player. Both inflate methods hand the
 * new root to bind. bind runs twenty-five id lookups in a fixed sequence and casts the root to
 * LinearLayout; the first failed lookup ends the search with a NullPointerException that names it.
 * A successful bind stores each result in a final field, so the object holds nothing but these
 * fixed references. The title bar is bound as a TitleBar view directly, with no nested binding.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.platform.R;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final TextView commentName;

  @NonNull
  public final AppCompatTextView input;

  @NonNull
  public final LinearLayout inputRoot;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * ivLike1 and ivLike2 share the LottieAnimationView type, so swapping their ids would still
   * compile and bind without error; only the resource id tells them apart.
   */
  @NonNull
  public final LottieAnimationView ivLike1;

  @NonNull
  public final LottieAnimationView ivLike2;

  @NonNull
  public final CircleImageView ivLocation;

  @NonNull
  public final LinearLayout llLike1;

  @NonNull
  public final LinearLayout llLike2;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final RelativeLayout reLocation;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Two fields of the same StateLayout type, found under the distinct ids stateLayout and
   * stateLayoutDiscuss.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  /**
   * Held as the TitleBar widget itself, not wrapped in a binding object.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikeNum1;

  @NonNull
  public final TextView tvLikeNum2;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Private, so instances exist only after bind has found every view; each parameter goes
   * unchanged into the field of the same name.
   */
  private PlatformReportDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatImageView btnShare, @NonNull TextView commentName,
      @NonNull AppCompatTextView input, @NonNull LinearLayout inputRoot,
      @NonNull CircleImageView ivHead, @NonNull LottieAnimationView ivLike1,
      @NonNull LottieAnimationView ivLike2, @NonNull CircleImageView ivLocation,
      @NonNull LinearLayout llLike1, @NonNull LinearLayout llLike2,
      @NonNull NineGridView nineGridView, @NonNull RelativeLayout reLocation,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutDiscuss, @NonNull TitleBar titleBar,
      @NonNull TextView tvAllComment, @NonNull TextView tvContent, @NonNull TextView tvLikeNum1,
      @NonNull TextView tvLikeNum2, @NonNull TextView tvLocation, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView_ = rootView_;
    this.btnShare = btnShare;
    this.commentName = commentName;
    this.input = input;
    this.inputRoot = inputRoot;
    this.ivHead = ivHead;
    this.ivLike1 = ivLike1;
    this.ivLike2 = ivLike2;
    this.ivLocation = ivLocation;
    this.llLike1 = llLike1;
    this.llLike2 = llLike2;
    this.nineGridView = nineGridView;
    this.reLocation = reLocation;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.titleBar = titleBar;
    this.tvAllComment = tvAllComment;
    this.tvContent = tvContent;
    this.tvLikeNum1 = tvLikeNum1;
    this.tvLikeNum2 = tvLikeNum2;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlatformReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the inflater derive the root's layout
    // params from it. The attach, when requested, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.platform_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a layout lacking a required id fails during inflate as
    // well as during a direct bind call.
    return bind(root);
  }

  @NonNull
  public static PlatformReportDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only exit on failure. Each lookup sets id first, so after a break
    // id holds the missing view, while passing every check reaches the return inside the block.
    missingId: {
      id = R.id.btn_share;
      // findViewById checks the root and all its descendants; a view with this id but of an
      // unrelated class fails with a ClassCastException on assignment instead of the missing-view
      // error.
      AppCompatImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      id = R.id.input;
      AppCompatTextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_root;
      LinearLayout inputRoot = rootView.findViewById(id);
      if (inputRoot == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like1;
      LottieAnimationView ivLike1 = rootView.findViewById(id);
      if (ivLike1 == null) {
        break missingId;
      }

      id = R.id.iv_like2;
      LottieAnimationView ivLike2 = rootView.findViewById(id);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.iv_location;
      CircleImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_like1;
      LinearLayout llLike1 = rootView.findViewById(id);
      if (llLike1 == null) {
        break missingId;
      }

      id = R.id.ll_like2;
      LinearLayout llLike2 = rootView.findViewById(id);
      if (llLike2 == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.re_location;
      RelativeLayout reLocation = rootView.findViewById(id);
      if (reLocation == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for; a root that is not a LinearLayout throws
      // a ClassCastException here, after the fourteen lookups before it have passed.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateLayoutDiscuss;
      StateLayout stateLayoutDiscuss = rootView.findViewById(id);
      if (stateLayoutDiscuss == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a TitleBar directly, so the view with this id must be that class or a
      // subclass.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like_num1;
      TextView tvLikeNum1 = rootView.findViewById(id);
      if (tvLikeNum1 == null) {
        break missingId;
      }

      id = R.id.tv_like_num2;
      TextView tvLikeNum2 = rootView.findViewById(id);
      if (tvLikeNum2 == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The last lookup; reaching the return below means all twenty-five ids resolved.
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast again for rootView_ while rootView1 fills rootView, so the two fields
      // hold the same object.
      return new PlatformReportDetailBinding((LinearLayout) rootView, btnShare, commentName, input,
          inputRoot, ivHead, ivLike1, ivLike2, ivLocation, llLike1, llLike2, nineGridView,
          reLocation, recycleView, refreshLayout, rootView1, stateLayout, stateLayoutDiscuss,
          titleBar, tvAllComment, tvContent, tvLikeNum1, tvLikeNum2, tvLocation, tvTime, tvTitle,
          videoPlayer);
    }
    // Only reached by a break. If tv_time and tv_title were both missing, the break at tv_time
    // fires first, so only tv_time's full name from getResourceName, in package:type/name form,
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
