/*
 * Binds one row of the visibility video list, whose RelativeLayout root holds a TextView with id
 * position and a plain View with id white_view. inflate inflates the row without attaching it,
 * adds it to the parent only when attachToParent is true, and passes the root to bind. bind looks
 * up both children in order and returns the binding. If either child is absent, it throws a
 * NullPointerException naming the first one not found.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class VisibilityVideoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView position;

  @NonNull
  public final View whiteView;

  private VisibilityVideoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView position, @NonNull View whiteView) {
    this.rootView = rootView;
    this.position = position;
    this.whiteView = whiteView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisibilityVideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisibilityVideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, comes back. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.visibility_video_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisibilityVideoListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // position is checked before white_view; when both are missing, only position is reported.
      id = R.id.position;
      TextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.white_view;
      View whiteView = rootView.findViewById(id);
      if (whiteView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout, or a ClassCastException
      // is thrown.
      return new VisibilityVideoListItemBinding((RelativeLayout) rootView, position, whiteView);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
