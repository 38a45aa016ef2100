/*
 * Binds the dialog_font_download layout: an AppCompatImageView iv_head, a
 * ContentLoadingProgressBar pb and a BLConstraintLayout root_bottom, all inside a ConstraintLayout
 * root. bind resolves the three children by ID in that order. It throws, naming the first missing
 * one, before any binding exists. The inflate overloads just create the tree and defer to bind.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.background.view.BLConstraintLayout;
import com.welmenia.media.style.R;

public final class DialogFontDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivHead;

  @NonNull
  public final ContentLoadingProgressBar pb;

  /**
   * Despite its name, this is a child found by root_bottom, not the view returned by getRoot.
   */
  @NonNull
  public final BLConstraintLayout rootBottom;

  private DialogFontDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivHead, @NonNull ContentLoadingProgressBar pb,
      @NonNull BLConstraintLayout rootBottom) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.pb = pb;
    this.rootBottom = rootBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFontDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFontDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_font_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFontDownloadBinding bind(@NonNull View rootView) {
    int id;
    // With iv_head and pb present but root_bottom missing, id is R.id.root_bottom at the break and
    // the exception reports that name.
    missingId: {
      id = R.id.iv_head;
      AppCompatImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.pb;
      ContentLoadingProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.root_bottom;
      // A view with this ID but of another type fails at this assignment with ClassCastException,
      // not with the missing-view message.
      BLConstraintLayout rootBottom = rootView.findViewById(id);
      if (rootBottom == null) {
        break missingId;
      }

      return new DialogFontDownloadBinding((ConstraintLayout) rootView, ivHead, pb, rootBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
