/*
 * Binds the video_activity_video_ad layout, exposing a status bar container, title bar, detail
 * text, AdVideoPlayer and a plain View under a LinearLayout root. The inflate overloads produce
 * the view tree and hand its root to bind. bind resolves the five children in declaration order,
 * builds the binding only when every lookup succeeds, and otherwise throws a NullPointerException
 * naming the first absent ID.
 */
package com.welmenia.media.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.widget.gsyvideo.player.AdVideoPlayer;
import com.welmenia.media.video.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class VideoActivityVideoAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final AdVideoPlayer videoPlayer;

  /**
   * Typed as a plain View, so any element carrying R.id.view satisfies it; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  private VideoActivityVideoAdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout statusBar, @NonNull TitleBar titleBar, @NonNull TextView tvDetail,
      @NonNull AdVideoPlayer videoPlayer, @NonNull View view) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvDetail = tvDetail;
    this.videoPlayer = videoPlayer;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent; the caller attaches getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoActivityVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the LinearLayout that bind casts; the explicit addView
    // below then does the attaching, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.video_activity_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoActivityVideoAdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order statusBar, titleBar, tv_detail, video_player, view, and the first
      // null stops the rest. If only video_player is absent, the first three succeed and id holds
      // R.id.video_player when the block exits.
      id = R.id.statusBar;
      FrameLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.video_player;
      // findViewById casts generically to the declared type, so a view with this ID that is not an
      // AdVideoPlayer throws ClassCastException at this assignment rather than reaching the null
      // check.
      AdVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; another root type fails here with
      // ClassCastException.
      return new VideoActivityVideoAdBinding((LinearLayout) rootView, statusBar, titleBar,
          tvDetail, videoPlayer, view);
    }
    // Converts the failing ID into its resource name so the exception says which required view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
