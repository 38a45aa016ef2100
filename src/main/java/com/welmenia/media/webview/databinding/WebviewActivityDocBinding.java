/*
 * Wraps the webview_activity_doc layout, exposing its PDF view, progress bar and title bar as
 * non-null fields after checking each exists under the root. Both inflate overloads end in bind,
 * so every instance has passed the same lookups.
 */
package com.welmenia.media.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.welmenia.media.webview.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class WebviewActivityDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only bind calls this, after all three lookups succeeded.
   */
  private WebviewActivityDocBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progress, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progress = progress;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewActivityDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the view is added to parent only when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.webview_activity_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewActivityDocBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run pdfView, progress, titleBar; findViewById also matches the root itself and
    // searches all its descendants.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new WebviewActivityDocBinding((ConstraintLayout) rootView, pdfView, progress, titleBar);
    }
    // Example: if progress is missing, id still equals R.id.progress at the break, so the message
    // ends with the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
