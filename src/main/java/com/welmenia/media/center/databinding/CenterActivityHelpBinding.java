/*
 * Binds one inflated copy of layout center_activity_help, whose root must be a LinearLayout, to
 * typed final fields for its children. bind finds three children by id, failing on the first
 * absent one, and fills the public rootView field from the root itself without a lookup.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.refresh.PageRefreshLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityHelpBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, since bind passes the
   * one root view for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  private CenterActivityHelpBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView recycleView, @NonNull PageRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull TitleBar titleBar) {
    this.root = root;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CenterActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root doubles as the rootView field. The cast sits after two lookups, so a missing
      // recycleView or refreshLayout is reported before a wrong root type, while a missing
      // titleBar is found only after the cast.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Passes the same root twice, once as the private root and once as rootView; this second
      // cast cannot fail once the first has passed.
      return new CenterActivityHelpBinding((LinearLayout) rootView, recycleView, refreshLayout,
          rootView_, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
