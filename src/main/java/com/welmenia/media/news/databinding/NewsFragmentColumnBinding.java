/*
 * Wraps news_fragment_column: a StateLayout root with a tab layout root, an included tab layout
 * and a ViewPager. bind first takes the root as stateLayout, then finds the remaining children in
 * order, wrapping the included one in Tablayout20002Binding. A missing child ends in an exception
 * naming its id.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.news.R;
import com.welmenia.media.style.databinding.Tablayout20002Binding;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class NewsFragmentColumnBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Nested binding for the included tab layout; callers reach the tab views through it.
   */
  @NonNull
  public final Tablayout20002Binding tabLayoutContainer;

  @NonNull
  public final FrameLayout tabLayoutRoot;

  @NonNull
  public final ViewPager viewPager;

  private NewsFragmentColumnBinding(@NonNull StateLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull Tablayout20002Binding tabLayoutContainer,
      @NonNull FrameLayout tabLayoutRoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutRoot = tabLayoutRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout's own root. Attaching is done
    // explicitly below, so bind always receives that root.
    View root = inflater.inflate(R.layout.news_fragment_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is set, but it cannot break out of the block, so id is always
      // assigned when the throw below is reached. A wrong root type ends in ClassCastException
      // here.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tabLayoutContainer;
      View tabLayoutContainer = rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }
      // Converts the found view into its nested binding before the next lookups run.
      Tablayout20002Binding binding_tabLayoutContainer = Tablayout20002Binding.bind(tabLayoutContainer);

      id = R.id.tabLayoutRoot;
      FrameLayout tabLayoutRoot = rootView.findViewById(id);
      if (tabLayoutRoot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new NewsFragmentColumnBinding((StateLayout) rootView, stateLayout,
          binding_tabLayoutContainer, tabLayoutRoot, viewPager);
    }
    // id names the first of tabLayoutContainer, tabLayoutRoot or viewPager that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
