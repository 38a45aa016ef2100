/*
 * Wraps the dialog_upgrade_layout view tree in a typed holder whose FrameLayout root contains a
 * title, a content text, a cancel image and a commit text. inflate builds the tree and passes it
 * to bind. bind looks up the four child views by id and stores them in final fields, and getRoot
 * hands back the root. Whether a caller inflates a fresh tree or binds one inflated elsewhere,
 * bind is where the views are found. A missing child therefore fails when the holder is created
 * rather than when the view is first used.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView upgradeContent;

  @NonNull
  public final AppCompatTextView upgradeTitle;

  @NonNull
  public final AppCompatImageView versionchecklibVersionDialogCancel;

  @NonNull
  public final AppCompatTextView versionchecklibVersionDialogCommit;

  private DialogUpgradeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView upgradeContent, @NonNull AppCompatTextView upgradeTitle,
      @NonNull AppCompatImageView versionchecklibVersionDialogCancel,
      @NonNull AppCompatTextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.upgradeContent = upgradeContent;
    this.upgradeTitle = upgradeTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so the parent only supplies the root's layout
    // parameters. Attaching happens separately below, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the last lookup, so when a check breaks out of this block the code
    // after it names the first view that was not found. For example, a tree with upgrade_content
    // but no upgrade_title stops at the second check and reports upgrade_title.
    missingId: {
      id = R.id.upgrade_content;
      AppCompatTextView upgradeContent = rootView.findViewById(id);
      if (upgradeContent == null) {
        break missingId;
      }

      id = R.id.upgrade_title;
      AppCompatTextView upgradeTitle = rootView.findViewById(id);
      if (upgradeTitle == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      AppCompatImageView versionchecklibVersionDialogCancel = rootView.findViewById(id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      AppCompatTextView versionchecklibVersionDialogCommit = rootView.findViewById(id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // The cast requires the root of the tree to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpgradeLayoutBinding((FrameLayout) rootView, upgradeContent, upgradeTitle,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
