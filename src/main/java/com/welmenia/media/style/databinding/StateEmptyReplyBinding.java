/*
 * Wraps the state_empty_reply layout and gives typed access to its ConstraintLayout root and its
 * single AppCompatImageView. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up the image and builds an instance holding root and image, or throws a
 * NullPointerException naming the missing ID.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class StateEmptyReplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only through bind, which throws rather than construct an instance when R.id.image is
   * absent, so this is non-null in any instance.
   */
  @NonNull
  public final AppCompatImageView image;

  private StateEmptyReplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes can become layout params, with
    // attaching left to the step below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.state_empty_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new StateEmptyReplyBinding((ConstraintLayout) rootView, image);
    }
    // Reached only through the break, so id holds R.id.image and getResourceName gives its
    // package-qualified name, such as "pkg:id/image".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
