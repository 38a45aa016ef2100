/*
 * Wraps the views of the news_item_radio layout in typed fields: two image views, a name text view
 * and the RelativeLayout root. inflate inflates the layout unattached, adds it to the parent only
 * on request, and passes it to bind. bind looks up iv_head, then iv_more, then tv_news_name. At
 * the first one that is absent it throws a NullPointerException carrying that id's resource name.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;

public final class NewsItemRadioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Same object as the private rootView; it comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout reAll;

  @NonNull
  public final AppCompatTextView tvNewsName;

  private NewsItemRadioBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivHead,
      @NonNull AppCompatImageView ivMore, @NonNull RelativeLayout reAll,
      @NonNull AppCompatTextView tvNewsName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivMore = ivMore;
    this.reAll = reAll;
    this.tvNewsName = tvNewsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params while the returned
    // view stays the layout root. Attaching afterwards then needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemRadioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      RelativeLayout reAll = (RelativeLayout) rootView;

      id = R.id.tv_news_name;
      AppCompatTextView tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      return new NewsItemRadioBinding((RelativeLayout) rootView, ivHead, ivMore, reAll, tvNewsName);
    }
    // id still holds the lookup that failed, for example tv_news_name when only that view is
    // absent, and getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
