/*
 * Binds the channel item layout, a RelativeLayout root with two image views and a name text view,
 * to typed final fields. Either inflate overload inflates the layout and calls bind, which looks
 * up the three children and casts the root. The root is exposed twice: through getRoot and through
 * the public reAll field. A missing child stops construction with a NullPointerException naming
 * its id.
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

public final class NewsItemChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * Same object as the private rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout reAll;

  @NonNull
  public final AppCompatTextView tvNewsName;

  private NewsItemChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull AppCompatImageView ivMore,
      @NonNull RelativeLayout reAll, @NonNull AppCompatTextView tvNewsName) {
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
  public static NewsItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.news_item_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemChannelBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // If iv_head and iv_more are found but tv_news_name is not, id holds R.id.tv_news_name at the
    // break, and that resource name is what the exception reports.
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

      // Cast from the root rather than found by id, so reAll is never the reported missing view. A
      // root of another type throws ClassCastException.
      RelativeLayout reAll = (RelativeLayout) rootView;

      id = R.id.tv_news_name;
      AppCompatTextView tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      // rootView and reAll receive the same reference.
      return new NewsItemChannelBinding((RelativeLayout) rootView, ivHead, ivMore, reAll,
          tvNewsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
