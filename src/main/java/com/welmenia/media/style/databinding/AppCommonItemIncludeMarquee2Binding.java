/*
 * Wraps one item layout whose root is a RelativeLayout holding a single required TextView, giving
 * typed access without repeated lookups. Both inflate overloads create the view tree and hand it
 * to bind, and callers with an existing view call bind directly. bind checks that the child exists
 * and casts the root.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemIncludeMarquee2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for this field and again for the private
   * root.
   */
  @NonNull
  public final RelativeLayout reSingle;

  @NonNull
  public final TextView tvNewsTitle;

  private AppCommonItemIncludeMarquee2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reSingle, @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.reSingle = reSingle;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemIncludeMarquee2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // attaching. attachToParent true requires a non-null parent, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.app_common_item_include_marquee_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemIncludeMarquee2Binding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still holding the failed lookup, so the
    // throw below can name it. The root cast throws ClassCastException if the view is not a
    // RelativeLayout.
    missingId: {
      RelativeLayout reSingle = (RelativeLayout) rootView;

      id = R.id.tv_news_title;
      TextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemIncludeMarquee2Binding((RelativeLayout) rootView, reSingle,
          tvNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
