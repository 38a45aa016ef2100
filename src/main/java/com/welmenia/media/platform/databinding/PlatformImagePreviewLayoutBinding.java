/*
 * Gives typed access to the four views of the platform_image_preview_layout layout, whose root is
 * a FrameLayout. inflate builds the tree and hands it to bind, and bind can also wrap an existing
 * tree. bind checks each ID in turn and throws a NullPointerException naming the first one that is
 * missing. Unlike the two apply bindings, there is no separate public field for the root; it is
 * reached only through getRoot.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.platform.R;

public final class PlatformImagePreviewLayoutBinding implements ViewBinding {
  /**
   * The only reference to the root, exposed through getRoot. It is set from an unchecked
   * FrameLayout cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundCornerImageView fiv;

  @NonNull
  public final AppCompatImageView ivPlay;

  @NonNull
  public final SquareRelativeLayout reVideo;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private, so instances come only from bind after all four lookups have succeeded, and no field
   * is null.
   */
  private PlatformImagePreviewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerImageView fiv, @NonNull AppCompatImageView ivPlay,
      @NonNull SquareRelativeLayout reVideo, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivPlay = ivPlay;
    this.reVideo = reVideo;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformImagePreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies LayoutParams and attaching happens through
    // addView below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_image_preview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformImagePreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding the missing ID, and the code after the
    // block reports that ID. The order fiv, iv_play, re_video, recycleView decides which ID is
    // named when several are absent.
    missingId: {
      id = R.id.fiv;
      RoundCornerImageView fiv = rootView.findViewById(id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.re_video;
      SquareRelativeLayout reVideo = rootView.findViewById(id);
      if (reVideo == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after the four lookups. A root of another class
      // throws ClassCastException at this point.
      return new PlatformImagePreviewLayoutBinding((FrameLayout) rootView, fiv, ivPlay, reVideo,
          recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
