/*
 * Binds the state_fansgroup_login layout and exposes its ConstraintLayout root plus image,
 * retryView and title views with typed fields. Callers inflate through either inflate overload,
 * both of which end in bind, or call bind on a tree they already hold. bind checks the three
 * children in order and stops at the first absent one, throwing a NullPointerException with its
 * resource name. Otherwise it builds an instance whose fields never change.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class StateFansgroupLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A CheckedTextView found under R.id.retryView. It is non-null because bind refuses to construct
   * without it.
   */
  @NonNull
  public final CheckedTextView retryView;

  @NonNull
  public final AppCompatTextView title;

  private StateFansgroupLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView image, @NonNull CheckedTextView retryView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.image = image;
    this.retryView = retryView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateFansgroupLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root is detached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateFansgroupLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches, and the addView below does it when asked. A
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.state_fansgroup_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateFansgroupLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so id still names the failed view after a break.
      // With only title missing, the first two checks pass and id ends as R.id.title.
      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.retryView;
      CheckedTextView retryView = rootView.findViewById(id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException here if bind is given a view that is not a ConstraintLayout.
      return new StateFansgroupLoginBinding((ConstraintLayout) rootView, image, retryView, title);
    }
    // getResourceName gives a package-qualified name, so the message shows which layout ID was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
