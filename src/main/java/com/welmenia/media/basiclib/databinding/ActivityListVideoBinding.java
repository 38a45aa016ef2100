/*
 * Binds the activity_list_video layout, whose RelativeLayout root holds a FrameLayout container
 * and a ListView. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each child by ID and
 * builds the holder with final fields.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;

public final class ActivityListVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityListVideo;

  @NonNull
  public final FrameLayout videoFullContainer;

  @NonNull
  public final ListView videoList;

  /**
   * Private, so instances come only from bind, after every child view has been found non-null.
   */
  private ActivityListVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityListVideo, @NonNull FrameLayout videoFullContainer,
      @NonNull ListView videoList) {
    this.rootView = rootView;
    this.activityListVideo = activityListVideo;
    this.videoFullContainer = videoFullContainer;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout params, then adds the root
   * separately; parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static ActivityListVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // searched, so the exception below names the first missing view.
    missingId: {
      // The root itself serves as activityListVideo, so both fields hold the same object; a root
      // that is not a RelativeLayout throws ClassCastException before any lookup.
      RelativeLayout activityListVideo = (RelativeLayout) rootView;

      id = R.id.video_full_container;
      FrameLayout videoFullContainer = rootView.findViewById(id);
      if (videoFullContainer == null) {
        break missingId;
      }

      id = R.id.video_list;
      ListView videoList = rootView.findViewById(id);
      if (videoList == null) {
        break missingId;
      }

      return new ActivityListVideoBinding((RelativeLayout) rootView, activityListVideo,
          videoFullContainer, videoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
