/*
 * Binds the item_video_custom_layout layout: a ConstraintLayout root holding an error placeholder
 * TextView and an ExoPlayer PlayerControlView. The inflate overloads pass the inflated root to
 * bind. bind looks up both children by ID and builds the holder, or throws an exception naming the
 * first child not found.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.welmenia.media.basiclib.R;

public final class ItemVideoCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorPlaceHolder;

  @NonNull
  public final PlayerControlView playerControlView;

  /**
   * Same object as rootView, taken from the root in bind rather than looked up by ID.
   */
  @NonNull
  public final ConstraintLayout videoDecor;

  private ItemVideoCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorPlaceHolder, @NonNull PlayerControlView playerControlView,
      @NonNull ConstraintLayout videoDecor) {
    this.rootView = rootView;
    this.errorPlaceHolder = errorPlaceHolder;
    this.playerControlView = playerControlView;
    this.videoDecor = videoDecor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params, then adds the root to
   * parent when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemVideoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorPlaceHolder;
      TextView errorPlaceHolder = rootView.findViewById(id);
      if (errorPlaceHolder == null) {
        break missingId;
      }

      id = R.id.playerControlView;
      PlayerControlView playerControlView = rootView.findViewById(id);
      if (playerControlView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout videoDecor = (ConstraintLayout) rootView;

      return new ItemVideoCustomLayoutBinding((ConstraintLayout) rootView, errorPlaceHolder,
          playerControlView, videoDecor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
