/*
 * Binds the video_fragment_tiktok layout, a FrameLayout root holding a loading view and a
 * ViewPager2, to typed fields. inflate builds the tree and hands it to bind, which looks up both
 * views by ID and is the only path to the private constructor.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.video.R;
import com.welmenia.media.widget.TikTokLoadingView;

public final class VideoFragmentTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TikTokLoadingView loadingView;

  @NonNull
  public final ViewPager2 recyclerView;

  private VideoFragmentTiktokBinding(@NonNull FrameLayout rootView,
      @NonNull TikTokLoadingView loadingView, @NonNull ViewPager2 recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFragmentTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFragmentTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_fragment_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFragmentTiktokBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // If loadingView is missing, the break leaves id equal to R.id.loadingView, and the
    // recyclerView lookup never runs.
    missingId: {
      id = R.id.loadingView;
      TikTokLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ViewPager2 recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, although both children may
      // have been found.
      return new VideoFragmentTiktokBinding((FrameLayout) rootView, loadingView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
