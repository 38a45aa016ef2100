/*
 * Wraps state_loading_common, exposing its ConstraintLayout root and the ProgressBar with ID
 * load_progressbar. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * fails with a NullPointerException naming load_progressbar if that view is missing, and otherwise
 * returns an instance holding both views.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class StateLoadingCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.load_progressbar and never null in a constructed instance, since bind throws
   * first.
   */
  @NonNull
  public final ProgressBar loadProgressbar;

  private StateLoadingCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadProgressbar) {
    this.rootView = rootView;
    this.loadProgressbar = loadProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateLoadingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root comes back unattached and without layout params drawn from
    // its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateLoadingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens only through addView below, which
    // needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.state_loading_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateLoadingCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is recorded before the lookup so the code after the labeled block knows what to report.
      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = rootView.findViewById(id);
      if (loadProgressbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new StateLoadingCommonBinding((ConstraintLayout) rootView, loadProgressbar);
    }
    // Only reachable through the break, so id equals R.id.load_progressbar, and the message ends
    // with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
