/*
 * Binds the news_fragment_media_my_focus layout, whose LinearLayout root contains a divider view,
 * a RecyclerView, a SmartRefreshLayout, a StateLayout and a title text view. inflate delegates to
 * bind, which resolves five children by id in order, casts the root for the public rootView field,
 * and throws a NullPointerException naming the first missing id. The root is kept twice: once in
 * the private rootView_, which getRoot returns, and once in the public rootView. Both hold the
 * same LinearLayout.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentMediaMyFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * This field is a plain View, because bind only requires that some view carries the divider id,
   * whatever its class.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvTitle;

  private NewsFragmentMediaMyFocusBinding(@NonNull LinearLayout rootView_, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NewsFragmentMediaMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentMediaMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind casts. The
    // parent, if given, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.news_fragment_media_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentMediaMyFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up and becomes the public rootView field. It
      // never reaches the missing-id path, and a root of another class fails with a
      // ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root fills rootView_ and rootLayout fills rootView, so both fields refer to one
      // object.
      return new NewsFragmentMediaMyFocusBinding((LinearLayout) rootView, divider, recyclerView,
          refreshLayout, rootLayout, stateLayout, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
