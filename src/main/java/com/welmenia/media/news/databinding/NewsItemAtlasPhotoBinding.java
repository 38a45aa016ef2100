/*
 * Binds the photo item layout, a FrameLayout root holding a ProgressBar, a PhotoView and a
 * SubsamplingScaleImageView, to three typed final fields. Both inflate overloads inflate the
 * layout detached and pass it to bind. bind finds the three children by id in a fixed order and
 * casts the root. A missing child aborts construction with a NullPointerException that names it.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.welmenia.media.news.R;

public final class NewsItemAtlasPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final PhotoView photoView;

  /**
   * Kept as a field beside photoView, so both image views exist in every bound item.
   */
  @NonNull
  public final SubsamplingScaleImageView subsamplingView;

  private NewsItemAtlasPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadingView, @NonNull PhotoView photoView,
      @NonNull SubsamplingScaleImageView subsamplingView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.photoView = photoView;
    this.subsamplingView = subsamplingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemAtlasPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemAtlasPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent is used only for layout params. Passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.news_item_atlas_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemAtlasPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Checks go loadingView, photoView, subsamplingView. If only photoView is missing, the break
    // leaves id at R.id.photoView and subsamplingView is never checked.
    missingId: {
      id = R.id.loadingView;
      ProgressBar loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.photoView;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.subsamplingView;
      SubsamplingScaleImageView subsamplingView = rootView.findViewById(id);
      if (subsamplingView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new NewsItemAtlasPhotoBinding((FrameLayout) rootView, loadingView, photoView,
          subsamplingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
