/*
 * Binds the video_activity_video_detail layout, exposing its eleven required child views as typed
 * final fields under a ConstraintLayout root. Callers use either inflate overload or call bind on
 * an already inflated view. Every path ends in bind, which resolves the views one by one in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. A returned
 * binding therefore holds non-null references to the player, title views, comment list, refresh
 * and state containers and bottom tool view.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.widget.bottomToolView.BottomToolView;
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer;
import com.welmenia.media.video.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoActivityVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomToolView bottomView;

  @NonNull
  public final RecyclerView comment;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * One of two StateLayout fields: this one is bound to R.id.stateLayout and stateLayoutDiscuss to
   * R.id.stateLayoutDiscuss, so swapping those IDs in the layout would silently swap which
   * container each field controls.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final HeadVideoPlayer videoPlayer;

  /**
   * Private, so bind is the only way to get an instance, and its lookups guarantee every argument
   * is non-null.
   */
  private VideoActivityVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomToolView bottomView, @NonNull RecyclerView comment,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
      @NonNull StateLayout stateLayoutDiscuss, @NonNull FrameLayout statusBar,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView titleView,
      @NonNull TextView tvAllComment, @NonNull AppCompatTextView tvResponsibility,
      @NonNull HeadVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.comment = comment;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.titleView = titleView;
    this.tvAllComment = tvAllComment;
    this.tvResponsibility = tvResponsibility;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here, because attaching would make inflate return the
    // parent and bind would then cast the wrong view. Adding the root afterwards keeps root
    // pointing at the ConstraintLayout.
    View root = inflater.inflate(R.layout.video_activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityVideoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it holds the ID that failed. For example,
    // if tv_all_comment is absent, the first eight views were found, id equals
    // R.id.tv_all_comment, and the exception names that resource.
    missingId: {
      id = R.id.bottom_view;
      BottomToolView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment;
      RecyclerView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Other layouts in this package use the same titleBar and statusBar ID names; findViewById
      // only searches under rootView, so those layouts do not interfere.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.video_player;
      HeadVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; a different root
      // type fails here with ClassCastException rather than a missing-ID error.
      return new VideoActivityVideoDetailBinding((ConstraintLayout) rootView, bottomView, comment,
          refreshLayout, stateLayout, stateLayoutDiscuss, statusBar, titleBar, titleView,
          tvAllComment, tvResponsibility, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
