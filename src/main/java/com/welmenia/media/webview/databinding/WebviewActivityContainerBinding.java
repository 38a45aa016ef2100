/*
 * Binds the webview_activity_container layout to typed fields. inflate builds the view tree and
 * hands it to bind, which looks up the placeholder image, progress bar, title bar and web view by
 * id and fails fast if any is absent. Callers use getRoot as the content view and reach the
 * children through the public final fields, which never change after construction.
 */
package com.welmenia.media.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.webview.R;
import com.welmenia.media.widget.WebProgress;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class WebviewActivityContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final DWebView webView;

  /**
   * Private so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private WebviewActivityContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView placeholderImage, @NonNull WebProgress progressBar,
      @NonNull TitleBar titleBar, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.placeholderImage = placeholderImage;
    this.progressBar = progressBar;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the root is not attached here and parent only supplies layout
    // params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.webview_activity_container, parent, false);
    // Requires a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityContainerBinding bind(@NonNull View rootView) {
    int id;
    // The label lets each failed lookup jump straight to the error path while id still holds the
    // id that was not found.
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

      return new WebviewActivityContainerBinding((ConstraintLayout) rootView, placeholderImage,
          progressBar, titleBar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
