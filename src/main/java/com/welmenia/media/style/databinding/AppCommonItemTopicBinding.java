/*
 * Binds a LinearLayout-rooted block holding a RecyclerView and a text view, and offers typed
 * fields for both. inflate builds the tree from the layout and delegates to bind, which requires
 * both children and casts the root.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final AppCompatTextView tvHot;

  private AppCommonItemTopicBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rec,
      @NonNull AppCompatTextView tvHot) {
    this.rootView = rootView;
    this.rec = rec;
    this.tvHot = tvHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it. With false,
    // parent only supplies layout params for the root.
    View root = inflater.inflate(R.layout.app_common_item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemTopicBinding bind(@NonNull View rootView) {
    int id;
    // A null from either lookup breaks out of this block with id on that view. For example, if rec
    // is found and tv_hot is absent, the message names tv_hot.
    missingId: {
      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      AppCompatTextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AppCommonItemTopicBinding((LinearLayout) rootView, rec, tvHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
