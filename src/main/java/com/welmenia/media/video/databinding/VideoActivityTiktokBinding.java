/*
 * Binds the video_activity_tiktok layout: a FrameLayout root holding a loading view, a ViewPager2
 * pager and a title bar, each exposed as a typed final field. Callers either inflate through one
 * of the two overloads or pass an existing view to bind. Every path ends in bind, which resolves
 * the three views in a fixed order and refuses to build a binding unless all are present.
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
import com.welmenia.media.widget.toolbar.TitleBar;

public final class VideoActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TikTokLoadingView loadingView;

  /**
   * Typed as ViewPager2, not RecyclerView, and bound to R.id.recyclerView; use pager APIs on it.
   */
  @NonNull
  public final ViewPager2 recyclerView;

  @NonNull
  public final TitleBar titleBar;

  private VideoActivityTiktokBinding(@NonNull FrameLayout rootView,
      @NonNull TikTokLoadingView loadingView, @NonNull ViewPager2 recyclerView,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root; with true it would return the
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.video_activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityTiktokBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every findViewById, so a break out of the block carries the ID that
    // came back null.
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

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout's top element to be a FrameLayout.
      return new VideoActivityTiktokBinding((FrameLayout) rootView, loadingView, recyclerView,
          titleBar);
    }
    // getResourceName turns the stored ID into its full resource name for the message. For
    // example, if loadingView and recyclerView are found but the title bar is absent, id holds
    // R.id.titleBar and that name appears in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
