/*
 * Binds the activity_preview_video layout: a LinearLayoutCompat root with a title bar (back button
 * and title text), a delete button, a play image and a VideoView. The inflate overloads inflate
 * the layout and hand the root to bind. bind resolves the six child views by ID in a fixed order
 * and either returns the filled holder or throws an exception naming the first view it could not
 * find.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;

public final class ActivityPreviewVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageButton pictureLeftBack;

  @NonNull
  public final TextView pictureTitle;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this, and only once all six lookups have returned non-null views.
   */
  private ActivityPreviewVideoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton ibDelete, @NonNull ImageView ivPlay,
      @NonNull ImageButton pictureLeftBack, @NonNull TextView pictureTitle,
      @NonNull RelativeLayout titleBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ibDelete = ibDelete;
    this.ivPlay = ivPlay;
    this.pictureLeftBack = pictureLeftBack;
    this.pictureTitle = pictureTitle;
    this.titleBar = titleBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout params;
   * attaching is done afterwards by addView, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewVideoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block with id still holding the last ID tried, so
    // the message after it names that view. For example, if ib_delete and iv_play are found but
    // pictureLeftBack is not, id equals R.id.pictureLeftBack when the exception is built.
    missingId: {
      id = R.id.ib_delete;
      ImageButton ibDelete = rootView.findViewById(id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pictureLeftBack;
      ImageButton pictureLeftBack = rootView.findViewById(id);
      if (pictureLeftBack == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView pictureTitle = rootView.findViewById(id);
      if (pictureTitle == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed; a root that is not a
      // LinearLayoutCompat throws ClassCastException.
      return new ActivityPreviewVideoBinding((LinearLayoutCompat) rootView, ibDelete, ivPlay,
          pictureLeftBack, pictureTitle, titleBar, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
