/*
 * Wraps the news_item_search_hot layout, whose ConstraintLayout root holds one required text view,
 * content_view. inflate inflates the layout unattached, adds it to the parent only on request, and
 * hands it to bind, which returns the binding or throws naming the missing id.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;

public final class NewsItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentView;

  private NewsItemSearchHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentView) {
    this.rootView = rootView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root. When attachToParent
    // is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.news_item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSearchHotBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labeled block past the return, so control reaches the throw only when
    // content_view is absent, with id set to that view's id.
    missingId: {
      id = R.id.content_view;
      AppCompatTextView contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      return new NewsItemSearchHotBinding((ConstraintLayout) rootView, contentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
