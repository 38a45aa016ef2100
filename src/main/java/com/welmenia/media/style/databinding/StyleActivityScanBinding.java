/*
 * Holds typed references to a camera preview, a viewfinder overlay, a title bar and a frame
 * layout, all found once so callers need no repeated lookups. Both inflate overloads build the
 * layout and hand its root to bind. bind looks up each required id in a fixed order and either
 * builds the holder or throws naming the first absent id. The root must be a ConstraintLayout,
 * since bind casts it.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.king.zxing.ViewfinderView;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class StyleActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FrameLayout selectorImageView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewfinderView viewfinderView;

  private StyleActivityScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView previewView, @NonNull FrameLayout selectorImageView,
      @NonNull TitleBar titleBar, @NonNull ViewfinderView viewfinderView) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.selectorImageView = selectorImageView;
    this.titleBar = titleBar;
    this.viewfinderView = viewfinderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static StyleActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StyleActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done by hand just below, so it happens once and only
    // when asked.
    View root = inflater.inflate(R.layout.style_activity_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StyleActivityScanBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A lookup that returns null breaks out with id still on the failing view. For example, if
    // titleBar is absent, id is R.id.titleBar even though the two earlier views were found.
    missingId: {
      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.selector_image_view;
      FrameLayout selectorImageView = rootView.findViewById(id);
      if (selectorImageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewfinderView;
      ViewfinderView viewfinderView = rootView.findViewById(id);
      if (viewfinderView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new StyleActivityScanBinding((ConstraintLayout) rootView, previewView,
          selectorImageView, titleBar, viewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
