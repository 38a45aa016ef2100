/*
 * Maps the views of the news_activity_media_personal_main layout onto typed fields, covering the
 * app bar, collapsing header, tab strip and pager, counters and follow control. The inflate
 * methods inflate the layout without attaching it, optionally add it to a parent, and then hand
 * the root to bind. bind resolves each required child by ID in a fixed order and returns an
 * instance only when all of them exist; on the first absent one it throws with that ID's resource
 * name. The root must be a StateLayout, and it is stored both as the private root and as the
 * public stateLayout field.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances are immutable views onto a single inflated tree: each field is final, non-null, and
 * set once by the private constructor.
 */
public final class NewsActivityMediaPersonalMainBinding implements ViewBinding {
  /**
   * Same object as stateLayout; getRoot returns it with its concrete StateLayout type, so callers
   * need no cast.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivHeaderRe;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llCount;

  @NonNull
  public final LinearLayoutCompat llTitleLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final CircleImageView titleBarHeader;

  @NonNull
  public final AppCompatTextView titleBarView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SpannableTextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvExposureNum;

  @NonNull
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final FollowView tvFollow;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  /**
   * Declared as plain View, so callers only get View methods on it unless they cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, which has already rejected every null, so each NonNull field is
   * guaranteed to be set.
   */
  private NewsActivityMediaPersonalMainBinding(@NonNull StateLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CircleImageView avatar,
      @NonNull CollapsingToolbarLayout collapse, @NonNull CoordinatorLayout coordinator,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivHeaderRe, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llCount,
      @NonNull LinearLayoutCompat llTitleLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull CircleImageView titleBarHeader, @NonNull AppCompatTextView titleBarView,
      @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull SpannableTextView tvDescribe,
      @NonNull AppCompatTextView tvExposureNum, @NonNull AppCompatTextView tvFansNum,
      @NonNull FollowView tvFollow, @NonNull AppCompatTextView tvIp,
      @NonNull AppCompatTextView tvLikeNum, @NonNull View view, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.collapse = collapse;
    this.coordinator = coordinator;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivHeaderRe = ivHeaderRe;
    this.ivShare = ivShare;
    this.llContent = llContent;
    this.llCount = llCount;
    this.llTitleLayout = llTitleLayout;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleBarHeader = titleBarHeader;
    this.titleBarView = titleBarView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvExposureNum = tvExposureNum;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvIp = tvIp;
    this.tvLikeNum = tvLikeNum;
    this.view = view;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityMediaPersonalMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityMediaPersonalMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to LayoutInflater, because inflating with attachment
    // returns the parent instead of the layout root. Passing the parent still lets the root's
    // layout parameters be built for it.
    View root = inflater.inflate(R.layout.news_activity_media_personal_main, parent, false);
    // When this is true, parent must not be null, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is added before bind runs, so a failed bind leaves the root already attached to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static NewsActivityMediaPersonalMainBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after an early break it identifies exactly which view was
    // absent.
    int id;
    // Checks run in the order written, and the first null ends the block. For example, if
    // app_bar_layout is found but avatar is not, id is left as R.id.avatar and the exception names
    // avatar.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = rootView.findViewById(id);
      if (collapse == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = rootView.findViewById(id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_header_re;
      AppCompatImageView ivHeaderRe = rootView.findViewById(id);
      if (ivHeaderRe == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayoutCompat llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      LinearLayoutCompat llTitleLayout = rootView.findViewById(id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup. A root of another type throws
      // ClassCastException here, after the twelve lookups before it have succeeded.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBarHeader;
      CircleImageView titleBarHeader = rootView.findViewById(id);
      if (titleBarHeader == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      AppCompatTextView titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      SpannableTextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_exposure_num;
      AppCompatTextView tvExposureNum = rootView.findViewById(id);
      if (tvExposureNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      AppCompatTextView tvFansNum = rootView.findViewById(id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      FollowView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_ip;
      AppCompatTextView tvIp = rootView.findViewById(id);
      if (tvIp == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The result is stored under the name view with the general View type, so its concrete class
      // is not checked here.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast once more and passed twice, as rootView and stateLayout, so both fields
      // hold the same object.
      return new NewsActivityMediaPersonalMainBinding((StateLayout) rootView, appBarLayout, avatar,
          collapse, coordinator, ivBack, ivHeader, ivHeaderRe, ivShare, llContent, llCount,
          llTitleLayout, refreshLayout, stateLayout, tabLayout, titleBarHeader, titleBarView,
          titleView, toolbar, tvDescribe, tvExposureNum, tvFansNum, tvFollow, tvIp, tvLikeNum, view,
          viewPager);
    }
    // Only reached through a break, so id is always the failing ID. getResourceName turns it into
    // package:type/name for the message and throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
