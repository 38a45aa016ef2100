/*
 * Holds typed references to the views of the platform_main_fragment layout, whose root is a
 * LinearLayout. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each required child by id and returns a holder whose fields never change afterwards. bind can
 * also be called on a tree that was inflated elsewhere. A lookup that finds nothing stops binding
 * with an exception that names that id.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.platform.R;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;

public final class PlatformMainFragmentBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is the same object as the public rootView field,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivPublish;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final ViewPager2 viewPager2;

  private PlatformMainFragmentBinding(@NonNull LinearLayout rootView_, @NonNull View divider,
      @NonNull AppCompatImageView ivPublish, @NonNull ImageView ivSearch,
      @NonNull LinearLayout rootView, @NonNull ViewPager2TabLayout tabLayout,
      @NonNull LinearLayoutCompat titleRoot, @NonNull ViewPager2 viewPager2) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.ivPublish = ivPublish;
    this.ivSearch = ivSearch;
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
  public static PlatformMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent only supplies layout params. The view is
    // added below only when asked. With attachToParent true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.platform_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformMainFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the listed order, so when several views are absent the exception names the
    // first one reached. For example, a tree lacking both iv_publish and viewPager2 breaks with id
    // still holding R.id.iv_publish.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      AppCompatImageView ivPublish = rootView.findViewById(id);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a LinearLayout fails here with a
      // ClassCastException, after divider, iv_publish and iv_search were found.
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

      return new PlatformMainFragmentBinding((LinearLayout) rootView, divider, ivPublish, ivSearch,
          rootView_, tabLayout, titleRoot, viewPager2);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message reads like
    // Missing required view with ID: <package>:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
