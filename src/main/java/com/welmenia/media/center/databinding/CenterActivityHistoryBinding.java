/*
 * Wraps the center_activity_history layout in a ViewBinding. inflate builds the view tree from the
 * resource and passes its root to bind. bind looks up the tab layout, the title bar and the
 * ViewPager2 by ID and stores them in final fields. If a lookup finds nothing, bind throws, so a
 * binding that exists always holds every view. The root must be a LinearLayout.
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

public final class CenterActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Holds the same LinearLayout object as rootView_, because bind passes the one root view for
   * both constructor arguments.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 viewPager2;

  private CenterActivityHistoryBinding(@NonNull LinearLayout rootView_,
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
  public static CenterActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no parent-derived layout params and
    // the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // that parent while leaving the adding to the next step. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.center_activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // The root is cast before this point, so a root that is not a LinearLayout fails with
    // ClassCastException before any ID is checked. id keeps the last ID tried, so the code after
    // the block can tell which lookup failed.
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

      return new CenterActivityHistoryBinding((LinearLayout) rootView, rootView_, tabLayout,
          titleBar, viewPager2);
    }
    // Reached only through a break, and lookups run in order. For example, if tabLayout exists but
    // titleBar does not, id is R.id.titleBar, the message names that resource, and viewPager2 is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
