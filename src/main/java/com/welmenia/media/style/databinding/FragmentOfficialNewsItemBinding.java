/*
 * Wraps the fragment_official_news_item layout, whose root is itself a RecyclerView, in a typed
 * holder; inflate builds the tree, and bind null-checks and casts its root.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class FragmentOfficialNewsItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView officialRecyclerView;

  private FragmentOfficialNewsItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView officialRecyclerView) {
    this.rootView = rootView;
    this.officialRecyclerView = officialRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficialNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficialNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout parameters, and
    // attaching happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_official_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficialNewsItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: officialRecyclerView and rootView are the same object, so either
    // field reaches the one list view.
    RecyclerView officialRecyclerView = (RecyclerView) rootView;

    return new FragmentOfficialNewsItemBinding((RecyclerView) rootView, officialRecyclerView);
  }
}
