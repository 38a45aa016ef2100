/*
 * Binds the webview_fragment_column layout, which holds a DWebView with its WebProgress bar, a
 * placeholder image, and a snapshot group of a FrameLayout button and two image views. inflate
 * produces the view tree and passes it to bind. bind looks up all six children by id in a fixed
 * order and builds the binding only when every one is present. The fields are final and non-null,
 * so code holding a binding can use any child without checks.
 */
package com.welmenia.media.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.tbs.DWebView;
import com.welmenia.media.webview.R;
import com.welmenia.media.widget.WebProgress;

public final class WebviewFragmentColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnSnapshot;

  @NonNull
  public final AppCompatImageView placeholderImage;

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final AppCompatImageView snapshotImage;

  @NonNull
  public final AppCompatImageView snapshotImageBg;

  @NonNull
  public final DWebView webView;

  /**
   * Kept private so the non-null guarantee on all six fields rests on bind's checks.
   */
  private WebviewFragmentColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnSnapshot, @NonNull AppCompatImageView placeholderImage,
      @NonNull WebProgress progressBar, @NonNull AppCompatImageView snapshotImage,
      @NonNull AppCompatImageView snapshotImageBg, @NonNull DWebView webView) {
    this.rootView = rootView;
    this.btnSnapshot = btnSnapshot;
    this.placeholderImage = placeholderImage;
    this.progressBar = progressBar;
    this.snapshotImage = snapshotImage;
    this.snapshotImageBg = snapshotImageBg;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater only reads parent's layout params; the explicit addView below
    // performs any attachment.
    View root = inflater.inflate(R.layout.webview_fragment_column, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentColumnBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it names exactly the view that failed.
    missingId: {
      id = R.id.btn_snapshot;
      FrameLayout btnSnapshot = rootView.findViewById(id);
      if (btnSnapshot == null) {
        break missingId;
      }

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

      id = R.id.snapshot_image;
      AppCompatImageView snapshotImage = rootView.findViewById(id);
      if (snapshotImage == null) {
        break missingId;
      }

      id = R.id.snapshot_image_bg;
      AppCompatImageView snapshotImageBg = rootView.findViewById(id);
      if (snapshotImageBg == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebviewFragmentColumnBinding((ConstraintLayout) rootView, btnSnapshot,
          placeholderImage, progressBar, snapshotImage, snapshotImageBg, webView);
    }
    // Example: if snapshot_image_bg is absent, the first four lookups succeed and id is
    // R.id.snapshot_image_bg at the break. The exception names that resource, and webView is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
