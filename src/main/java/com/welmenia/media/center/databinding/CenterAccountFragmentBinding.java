/*
 * Wraps the center_account_fragment layout so callers reach its back icon, title row, tab strip
 * and ViewPager2 through typed fields instead of repeated lookups. Both inflate overloads inflate
 * the layout and hand the root to bind, which resolves each required child once and builds a
 * holder whose fields never change. A missing child stops binding with an exception naming that
 * child's ID.
 */
package com.welmenia.media.center.databinding;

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

import com.welmenia.media.center.R;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;

public final class CenterAccountFragmentBinding implements ViewBinding {
  /**
   * Same LinearLayout object as the public rootView field, because bind passes the root for both,
   * so getRoot() and rootView return one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  private CenterAccountFragmentBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivBack,
      @NonNull LinearLayout rootView, @NonNull ViewPager2TabLayout tabLayout,
      @NonNull LinearLayoutCompat titleRoot, @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.ivBack = ivBack;
    this.rootView = rootView;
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
  public static CenterAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit that parent. Attaching is
    // done by hand below, so with attachToParent true a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.center_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterAccountFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so breaking out of this block leaves it pointing at
    // the first missing child, and the message after the block reports that child.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast comes after the back icon check, so a root that is not a LinearLayout throws
      // ClassCastException only once iv_back has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      return new CenterAccountFragmentBinding((LinearLayout) rootView, ivBack, rootView_, tabLayout,
          titleRoot, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
