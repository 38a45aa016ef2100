/*
 * Gives typed access to the news_activity_detail_h5 layout: a FrameLayout root containing a web
 * view, a progress view, a placeholder image, a state layout and a title bar. bind looks up all
 * five children by ID in that order. It either returns a binding with every field set or throws,
 * naming the first child it could not find.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.widget.WebProgress;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class NewsActivityDetailH5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final WebProgress progressBar;

  /**
   * Unlike in NewsActivityAtlasBinding, this state layout is a child found by ID, so it is a
   * different view from the FrameLayout root.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DWebView webView;

  private NewsActivityDetailH5Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView placeholderImage, @NonNull WebProgress progressBar,
      @NonNull StateLayout stateLayout, @NonNull TitleBar titleBar, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.placeholderImage = placeholderImage;
    this.progressBar = progressBar;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsActivityDetailH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsActivityDetailH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only for layout parameters; attaching is done separately by
    // addView, which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.news_activity_detail_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsActivityDetailH5Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still set to the lookup that failed.
    missingId: {
      id = R.id.placeholder_image;
      AppCompatImageView placeholderImage = rootView.findViewById(id);
      if (placeholderImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      WebProgress progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise a ClassCastException is thrown,
      // but only after all five lookups succeed.
      return new NewsActivityDetailH5Binding((FrameLayout) rootView, placeholderImage, progressBar,
          stateLayout, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
