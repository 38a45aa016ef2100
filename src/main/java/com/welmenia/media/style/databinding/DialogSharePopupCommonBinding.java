/*
 * Binds the common share popup layout, whose root is a ConstraintLayout, to a cancel container,
 * its cancel TextView and two RecyclerViews. Each inflate overload inflates the layout, optionally
 * attaches it to a parent, and then calls bind. bind resolves the four children in a fixed order
 * and builds the instance only when none is missing. Otherwise it throws, naming the first ID that
 * could not be found.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogSharePopupCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat boxCancel;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView commonRecyclerView;

  @NonNull
  public final RecyclerView shieldRecyclerView;

  private DialogSharePopupCommonBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat boxCancel, @NonNull TextView btnCancel,
      @NonNull RecyclerView commonRecyclerView, @NonNull RecyclerView shieldRecyclerView) {
    this.rootView = rootView;
    this.boxCancel = boxCancel;
    this.btnCancel = btnCancel;
    this.commonRecyclerView = commonRecyclerView;
    this.shieldRecyclerView = shieldRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false. When attachToParent is true
    // it is added explicitly afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_share_popup_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePopupCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.box_cancel;
      // findViewById searches the root and its whole subtree, so boxCancel and btnCancel may sit
      // at any depth. If an ID appears more than once, only one of those views is bound.
      LinearLayoutCompat boxCancel = rootView.findViewById(id);
      if (boxCancel == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      // The two RecyclerViews have the same type and differ only by ID. Swapping the IDs in the
      // layout would silently swap which list each field points at.
      id = R.id.common_recyclerView;
      RecyclerView commonRecyclerView = rootView.findViewById(id);
      if (commonRecyclerView == null) {
        break missingId;
      }

      id = R.id.shield_recyclerView;
      RecyclerView shieldRecyclerView = rootView.findViewById(id);
      if (shieldRecyclerView == null) {
        break missingId;
      }

      // All four children are non-null at this point. The root cast runs last, so a layout with a
      // root of the wrong type fails with ClassCastException only after every child was found.
      return new DialogSharePopupCommonBinding((ConstraintLayout) rootView, boxCancel, btnCancel,
          commonRecyclerView, shieldRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
