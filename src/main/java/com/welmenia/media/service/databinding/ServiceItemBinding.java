/*
 * Binds the service_item layout, a RelativeLayout holding a RecyclerView and two TextViews:
 * inflate creates the tree and bind collects the three children by id, failing with a
 * NullPointerException that names the first one missing.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.service.R;

public final class ServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOutTitle;

  private ServiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvMore,
      @NonNull TextView tvOutTitle) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvMore = tvMore;
    this.tvOutTitle = tvOutTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the view is attached by addView
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    missingId: {
      id = R.id.recyclerViewItem;
      // findViewById searches the whole subtree under rootView, so a nested view with a matching
      // id also satisfies the lookup.
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_out_title;
      TextView tvOutTitle = rootView.findViewById(id);
      if (tvOutTitle == null) {
        break missingId;
      }

      // Casts the root without checking its type, so a layout whose top element is not a
      // RelativeLayout fails here with ClassCastException even after every child was found.
      return new ServiceItemBinding((RelativeLayout) rootView, recyclerViewItem, tvMore,
          tvOutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
