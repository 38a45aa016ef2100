/*
 * Binds the upgrade-download dialog, whose root is a FrameLayout, to a ContentLoadingProgressBar
 * and two AppCompatTextViews. Both inflate overloads inflate the layout and hand its root to bind.
 * bind resolves pb, tv_progress and upgrade_title in that order and returns a complete instance,
 * or throws naming the first ID not found.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogUpgradeDownloadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar pb;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final AppCompatTextView upgradeTitle;

  private DialogUpgradeDownloadBinding(@NonNull FrameLayout rootView,
      @NonNull ContentLoadingProgressBar pb, @NonNull AppCompatTextView tvProgress,
      @NonNull AppCompatTextView upgradeTitle) {
    this.rootView = rootView;
    this.pb = pb;
    this.tvProgress = tvProgress;
    this.upgradeTitle = upgradeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params while attaching is deferred. The explicit addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upgrade_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // findViewById checks the root and its descendants. The progress bar may therefore be nested
      // anywhere in the layout, as long as its ID is pb.
      id = R.id.pb;
      ContentLoadingProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      AppCompatTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      AppCompatTextView upgradeTitle = rootView.findViewById(id);
      if (upgradeTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only once pb, tvProgress and upgradeTitle are all non-null. A
      // wrong root type is detected last, as ClassCastException.
      return new DialogUpgradeDownloadBinding((FrameLayout) rootView, pb, tvProgress, upgradeTitle);
    }
    // Reached only through a break, with id left at the failed lookup. For example, a missing
    // tv_progress yields a message ending in id/tv_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
