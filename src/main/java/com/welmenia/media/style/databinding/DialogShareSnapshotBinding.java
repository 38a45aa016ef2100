/*
 * Binds the share-snapshot dialog, whose root is a ConstraintLayout, to eight children. These are
 * a cancel container and TextView, two image views, a text view, a RecyclerView, a nested
 * ConstraintLayout and a LinearLayout. Both inflate overloads inflate the layout and end in bind,
 * which resolves the children in a fixed order and constructs the instance only when every one is
 * found. The first missing child aborts the scan with a NullPointerException naming its ID. A
 * returned binding is fully populated and holds no further state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogShareSnapshotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat boxCancel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView photoView;

  @NonNull
  public final AppCompatImageView qrImageView;

  @NonNull
  public final AppCompatTextView qxTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootSnapshot;

  @NonNull
  public final LinearLayout shareRoot;

  /**
   * The constructor only stores references. The order of its parameters must match the order of
   * the arguments passed by bind, because several share a type, such as the two
   * AppCompatImageViews.
   */
  private DialogShareSnapshotBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat boxCancel, @NonNull TextView btnCancel,
      @NonNull AppCompatImageView photoView, @NonNull AppCompatImageView qrImageView,
      @NonNull AppCompatTextView qxTextView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootSnapshot, @NonNull LinearLayout shareRoot) {
    this.rootView = rootView;
    this.boxCancel = boxCancel;
    this.btnCancel = btnCancel;
    this.photoView = photoView;
    this.qrImageView = qrImageView;
    this.qxTextView = qxTextView;
    this.recyclerView = recyclerView;
    this.rootSnapshot = rootSnapshot;
    this.shareRoot = shareRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareSnapshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params here. The view is added to it only on request,
    // so attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.dialog_share_snapshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareSnapshotBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Eight lookups run in the order box_cancel, btn_cancel, photoView, qr_image_view,
    // qx_text_view, recyclerView, root_snapshot, share_root. For example, if only qx_text_view and
    // share_root are missing, the error names qx_text_view, since the scan stops there.
    missingId: {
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

      id = R.id.qr_image_view;
      // photoView and qrImageView are both AppCompatImageView and are distinguished only by ID, so
      // the IDs in the layout decide which image each field controls.
      AppCompatImageView qrImageView = rootView.findViewById(id);
      if (qrImageView == null) {
        break missingId;
      }

      id = R.id.qx_text_view;
      AppCompatTextView qxTextView = rootView.findViewById(id);
      if (qxTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.root_snapshot;
      // rootSnapshot is a ConstraintLayout found by ID inside the tree. It is separate from the
      // outer ConstraintLayout root held in rootView.
      ConstraintLayout rootSnapshot = rootView.findViewById(id);
      if (rootSnapshot == null) {
        break missingId;
      }

      id = R.id.share_root;
      LinearLayout shareRoot = rootView.findViewById(id);
      if (shareRoot == null) {
        break missingId;
      }

      // Every local is non-null here. The root cast is the last check, so a root of the wrong type
      // shows up as ClassCastException only after all eight children were found.
      return new DialogShareSnapshotBinding((ConstraintLayout) rootView, boxCancel, btnCancel,
          photoView, qrImageView, qxTextView, recyclerView, rootSnapshot, shareRoot);
    }
    // The resource name has the package:id/name form. For example, a missing root_snapshot
    // produces a message ending in id/root_snapshot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
