/*
 * Binds the app_common_item_12 layout, whose root is a LinearLayoutCompat holding text and image
 * views, a Space, a SlidingTabLayout and a ViewPager. inflate creates the tree and delegates to
 * bind, which finds the eleven child views by id in the order written and stops at the first one
 * that is missing. Unlike items 10 and 11 it has no included sub-layouts, so every field is a
 * direct view reference rather than a nested binding.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;

/**
 * Fields are typed by the concrete widget classes, so callers can use SlidingTabLayout,
 * SpannableTextView and ViewPager methods without casting.
 */
public final class AppCommonItem12Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View divider;

  /**
   * headerRoot is a LinearLayoutCompat found inside the root by its own id; it is a different view
   * from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat headerRoot;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final AppCompatTextView more;

  @NonNull
  public final Space space;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final SpannableTextView tvIntroduce;

  @NonNull
  public final AppCompatTextView tvIntroduceMore;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPosition;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: only bind creates instances, and only after every lookup has returned a view.
   */
  private AppCommonItem12Binding(@NonNull LinearLayoutCompat rootView, @NonNull View divider,
      @NonNull LinearLayoutCompat headerRoot, @NonNull RoundCornerImageView ivAvatar,
      @NonNull AppCompatTextView more, @NonNull Space space, @NonNull SlidingTabLayout tabLayout,
      @NonNull SpannableTextView tvIntroduce, @NonNull AppCompatTextView tvIntroduceMore,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPosition,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.headerRoot = headerRoot;
    this.ivAvatar = ivAvatar;
    this.more = more;
    this.space = space;
    this.tabLayout = tabLayout;
    this.tvIntroduce = tvIntroduce;
    this.tvIntroduceMore = tvIntroduceMore;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem12Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no LayoutParams from XML and the caller supplies them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the item root itself is returned; when attachToParent is
    // true it is added to parent next, which then must not be null.
    View root = inflater.inflate(R.layout.app_common_item_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem12Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id naming the first missing
    // view and the statements after the block report it.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header_root;
      LinearLayoutCompat headerRoot = rootView.findViewById(id);
      if (headerRoot == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatTextView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // tabLayout and viewPager use camel-case ids, unlike the snake_case ids around them; each
      // lookup must match the id exactly as declared in the layout or bind throws.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      SpannableTextView tvIntroduce = rootView.findViewById(id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_introduce_more;
      AppCompatTextView tvIntroduceMore = rootView.findViewById(id);
      if (tvIntroduceMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      AppCompatTextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast expects the LinearLayoutCompat
      // root of app_common_item_12 and throws ClassCastException for any other view type.
      return new AppCommonItem12Binding((LinearLayoutCompat) rootView, divider, headerRoot,
          ivAvatar, more, space, tabLayout, tvIntroduce, tvIntroduceMore, tvName, tvPosition,
          viewPager);
    }
    // Resolves id to its full resource name, for example one ending in id/tab_layout's actual
    // entry tabLayout, and throws NullPointerException naming it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
