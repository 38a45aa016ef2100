/*
 * Gives typed, non-null access to the views in the platform_apply_detail layout. inflate builds
 * the tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind checks
 * every ID in a fixed order and stops at the first missing one, throwing a NullPointerException
 * that names it. The root must be a LinearLayout. Unlike the commit binding, the title bar here is
 * a TitleBar view found directly, not a nested binding.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.andratingbar.AndRatingBar;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.platform.R;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;
import com.welmenia.media.utils.StatusViewScroller;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformApplyDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same LinearLayout as the public rootView field, because
   * bind fills both from the one root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton btnRating;

  /**
   * Typed as plain View, so bind accepts any view class under div_step. Callers get only View
   * methods without casting.
   */
  @NonNull
  public final View divStep;

  @NonNull
  public final LottieAnimationView ivFollow;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rootApply;

  @NonNull
  public final LinearLayoutCompat rootLocation;

  /**
   * Same instance as getRoot's value, filled from the rootView_ local in bind. Changing the root's
   * type means updating this field, the private root and both casts.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final StatusViewScroller statusViewScroller;

  /**
   * Held as the TitleBar view itself. Callers use its own methods rather than a nested binding's
   * fields.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollowNum;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Private, and reached only from bind once all 26 lookups have returned non-null. Every final
   * field is assigned once and is never null.
   */
  private PlatformApplyDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatButton btnRating, @NonNull View divStep,
      @NonNull LottieAnimationView ivFollow, @NonNull LinearLayout liReply,
      @NonNull LinearLayout llFollow, @NonNull NineGridView nineGridView, @NonNull AndRatingBar rating,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rootApply, @NonNull LinearLayoutCompat rootLocation,
      @NonNull LinearLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutDiscuss, @NonNull StatusViewScroller statusViewScroller,
      @NonNull TitleBar titleBar, @NonNull TextView tvAllComment, @NonNull TextView tvAllScore,
      @NonNull TextView tvApply, @NonNull TextView tvContent, @NonNull TextView tvFollowNum,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView_ = rootView_;
    this.btnRating = btnRating;
    this.divStep = divStep;
    this.ivFollow = ivFollow;
    this.liReply = liReply;
    this.llFollow = llFollow;
    this.nineGridView = nineGridView;
    this.rating = rating;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootApply = rootApply;
    this.rootLocation = rootLocation;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.statusViewScroller = statusViewScroller;
    this.titleBar = titleBar;
    this.tvAllComment = tvAllComment;
    this.tvAllScore = tvAllScore;
    this.tvApply = tvApply;
    this.tvContent = tvContent;
    this.tvFollowNum = tvFollowNum;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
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
  public static PlatformApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's XML layout_ attributes have no parent to become
    // LayoutParams, and the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies LayoutParams and the
    // addView below does the attaching. parent is used only when attachToParent is true, so that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.platform_apply_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required view is missing, the exception leaves the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static PlatformApplyDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup. On a break it still holds the ID that failed, which the
    // code after the block needs to build the message.
    int id;
    // Any null result breaks out of this labeled block and skips the constructor. Only a pass
    // where all lookups succeed reaches the return inside.
    missingId: {
      // Lookups follow this fixed order, and only the first absent ID is reported. For example, if
      // both btn_rating and video_player are missing, the message names btn_rating and
      // video_player is never looked up.
      id = R.id.btn_rating;
      AppCompatButton btnRating = rootView.findViewById(id);
      if (btnRating == null) {
        break missingId;
      }

      id = R.id.div_step;
      // Assigned to View, so this check only proves that some view carries div_step, whatever its
      // class.
      View divStep = rootView.findViewById(id);
      if (divStep == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      LottieAnimationView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.rating;
      AndRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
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

      id = R.id.root_apply;
      ConstraintLayout rootApply = rootView.findViewById(id);
      if (rootApply == null) {
        break missingId;
      }

      id = R.id.root_location;
      LinearLayoutCompat rootLocation = rootView.findViewById(id);
      if (rootLocation == null) {
        break missingId;
      }

      // Unchecked cast of the passed root, which needs no lookup or null check. A root that is not
      // a LinearLayout throws ClassCastException here, after the eleven lookups above succeed.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = R.id.statusViewScroller;
      StatusViewScroller statusViewScroller = rootView.findViewById(id);
      if (statusViewScroller == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The result is assigned straight to TitleBar. A view with this ID but of another class
      // fails with ClassCastException rather than the missing-view exception.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_all_score;
      TextView tvAllScore = rootView.findViewById(id);
      if (tvAllScore == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow_num;
      TextView tvFollowNum = rootView.findViewById(id);
      if (tvFollowNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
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
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root goes in twice: cast inline for the private root, and as rootView_ for the public
      // rootView field. Both fields get the same instance.
      return new PlatformApplyDetailBinding((LinearLayout) rootView, btnRating, divStep, ivFollow,
          liReply, llFollow, nineGridView, rating, recycleView, refreshLayout, rootApply,
          rootLocation, rootView_, stateLayout, stateLayoutDiscuss, statusViewScroller, titleBar,
          tvAllComment, tvAllScore, tvApply, tvContent, tvFollowNum, tvLocation, tvStatus, tvTime,
          tvTitle, videoPlayer);
    }
    // Maps the failed numeric ID back to its resource name through the root's Resources, so the
    // message names the view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
