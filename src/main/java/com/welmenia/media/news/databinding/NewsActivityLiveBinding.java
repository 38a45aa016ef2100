/*
 * Gives typed access to the views of the news_activity_live layout, whose root is a StateLayout.
 * The inflate methods build the tree and pass it to bind, which resolves each required child by
 * id, binds the included bottom section through NewsFragmentLiveCommentBinding, and passes
 * everything to the private constructor. The included section is exposed as that nested binding
 * object rather than as a raw view. A missing id or a root of the wrong type stops bind with an
 * exception, so a returned binding has every field set.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.LiveVideoPlayer;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;

public final class NewsActivityLiveBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final LinearLayout animRoot;

  @NonNull
  public final FrameLayout bottomRoot;

  /**
   * Binding for the included bottom section, so its children are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final NewsFragmentLiveCommentBinding inBottom;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final AppCompatTextView topTitleView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final LiveVideoPlayer videoPlayer;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind creates instances, after its null checks have passed.
   */
  private NewsActivityLiveBinding(@NonNull StateLayout rootView, @NonNull LinearLayout animRoot,
      @NonNull FrameLayout bottomRoot, @NonNull NewsFragmentLiveCommentBinding inBottom,
      @NonNull AppCompatImageView ivBack, @NonNull CircleImageView ivHead,
      @NonNull AppCompatImageView ivMore, @NonNull RelativeLayout rlHead,
      @NonNull StateLayout stateLayout, @NonNull FrameLayout statusBar,
      @NonNull ViewPager2TabLayout tabLayout, @NonNull RelativeLayout toolbar,
      @NonNull AppCompatTextView topTitleView, @NonNull AppCompatTextView tvContent,
      @NonNull FollowView tvFocus, @NonNull AppCompatTextView tvName,
      @NonNull LiveVideoPlayer videoPlayer, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.animRoot = animRoot;
    this.bottomRoot = bottomRoot;
    this.inBottom = inBottom;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.rlHead = rlHead;
    this.stateLayout = stateLayout;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topTitleView = topTitleView;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.videoPlayer = videoPlayer;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so the returned tree is
    // always the layout root.
    View root = inflater.inflate(R.layout.news_activity_live, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that was not found. The
    // checks run in a fixed order, so only the first missing id in that order is reported.
    missingId: {
      id = R.id.anim_root;
      LinearLayout animRoot = rootView.findViewById(id);
      if (animRoot == null) {
        break missingId;
      }

      id = R.id.bottom_root;
      FrameLayout bottomRoot = rootView.findViewById(id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.in_bottom;
      // Looked up as a plain View because the included layout is handed on whole to its own
      // binding.
      View inBottom = rootView.findViewById(id);
      if (inBottom == null) {
        break missingId;
      }
      // A failure inside NewsFragmentLiveCommentBinding.bind cannot break out of this block, so
      // this block's message never names an id from inside the included section.
      NewsFragmentLiveCommentBinding inBottomBinding = NewsFragmentLiveCommentBinding.bind(inBottom);

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      // The root itself fills stateLayout, so it gets no lookup or null check. A root that is not
      // a StateLayout throws ClassCastException here.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topTitleView;
      AppCompatTextView topTitleView = rootView.findViewById(id);
      if (topTitleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.video_player;
      LiveVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is passed both as rootView and
      // as stateLayout.
      return new NewsActivityLiveBinding((StateLayout) rootView, animRoot, bottomRoot,
          inBottomBinding, ivBack, ivHead, ivMore, rlHead, stateLayout, statusBar, tabLayout,
          toolbar, topTitleView, tvContent, tvFocus, tvName, videoPlayer, viewPager2);
    }
    // Converts the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
