/*
 * Maps the views of the news_activity_media_personal layout onto typed fields so callers can reach
 * each widget without doing their own lookups. Callers get an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or by calling bind directly on a
 * tree that is already inflated. bind looks up each required child by ID in a fixed order and
 * builds the instance only when every one is found. Otherwise it throws, naming the first ID it
 * could not find. The layout root must be a StateLayout, and that same object is exposed both
 * through getRoot and through the stateLayout field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.widget.scrollview.ObservableScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and is assigned once by the private constructor, so an instance keeps
 * pointing at the views of the one tree it was bound from.
 */
public final class NewsActivityMediaPersonalBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts that same root to StateLayout for the stateLayout field as
   * well, so both hold one object.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayoutCompat buttonBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapse;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final StateLayout listStateLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final StateLayout stateLayout;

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
  public final AppCompatTextView tvFansNum;

  @NonNull
  public final FollowView tvFollow;

  @NonNull
  public final AppCompatTextView tvIp;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvTopNum;

  /**
   * Only bind calls this, and only after each argument has passed its null check, so the NonNull
   * annotations hold for every instance.
   */
  private NewsActivityMediaPersonalBinding(@NonNull StateLayout rootView,
      @NonNull CircleImageView avatar, @NonNull LinearLayoutCompat buttonBarLayout,
      @NonNull CollapsingToolbarLayout collapse, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHeader, @NonNull AppCompatImageView ivShare,
      @NonNull StateLayout listStateLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ObservableScrollView scrollView,
      @NonNull StateLayout stateLayout, @NonNull CircleImageView titleBarHeader,
      @NonNull AppCompatTextView titleBarView, @NonNull TextView titleView, @NonNull Toolbar toolbar,
      @NonNull SpannableTextView tvDescribe, @NonNull AppCompatTextView tvFansNum,
      @NonNull FollowView tvFollow, @NonNull AppCompatTextView tvIp,
      @NonNull AppCompatTextView tvLikeNum, @NonNull AppCompatTextView tvTopNum) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.buttonBarLayout = buttonBarLayout;
    this.collapse = collapse;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivShare = ivShare;
    this.listStateLayout = listStateLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.titleBarHeader = titleBarHeader;
    this.titleBarView = titleBarView;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvDescribe = tvDescribe;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvIp = tvIp;
    this.tvLikeNum = tvLikeNum;
    this.tvTopNum = tvTopNum;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityMediaPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityMediaPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters suited to it. Attachment is always
    // false here so that inflate returns the layout root rather than the parent, and attaching is
    // done as a separate step below.
    View root = inflater.inflate(R.layout.news_activity_media_personal, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is absent the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewsActivityMediaPersonalBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when the labeled block is left early it holds the ID
    // that was not found.
    int id;
    // A break skips the return and falls through to the error path. Lookups stop at the first
    // absent view: with avatar present but buttonBarLayout absent, id ends as R.id.buttonBarLayout
    // and no later view is searched.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.buttonBarLayout;
      LinearLayoutCompat buttonBarLayout = rootView.findViewById(id);
      if (buttonBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse;
      CollapsingToolbarLayout collapse = rootView.findViewById(id);
      if (collapse == null) {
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

      id = R.id.iv_share;
      AppCompatImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.listStateLayout;
      StateLayout listStateLayout = rootView.findViewById(id);
      if (listStateLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Not looked up by ID, since the root itself is the StateLayout. If rootView is some other
      // type, this cast throws ClassCastException once the ten earlier lookups have all succeeded.
      StateLayout stateLayout = (StateLayout) rootView;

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

      id = R.id.tv_top_num;
      AppCompatTextView tvTopNum = rootView.findViewById(id);
      if (tvTopNum == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and stateLayout, so the two fields
      // refer to one object.
      return new NewsActivityMediaPersonalBinding((StateLayout) rootView, avatar, buttonBarLayout,
          collapse, ivBack, ivHeader, ivShare, listStateLayout, recyclerView, refreshLayout,
          scrollView, stateLayout, titleBarHeader, titleBarView, titleView, toolbar, tvDescribe,
          tvFansNum, tvFollow, tvIp, tvLikeNum, tvTopNum);
    }
    // getResourceName returns the qualified package:type/name form, so the message names the view
    // instead of showing a bare integer. It throws Resources.NotFoundException if the ID has no
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
