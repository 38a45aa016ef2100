/*
 * Binds the news_item_tv_left layout, whose FrameLayout root doubles as the reAll field, to two
 * text views and a plain View. bind casts the root first, then looks up the three child ids in
 * order. It throws with the first missing id's resource name, and only builds the instance when
 * all are found.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class NewsItemTvLeftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the private rootView, so reAll and getRoot always return the identical
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout reAll;

  @NonNull
  public final AppCompatTextView tvNewsName;

  @NonNull
  public final AppCompatTextView tvWeek;

  @NonNull
  public final View viewLineLeft;

  private NewsItemTvLeftBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout reAll, @NonNull AppCompatTextView tvNewsName,
      @NonNull AppCompatTextView tvWeek, @NonNull View viewLineLeft) {
    this.rootView = rootView;
    this.reAll = reAll;
    this.tvNewsName = tvNewsName;
    this.tvWeek = tvWeek;
    this.viewLineLeft = viewLineLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemTvLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemTvLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; attaching is explicit below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.news_item_tv_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemTvLeftBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any lookup, so a non-FrameLayout root throws ClassCastException
    // ahead of every id check.
    missingId: {
      // The root view itself is the re_all container.
      FrameLayout reAll = (FrameLayout) rootView;

      // From here each lookup sets id first, so a break reports that view. For example, if tv_week
      // is missing, tv_news_name resolved first and the message names tv_week.
      id = R.id.tv_news_name;
      AppCompatTextView tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.tv_week;
      AppCompatTextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as reAll, so both fields share one
      // view.
      return new NewsItemTvLeftBinding((FrameLayout) rootView, reAll, tvNewsName, tvWeek,
          viewLineLeft);
    }
    // Reached only through a break; getResourceName gives the missing id's package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
