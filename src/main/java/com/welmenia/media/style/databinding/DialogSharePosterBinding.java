/*
 * Binds the share-poster dialog, whose root is a ConstraintLayout, to five children: a cancel
 * container and TextView, an image view, a RecyclerView and a nested LinearLayout. The inflate
 * overloads produce the root view and pass it to bind, which is also usable on a view inflated
 * elsewhere. bind checks the children in declaration order and either returns a complete instance
 * or throws. No field of a returned instance is null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogSharePosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat boxCancel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout shareRoot;

  private DialogSharePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat boxCancel, @NonNull TextView btnCancel,
      @NonNull AppCompatImageView photoView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout shareRoot) {
    this.rootView = rootView;
    this.boxCancel = boxCancel;
    this.btnCancel = btnCancel;
    this.photoView = photoView;
    this.recyclerView = recyclerView;
    this.shareRoot = shareRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater take layout params from it. The
    // addView below then attaches the view only on request, and this requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_share_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePosterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before it runs, so after a break the variable always names the
      // lookup that just returned null. No separate flag is needed.
      id = R.id.box_cancel;
      LinearLayoutCompat boxCancel = rootView.findViewById(id);
      if (boxCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.photoView;
      AppCompatImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_root;
      // Unlike the root, shareRoot is found by ID. It is a distinct LinearLayout somewhere inside
      // the tree and not the ConstraintLayout root itself.
      LinearLayout shareRoot = rootView.findViewById(id);
      if (shareRoot == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A wrong root type is detected after all
      // five child lookups have passed.
      return new DialogSharePosterBinding((ConstraintLayout) rootView, boxCancel, btnCancel,
          photoView, recyclerView, shareRoot);
    }
    // getResourceName turns the numeric ID into its package:id/name text. For example, a missing
    // photoView yields a message ending in id/photoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
