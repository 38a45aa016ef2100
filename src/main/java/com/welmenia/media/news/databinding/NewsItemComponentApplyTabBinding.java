/*
 * Binds the apply-tab item layout, a LinearLayoutCompat root holding a CommonTabLayout and a text
 * view, to two typed final fields. Both inflate overloads inflate the layout detached and call
 * bind. bind looks up the two children, casts the root and constructs the object. If either child
 * is missing, a NullPointerException naming it is thrown instead.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.tablayout.CommonTabLayout;

public final class NewsItemComponentApplyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CommonTabLayout applyTabLayout;

  @NonNull
  public final AppCompatTextView myApply;

  private NewsItemComponentApplyTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CommonTabLayout applyTabLayout, @NonNull AppCompatTextView myApply) {
    this.rootView = rootView;
    this.applyTabLayout = applyTabLayout;
    this.myApply = myApply;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemComponentApplyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemComponentApplyTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.news_item_component_apply_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemComponentApplyTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // If apply_tabLayout is missing, the break happens before my_apply is looked up. The exception
    // then names apply_tabLayout even if my_apply is missing too.
    missingId: {
      id = R.id.apply_tabLayout;
      CommonTabLayout applyTabLayout = rootView.findViewById(id);
      if (applyTabLayout == null) {
        break missingId;
      }

      id = R.id.my_apply;
      AppCompatTextView myApply = rootView.findViewById(id);
      if (myApply == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new NewsItemComponentApplyTabBinding((LinearLayoutCompat) rootView, applyTabLayout,
          myApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
