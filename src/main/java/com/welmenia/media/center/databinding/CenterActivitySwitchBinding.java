/*
 * Holds direct references to the three switch buttons and the title bar of the switch settings
 * screen. inflate inflates center_activity_switch and passes the root to bind. bind resolves each
 * view by id, reports the first one that is missing, and otherwise builds the binding.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.SwitchButton;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivitySwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchButton switchNotification;

  @NonNull
  public final SwitchButton switchPlay;

  @NonNull
  public final SwitchButton switchPromote;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private CenterActivitySwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchButton switchNotification, @NonNull SwitchButton switchPlay,
      @NonNull SwitchButton switchPromote, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.switchNotification = switchNotification;
    this.switchPlay = switchPlay;
    this.switchPromote = switchPromote;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivitySwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but attachment waits for the check below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.center_activity_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivitySwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order. If both switch_play and titleBar are absent, the error names
    // switch_play.
    missingId: {
      id = R.id.switch_notification;
      SwitchButton switchNotification = rootView.findViewById(id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.switch_play;
      SwitchButton switchPlay = rootView.findViewById(id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.id.switch_promote;
      SwitchButton switchPromote = rootView.findViewById(id);
      if (switchPromote == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise this throws
      // ClassCastException.
      return new CenterActivitySwitchBinding((ConstraintLayout) rootView, switchNotification,
          switchPlay, switchPromote, titleBar);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
