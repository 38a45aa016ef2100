/*
 * Wraps news_fragment_children_column_viewstub: a ConstraintLayout holding a tab layout root, an
 * included tab block and a ViewPager. bind finds each required child and wraps the included block
 * in its own TablayoutBlock20005Binding. It returns a binding only if every lookup succeeds.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.welmenia.media.news.R;
import com.welmenia.media.style.databinding.TablayoutBlock20005Binding;

public final class NewsFragmentChildrenColumnViewstubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included view rather than the view itself; its own fields give
   * the views inside it.
   */
  @NonNull
  public final TablayoutBlock20005Binding tabLayoutContainer;

  @NonNull
  public final FrameLayout tabLayoutRoot;

  @NonNull
  public final ViewPager viewPager;

  private NewsFragmentChildrenColumnViewstubBinding(@NonNull ConstraintLayout rootView,
      @NonNull TablayoutBlock20005Binding tabLayoutContainer,
      @NonNull FrameLayout tabLayoutRoot, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tabLayoutRoot = tabLayoutRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentChildrenColumnViewstubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentChildrenColumnViewstubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent, if any, only supplies layout params until addView below
    // attaches it.
    View root = inflater.inflate(R.layout.news_fragment_children_column_viewstub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentChildrenColumnViewstubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayoutContainer;
      // Typed as a plain View because only the nested binding's bind needs it.
      View tabLayoutContainer = rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }
      // Runs before tabLayoutRoot and viewPager are checked, so a failure inside this nested bind
      // surfaces ahead of a missing-view error for the later ids.
      TablayoutBlock20005Binding binding_tabLayoutContainer = TablayoutBlock20005Binding.bind(tabLayoutContainer);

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

      // The root is cast only here, after all lookups, so a wrong root type fails with
      // ClassCastException only when every child was found.
      return new NewsFragmentChildrenColumnViewstubBinding((ConstraintLayout) rootView,
          binding_tabLayoutContainer, tabLayoutRoot, viewPager);
    }
    // Example: a layout lacking R.id.viewPager passes the first two checks and reaches here with
    // id equal to R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
