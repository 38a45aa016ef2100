/*
 * Holds typed references to every view in the platform report item layout, from the header and
 * content to the message, share and like controls, the location row and the comment list. inflate
 * inflates the layout and hands the root to bind. bind finds each child by ID in a fixed order and
 * stops at the first one that is absent, throwing with its resource name. The binding never
 * changes its references after construction, so one instance belongs to one inflated tree.
 */
package com.welmenia.media.style.databinding;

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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

/**
 * A caller keeps one instance per inflated root and reads the public fields directly; there are no
 * setters, and every field is final.
 */
public final class PlatformReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bootRoot;

  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * Not looked up by ID: bind assigns the root itself, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llShare;

  @NonNull
  public final NineGridView nineGridView;

  /**
   * Only the RecyclerView reference is stored here; bind sets no adapter or layout manager on it,
   * so the caller has to supply both before it shows anything.
   */
  @NonNull
  public final RecyclerView rclComment;

  @NonNull
  public final LinearLayoutCompat reLike;

  @NonNull
  public final RelativeLayout reLocation;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Private, so bind is the only way in, and bind calls it only after each of the twenty-four
   * lookups has returned a view.
   */
  private PlatformReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bootRoot, @NonNull LottieAnimationView ivCollect,
      @NonNull CircleImageView ivHead, @NonNull CircleImageView ivLocation,
      @NonNull AppCompatImageView ivMessage, @NonNull RoundCornerImageView ivOnePic,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout liAll,
      @NonNull LinearLayoutCompat llMessage, @NonNull LinearLayoutCompat llShare,
      @NonNull NineGridView nineGridView, @NonNull RecyclerView rclComment,
      @NonNull LinearLayoutCompat reLike, @NonNull RelativeLayout reLocation,
      @NonNull SpannableTextView tvContent, @NonNull FollowView tvFocus,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTime, @NonNull TextView txtMessage,
      @NonNull TextView txtShare, @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.bootRoot = bootRoot;
    this.ivCollect = ivCollect;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.ivMessage = ivMessage;
    this.ivOnePic = ivOnePic;
    this.ivShare = ivShare;
    this.liAll = liAll;
    this.llMessage = llMessage;
    this.llShare = llShare;
    this.nineGridView = nineGridView;
    this.rclComment = rclComment;
    this.reLike = reLike;
    this.reLocation = reLocation;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvLikeNum = tvLikeNum;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.txtMessage = txtMessage;
    this.txtShare = txtShare;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until it is added
   * somewhere.
   */
  @NonNull
  public static PlatformReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but false keeps the inflater from attaching
    // it; the step below decides that.
    View root = inflater.inflate(R.layout.platform_report_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast on return throws ClassCastException. A missing
   * child throws NullPointerException instead of producing a binding with a null field.
   */
  @NonNull
  public static PlatformReportItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // Each break leaves this block with id set to the lookup that failed, so the code after it can
    // report that ID. For example, if rcl_comment is missing, the lookups from boot_root to
    // nineGridView succeed, id becomes R.id.rcl_comment, and the thrown message names it.
    missingId: {
      id = R.id.boot_root;
      RelativeLayout bootRoot = rootView.findViewById(id);
      if (bootRoot == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      LottieAnimationView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_location;
      CircleImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      RoundCornerImageView ivOnePic = rootView.findViewById(id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      // id is left unchanged here because nothing can fail; each lookup below assigns id again
      // before testing its result.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.ll_message;
      LinearLayoutCompat llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.rcl_comment;
      RecyclerView rclComment = rootView.findViewById(id);
      if (rclComment == null) {
        break missingId;
      }

      id = R.id.re_like;
      LinearLayoutCompat reLike = rootView.findViewById(id);
      if (reLike == null) {
        break missingId;
      }

      id = R.id.re_location;
      RelativeLayout reLocation = rootView.findViewById(id);
      if (reLocation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only if no break fired, so all twenty-five arguments, the root included, are
      // non-null.
      return new PlatformReportItemBinding((LinearLayout) rootView, bootRoot, ivCollect, ivHead,
          ivLocation, ivMessage, ivOnePic, ivShare, liAll, llMessage, llShare, nineGridView,
          rclComment, reLike, reLocation, tvContent, tvFocus, tvLikeNum, tvLocation, tvName,
          tvStatus, tvTime, txtMessage, txtShare, videoPlayer);
    }
    // getResourceName turns the integer ID into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
