/*
 * Binds the news_activity_you_zan layout, a LinearLayoutCompat root holding a TitleBar and a
 * YouzanBrowser, to typed fields. The inflate overloads inflate the layout and call bind. bind
 * checks both children by id and throws with the resource name of whichever is missing first.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.youzan.androidsdk.basic.YouzanBrowser;

public final class NewsActivityYouZanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final YouzanBrowser youZan;

  private NewsActivityYouZanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TitleBar titleBar, @NonNull YouzanBrowser youZan) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.youZan = youZan;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityYouZanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityYouZanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attaching is a separate addView call, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_you_zan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityYouZanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title bar is checked before the browser. If both are missing, the exception names only
    // titleBar, because id still holds that value when the block is left.
    missingId: {
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.you_zan;
      YouzanBrowser youZan = rootView.findViewById(id);
      if (youZan == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another type throws ClassCastException after both
      // children were found.
      return new NewsActivityYouZanBinding((LinearLayoutCompat) rootView, titleBar, youZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
