/*
 * Holds typed references into the center_activity_message layout: a LinearLayout root that
 * contains a ViewPager2TabLayout, a TitleBar and a ViewPager2. inflate creates the views from the
 * resource, and bind collects the three children by ID. bind stops with a NullPointerException at
 * the first child it cannot find, so every field of a binding it returns is filled.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Points to the same object that getRoot returns, because bind hands the single root in for both
   * constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private CenterActivityMessageBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull ViewPager2TabLayout tabLayout,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding whose root has no parent and no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params at this step. The optional addView below attaches the
    // root, and it requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.center_activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // Declared outside the labelled block so that its value, the ID last tried, can still be read
    // after a break.
    int id;
    missingId: {
      id = R.id.tabLayout;
      ViewPager2TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point. The root was already cast to LinearLayout
      // above, so this second cast repeats a check that has already passed.
      return new CenterActivityMessageBinding((LinearLayout) rootView, rootView_, tabLayout,
          titleBar, viewPager2);
    }
    // For example, if viewPager2 is absent after the other two views were found, id is
    // R.id.viewPager2 and the exception text gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
