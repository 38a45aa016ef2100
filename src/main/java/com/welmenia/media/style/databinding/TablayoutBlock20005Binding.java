/*
 * Wraps the single SlidingTabLayout of one layout so callers reach it as a field. The static
 * inflate methods build the layout and route the root through bind, which checks that the tab view
 * exists before the holder is made.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.tablayout.SlidingTabLayout;

public final class TablayoutBlock20005Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  private TablayoutBlock20005Binding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutBlock20005Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutBlock20005Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_block_20005, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutBlock20005Binding bind(@NonNull View rootView) {
    // Set before the lookup so that, if the tab view is absent, the error path can still turn this
    // id into its resource name for the message.
    int id;
    missingId: {
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new TablayoutBlock20005Binding((ConstraintLayout) rootView, tabLayout);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the
    // missing id without a lookup table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
