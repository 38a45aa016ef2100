/*
 * Binds the news_activity_graphic_living_detail layout, whose root is a StateLayout, to typed
 * fields. inflate builds the tree, and bind looks up each child by id, throwing a
 * NullPointerException that names the first one missing. The included in_bottom view is wrapped in
 * NewsFragmentLiveCommentBinding. The stateLayout field is not looked up at all but is the root
 * itself, so it and getRoot return the same object.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.ViewPager2TabLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class NewsActivityGraphicLivingDetailBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final LinearLayout animRoot;

  @NonNull
  public final FrameLayout bottomRoot;

  @NonNull
  public final NewsFragmentLiveCommentBinding inBottom;

  /**
   * Refers to the layout root, not to a nested child; bind fills it from rootView without any id
   * lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final ViewPager2 viewPager2;

  private NewsActivityGraphicLivingDetailBinding(@NonNull StateLayout rootView,
      @NonNull LinearLayout animRoot, @NonNull FrameLayout bottomRoot,
      @NonNull NewsFragmentLiveCommentBinding inBottom, @NonNull StateLayout stateLayout,
      @NonNull ViewPager2TabLayout tabLayout, @NonNull TitleBar titleBar,
      @NonNull AppCompatImageView topImage, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.animRoot = animRoot;
    this.bottomRoot = bottomRoot;
    this.inBottom = inBottom;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.topImage = topImage;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityGraphicLivingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityGraphicLivingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_activity_graphic_living_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // inflation never attaches by itself, so bind gets the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityGraphicLivingDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, and id always holds the view being checked, so the exception
    // names the first absent one; if anim_root and top_image are both missing, only anim_root is
    // reported.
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
      View inBottom = rootView.findViewById(id);
      if (inBottom == null) {
        break missingId;
      }
      // in_bottom is the root of an included layout, so it is wrapped by
      // NewsFragmentLiveCommentBinding.bind and stored as that binding rather than as a view.
      NewsFragmentLiveCommentBinding binding_inBottom = NewsFragmentLiveCommentBinding.bind(inBottom);

      // No id check can fail here because the root itself serves as the state layout. If rootView
      // is not a StateLayout, this cast throws ClassCastException before the tab layout and later
      // views are looked up.
      StateLayout stateLayout = (StateLayout) rootView;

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

      id = R.id.top_image;
      AppCompatImageView topImage = rootView.findViewById(id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      // rootView is cast a second time to fill the private root, so this argument and stateLayout
      // are the same instance.
      return new NewsActivityGraphicLivingDetailBinding((StateLayout) rootView, animRoot, bottomRoot,
          binding_inBottom, stateLayout, tabLayout, titleBar, topImage, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
