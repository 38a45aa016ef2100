/*
 * Connects the news_activity_detail_new layout to typed references. inflate turns the layout into
 * a view tree and passes its root to bind. bind looks up each required child by id and stores it
 * in a public final field. Lookups run in a fixed order and stop at the first absent view,
 * throwing a NullPointerException that names that view's resource, so a returned instance never
 * holds a null field. The re_focus child is wrapped in NewsDetailGroupBinding instead of being
 * kept as a bare view, and the root must be a FrameLayout. Fields are assigned once, so views
 * swapped into the tree later are not reflected here.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.bottomToolView.BottomToolView;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.AudioPlayer;
import com.welmenia.media.style.widget.gsyvideo.player.HeadVideoPlayer;
import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsActivityDetailNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts the view it was
   * given to FrameLayout and stores that same object, so this is exactly the view the lookups
   * searched.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AudioPlayer audioPlayer;

  @NonNull
  public final FrameLayout backRoot;

  @NonNull
  public final BottomToolView bottomView;

  /**
   * Holds the ViewStub object itself; if the stub is inflated later it leaves the hierarchy and
   * its content takes its place, but this field keeps pointing at the stub, so the inflated
   * content has to be reached through what ViewStub.inflate returns.
   */
  @NonNull
  public final ViewStub commentEmptyViewStub;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackPlayer;

  @NonNull
  public final AppCompatImageView ivListen;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llEditorContainer;

  @NonNull
  public final CircleImageView mediaAvatar;

  @NonNull
  public final FollowView mediaFollow;

  @NonNull
  public final AppCompatTextView mediaName;

  @NonNull
  public final FrameLayout mediaRoot;

  @NonNull
  public final LinearLayoutCompat mediaTopRoot;

  @NonNull
  public final LinearLayout newsTagRoot;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final FrameLayout playerPlaceholder;

  @NonNull
  public final FrameLayout playerRoot;

  /**
   * Binding for the included re_focus layout, built by NewsDetailGroupBinding.bind on the view
   * found under that id, so the included layout's own views are reached through this object rather
   * than through fields here.
   */
  @NonNull
  public final NewsDetailGroupBinding reFocus;

  @NonNull
  public final RecyclerView recyclerViewRelated;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View rather than Space, so only View methods are available on it without a
   * cast, unlike responsibilitySpace below.
   */
  @NonNull
  public final View relatedSpace;

  @NonNull
  public final Space responsibilitySpace;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvAllComment;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvRelatedTitle;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopTitle;

  @NonNull
  public final HeadVideoPlayer videoPlayer;

  @NonNull
  public final DWebView webView;

  /**
   * Private, so instances only come from bind, which passes every argument after its null check.
   * The parameter order must match the argument list in bind: several neighbours share a type, for
   * example four AppCompatImageView parameters in a row, and swapping two would still compile but
   * store the wrong view in a field.
   */
  private NewsActivityDetailNewBinding(@NonNull FrameLayout rootView,
      @NonNull AudioPlayer audioPlayer, @NonNull FrameLayout backRoot,
      @NonNull BottomToolView bottomView, @NonNull ViewStub commentEmptyViewStub,
      @NonNull RecyclerView commentRecyclerView, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBackPlayer, @NonNull AppCompatImageView ivListen,
      @NonNull AppCompatImageView ivMore, @NonNull LinearLayoutCompat llEditorContainer,
      @NonNull CircleImageView mediaAvatar, @NonNull FollowView mediaFollow,
      @NonNull AppCompatTextView mediaName, @NonNull FrameLayout mediaRoot,
      @NonNull LinearLayoutCompat mediaTopRoot, @NonNull LinearLayout newsTagRoot,
      @NonNull AppCompatImageView placeholderImage, @NonNull FrameLayout playerPlaceholder,
      @NonNull FrameLayout playerRoot, @NonNull NewsDetailGroupBinding reFocus,
      @NonNull RecyclerView recyclerViewRelated, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View relatedSpace, @NonNull Space responsibilitySpace,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull StateLayout stateLayout,
      @NonNull ConstraintLayout titleBar, @NonNull TextView tvAllComment,
      @NonNull TextView tvReadCount, @NonNull TextView tvRelatedTitle,
      @NonNull AppCompatTextView tvResponsibility, @NonNull TextView tvTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull AppCompatTextView tvTopTitle,
      @NonNull HeadVideoPlayer videoPlayer, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.backRoot = backRoot;
    this.bottomView = bottomView;
    this.commentEmptyViewStub = commentEmptyViewStub;
    this.commentRecyclerView = commentRecyclerView;
    this.ivBack = ivBack;
    this.ivBackPlayer = ivBackPlayer;
    this.ivListen = ivListen;
    this.ivMore = ivMore;
    this.llEditorContainer = llEditorContainer;
    this.mediaAvatar = mediaAvatar;
    this.mediaFollow = mediaFollow;
    this.mediaName = mediaName;
    this.mediaRoot = mediaRoot;
    this.mediaTopRoot = mediaTopRoot;
    this.newsTagRoot = newsTagRoot;
    this.placeholderImage = placeholderImage;
    this.playerPlaceholder = playerPlaceholder;
    this.playerRoot = playerRoot;
    this.reFocus = reFocus;
    this.recyclerViewRelated = recyclerViewRelated;
    this.refreshLayout = refreshLayout;
    this.relatedSpace = relatedSpace;
    this.responsibilitySpace = responsibilitySpace;
    this.scrollerLayout = scrollerLayout;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvAllComment = tvAllComment;
    this.tvReadCount = tvReadCount;
    this.tvRelatedTitle = tvRelatedTitle;
    this.tvResponsibility = tvResponsibility;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopTitle = tvTopTitle;
    this.videoPlayer = videoPlayer;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root that bind received; when it was inflated without attaching it has no
    // parent yet, and the caller must place it, for example with setContentView.
    return rootView;
  }

  @NonNull
  public static NewsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent and is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent's type without adding it. Attaching is done separately below because
    // LayoutInflater.inflate returns the parent rather than the layout root when it attaches, and
    // bind must receive the layout root.
    View root = inflater.inflate(R.layout.news_activity_detail_new, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityDetailNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Checks run in the order of the fields, so when several views are absent only the first one
    // in this order is reported. findViewById searches the whole subtree below rootView, including
    // rootView itself.
    missingId: {
      id = R.id.audio_player;
      AudioPlayer audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }

      id = R.id.back_root;
      FrameLayout backRoot = rootView.findViewById(id);
      if (backRoot == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      BottomToolView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.comment_empty_viewStub;
      ViewStub commentEmptyViewStub = rootView.findViewById(id);
      if (commentEmptyViewStub == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = rootView.findViewById(id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back_player;
      AppCompatImageView ivBackPlayer = rootView.findViewById(id);
      if (ivBackPlayer == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      AppCompatImageView ivListen = rootView.findViewById(id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ll_editor_container;
      LinearLayoutCompat llEditorContainer = rootView.findViewById(id);
      if (llEditorContainer == null) {
        break missingId;
      }

      id = R.id.media_avatar;
      CircleImageView mediaAvatar = rootView.findViewById(id);
      if (mediaAvatar == null) {
        break missingId;
      }

      id = R.id.media_follow;
      FollowView mediaFollow = rootView.findViewById(id);
      if (mediaFollow == null) {
        break missingId;
      }

      id = R.id.media_name;
      AppCompatTextView mediaName = rootView.findViewById(id);
      if (mediaName == null) {
        break missingId;
      }

      id = R.id.media_root;
      FrameLayout mediaRoot = rootView.findViewById(id);
      if (mediaRoot == null) {
        break missingId;
      }

      id = R.id.media_top_root;
      LinearLayoutCompat mediaTopRoot = rootView.findViewById(id);
      if (mediaTopRoot == null) {
        break missingId;
      }

      id = R.id.news_tag_root;
      LinearLayout newsTagRoot = rootView.findViewById(id);
      if (newsTagRoot == null) {
        break missingId;
      }

      id = R.id.placeholder_image;
      AppCompatImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.player_placeholder;
      FrameLayout playerPlaceholder = rootView.findViewById(id);
      if (playerPlaceholder == null) {
        break missingId;
      }

      id = R.id.player_root;
      FrameLayout playerRoot = rootView.findViewById(id);
      if (playerRoot == null) {
        break missingId;
      }

      id = R.id.re_focus;
      // Looked up as a plain View because it is the root of an included layout; only its presence
      // is checked here before it is handed to NewsDetailGroupBinding.bind for wrapping.
      View reFocus = rootView.findViewById(id);
      if (reFocus == null) {
        break missingId;
      }
      NewsDetailGroupBinding binding_reFocus = NewsDetailGroupBinding.bind(reFocus);

      id = R.id.recyclerView_related;
      RecyclerView recyclerViewRelated = rootView.findViewById(id);
      if (recyclerViewRelated == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.related_space;
      View relatedSpace = rootView.findViewById(id);
      if (relatedSpace == null) {
        break missingId;
      }

      id = R.id.responsibility_space;
      Space responsibilitySpace = rootView.findViewById(id);
      if (responsibilitySpace == null) {
        break missingId;
      }

      id = R.id.scrollerLayout;
      ConsecutiveScrollerLayout scrollerLayout = rootView.findViewById(id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_all_comment;
      TextView tvAllComment = rootView.findViewById(id);
      if (tvAllComment == null) {
        break missingId;
      }

      id = R.id.tv_read_count;
      TextView tvReadCount = rootView.findViewById(id);
      if (tvReadCount == null) {
        break missingId;
      }

      id = R.id.tv_related_title;
      TextView tvRelatedTitle = rootView.findViewById(id);
      if (tvRelatedTitle == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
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

      id = R.id.tv_top_title;
      AppCompatTextView tvTopTitle = rootView.findViewById(id);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.video_player;
      HeadVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. This can happen when
      // bind is called on a view from another layout that happens to contain all of these ids.
      return new NewsActivityDetailNewBinding((FrameLayout) rootView, audioPlayer, backRoot,
          bottomView, commentEmptyViewStub, commentRecyclerView, ivBack, ivBackPlayer, ivListen,
          ivMore, llEditorContainer, mediaAvatar, mediaFollow, mediaName, mediaRoot, mediaTopRoot,
          newsTagRoot, placeholderImage, playerPlaceholder, playerRoot, binding_reFocus,
          recyclerViewRelated, refreshLayout, relatedSpace, responsibilitySpace, scrollerLayout,
          stateLayout, titleBar, tvAllComment, tvReadCount, tvRelatedTitle, tvResponsibility, tvTag,
          tvTime, tvTitle, tvTopTitle, videoPlayer, webView);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/name, for
    // example ending in id/webView when the web view is absent, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
