/*
 * Holds typed references to the views of the platform_object_main_activity layout, whose root is a
 * LinearLayout. It holds two image views, a state layout, a ViewPager2TabLayout, a title row and a
 * ViewPager2. inflate builds the tree and passes it to bind. bind looks up each child by id and
 * builds a holder whose fields never change. The first id it cannot find stops binding with an
 * exception naming that view.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;

public final class PlatformObjectMainActivityBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind passes the same cast root view for this field and
   * the public rootView field, so both refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  private PlatformObjectMainActivityBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull LinearLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull ViewPager2TabLayout tabLayout,
      @NonNull LinearLayoutCompat titleRoot, @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleRoot = titleRoot;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlatformObjectMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformObjectMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so parent only lends layout params, then added only when
    // requested. attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.platform_object_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformObjectMainActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the first missing view in this
    // order. For example, a tree without stateLayout and viewPager2 reports stateLayout.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout throws
      // ClassCastException here, after iv_back and iv_search were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new PlatformObjectMainActivityBinding((LinearLayout) rootView, ivBack, ivSearch,
          rootView_, stateLayout, tabLayout, titleRoot, viewPager2);
    }
    // getResourceName returns the package:type/entry name of the id, which gives the exception a
    // readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
