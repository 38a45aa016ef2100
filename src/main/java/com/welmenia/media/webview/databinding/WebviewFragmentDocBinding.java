/*
 * Binds the webview_fragment_doc layout, whose ConstraintLayout root holds a PDFView and a
 * ProgressBar and, unlike the activity doc layout, no title bar. inflate builds the tree and calls
 * bind, which finds both children by id or throws.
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

public final class WebviewFragmentDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Reached only from bind, so both children are already known to be non-null.
   */
  private WebviewFragmentDocBinding(@NonNull ConstraintLayout rootView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webview_fragment_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentDocBinding bind(@NonNull View rootView) {
    int id;
    // pdfView is checked before progress; with both missing, only pdfView is reported because the
    // first break ends the lookups.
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

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new WebviewFragmentDocBinding((ConstraintLayout) rootView, pdfView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
