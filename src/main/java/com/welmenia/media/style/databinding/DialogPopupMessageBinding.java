/*
 * Binds the dialog_popup_message layout: a RelativeLayout root with three AppCompatTextViews,
 * btn_selectNegative, btn_selectPositive and txt_dialog_tip. bind looks up the three by ID and
 * builds the binding only when all are found. The inflate overloads create the tree and pass it to
 * bind.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogPopupMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView btnSelectNegative;

  @NonNull
  public final AppCompatTextView btnSelectPositive;

  @NonNull
  public final AppCompatTextView txtDialogTip;

  private DialogPopupMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnSelectNegative, @NonNull AppCompatTextView btnSelectPositive,
      @NonNull AppCompatTextView txtDialogTip) {
    this.rootView = rootView;
    this.btnSelectNegative = btnSelectNegative;
    this.btnSelectPositive = btnSelectPositive;
    this.txtDialogTip = txtDialogTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. If attachToParent is true the root is added here,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // IDs mix underscore and camelCase forms. A missed lookup exits the block with id on that
      // ID; for example, a missing btn_selectPositive is reported after btn_selectNegative was
      // found.
      id = R.id.btn_selectNegative;
      AppCompatTextView btnSelectNegative = rootView.findViewById(id);
      if (btnSelectNegative == null) {
        break missingId;
      }

      id = R.id.btn_selectPositive;
      AppCompatTextView btnSelectPositive = rootView.findViewById(id);
      if (btnSelectPositive == null) {
        break missingId;
      }

      id = R.id.txt_dialog_tip;
      AppCompatTextView txtDialogTip = rootView.findViewById(id);
      if (txtDialogTip == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails at this cast with ClassCastException.
      return new DialogPopupMessageBinding((RelativeLayout) rootView, btnSelectNegative,
          btnSelectPositive, txtDialogTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
