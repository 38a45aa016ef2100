/*
 * Holds typed references to the views of the platform_main_list layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and hand it to bind. bind finds each of the
 * eight required children by id and stores them in a holder whose fields never change. The
 * children are a release button and its image, a tab row, a refresh layout, a list, a state
 * layout, a sliding tab layout and a ViewPager. If any id is absent from the tree, no holder is
 * built and an exception names that id.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class PlatformMainListBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree, returned by getRoot. Unlike the child fields, it is not
   * found by id. It is cast from the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnRelease;

  @NonNull
  public final LinearLayoutCompat myTab;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView releaseImage;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private PlatformMainListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnRelease,
      @NonNull LinearLayoutCompat myTab, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AppCompatImageView releaseImage,
      @NonNull StateLayout stateLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnRelease = btnRelease;
    this.myTab = myTab;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.releaseImage = releaseImage;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes have no container to resolve against,
    // and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent only lends layout params. It is attached
    // afterwards only when requested. attachToParent true therefore needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.platform_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformMainListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the first missing view
    // in this order. For example, if recycleView and viewPager are both absent, btn_release and
    // myTab are found and the break happens at R.id.recycleView.
    missingId: {
      id = R.id.btn_release;
      FrameLayout btnRelease = rootView.findViewById(id);
      if (btnRelease == null) {
        break missingId;
      }

      id = R.id.myTab;
      LinearLayoutCompat myTab = rootView.findViewById(id);
      if (myTab == null) {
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

      id = R.id.release_image;
      AppCompatImageView releaseImage = rootView.findViewById(id);
      if (releaseImage == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all eight ids are found. A root of another type
      // therefore fails with a ClassCastException, not the missing-view message.
      return new PlatformMainListBinding((FrameLayout) rootView, btnRelease, myTab, recycleView,
          refreshLayout, releaseImage, stateLayout, tabLayout, viewPager);
    }
    // getResourceName maps the int id back to its package:type/entry name, so the message shows
    // the readable id of the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
