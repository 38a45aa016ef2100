/*
 * Holds typed references to the views of the platform_my_content layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind finds the back image, the
 * sliding tab layout, the title row and the ViewPager by id and builds a holder whose fields never
 * change. When any of these ids is missing, binding stops with an exception naming it.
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
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;

public final class PlatformMyContentBinding implements ViewBinding {
  /**
   * This is the value returned by getRoot. bind fills both this field and the public rootView
   * field from the same cast root view, so they refer to one object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final ViewPager viewPager;

  private PlatformMyContentBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull LinearLayout rootView, @NonNull SlidingTabLayout tabLayout,
      @NonNull LinearLayoutCompat titleRoot, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleRoot = titleRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlatformMyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so parent only provides layout params, and it is added below
    // only on request. A true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.platform_my_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformMyContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in order, and the first null breaks out with id still naming that view. For
    // example, if iv_back exists but tabLayout does not, the exception names tabLayout.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast, not found by id. A non-LinearLayout root throws ClassCastException here,
      // once iv_back has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new PlatformMyContentBinding((LinearLayout) rootView, ivBack, rootView_,
          tabLayout, titleRoot, viewPager);
    }
    // getResourceName gives the package:type/entry form of the id, which is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
