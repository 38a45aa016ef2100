/*
 * Holds typed references to a layout with no logo or position image: just a nested
 * TitlebarCustomStyleBinding group, an end frame, and a search box whose text sits in a
 * ViewFlipper. bind confirms each required id under the root in a fixed order, handing the nested
 * group to TitlebarCustomStyleBinding.bind. It throws naming the first id that is absent. The
 * inflate overloads produce the root and pass it through the same checks.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class TitlebarMultiTb3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested holder whose own bind guarantees the group's two image views, text view and linear
   * layout exist.
   */
  @NonNull
  public final TitlebarCustomStyleBinding customStyleView;

  @NonNull
  public final FrameLayout endRoot;

  @NonNull
  public final LinearLayoutCompat search;

  @NonNull
  public final AppCompatTextView searchText;

  @NonNull
  public final ViewFlipper searchViewFlipper;

  private TitlebarMultiTb3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TitlebarCustomStyleBinding customStyleView, @NonNull FrameLayout endRoot,
      @NonNull LinearLayoutCompat search, @NonNull AppCompatTextView searchText,
      @NonNull ViewFlipper searchViewFlipper) {
    this.rootView = rootView;
    this.customStyleView = customStyleView;
    this.endRoot = endRoot;
    this.search = search;
    this.searchText = searchText;
    this.searchViewFlipper = searchViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarMultiTb3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarMultiTb3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching is done manually below.
    View root = inflater.inflate(R.layout.titlebar_multi_tb_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarMultiTb3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup either continues or breaks with id left on the failing view, which the code
    // after the block turns into a resource name.
    missingId: {
      id = R.id.custom_style_view;
      View customStyleView = rootView.findViewById(id);
      if (customStyleView == null) {
        break missingId;
      }
      // Bound before end_root is looked up, so a fault inside the group is reported ahead of any
      // outer missing id.
      TitlebarCustomStyleBinding binding_customStyleView = TitlebarCustomStyleBinding.bind(customStyleView);

      id = R.id.end_root;
      FrameLayout endRoot = rootView.findViewById(id);
      if (endRoot == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayoutCompat search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_text;
      AppCompatTextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      // The id is mixed case, search_viewFlipper, and must match the layout exactly for the lookup
      // to succeed.
      id = R.id.search_viewFlipper;
      ViewFlipper searchViewFlipper = rootView.findViewById(id);
      if (searchViewFlipper == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new TitlebarMultiTb3Binding((ConstraintLayout) rootView, binding_customStyleView,
          endRoot, search, searchText, searchViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
