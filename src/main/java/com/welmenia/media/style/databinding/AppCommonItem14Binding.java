/*
 * Binds the app_common_item_14 layout, whose root is a LinearLayout, to typed references for a
 * divider, a FrameLayout, an included sub-layout and a RecyclerView. Callers either inflate the
 * layout, which then calls bind, or pass an existing root straight to bind. bind looks up each
 * child once and fails fast if any is absent. The fields are final, so they stay tied to the views
 * found at bind time.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItem14Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout includeRoot;

  /**
   * Holds a binding for the included layout rather than its raw view, so that layout's children
   * are reached through this object instead of by id here.
   */
  @NonNull
  public final AppCommonItemInclude4Binding itemInclude;

  @NonNull
  public final RecyclerView recycleView;

  private AppCommonItem14Binding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull FrameLayout includeRoot, @NonNull AppCommonItemInclude4Binding itemInclude,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.divider = divider;
    this.includeRoot = includeRoot;
    this.itemInclude = itemInclude;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the attach step to the check below. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_item_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem14Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ids are checked in the order written, so if several views are missing only the first is
    // reported; for example, with both divider and recycleView absent, divider is named.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.include_root;
      FrameLayout includeRoot = rootView.findViewById(id);
      if (includeRoot == null) {
        break missingId;
      }

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      AppCommonItemInclude4Binding binditemInclude = AppCommonItemInclude4Binding.bind(itemInclude);

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AppCommonItem14Binding((LinearLayout) rootView, divider, includeRoot,
          binditemInclude, recycleView);
    }
    // Turns the int id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
