/*
 * Binds the dialog_bottom_comment_layout layout under a ConstraintLayout root: a btn_commit text
 * view, a CommentInputView, its LinearLayout input_root and a text_length text view. bind looks up
 * the children in order and builds the binding only when all are found. The root is exposed twice,
 * through getRoot and through the public rootView field, and both refer to the same view object.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.CommentInputView;

public final class DialogBottomCommentLayoutBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. The public rootView field is set from the same view in
   * bind, so both names reach one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatTextView btnCommit;

  @NonNull
  public final CommentInputView input;

  @NonNull
  public final LinearLayout inputRoot;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textLength;

  private DialogBottomCommentLayoutBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatTextView btnCommit, @NonNull CommentInputView input,
      @NonNull LinearLayout inputRoot, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLength) {
    this.rootView_ = rootView_;
    this.btnCommit = btnCommit;
    this.input = input;
    this.inputRoot = inputRoot;
    this.rootView = rootView;
    this.textLength = textLength;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCommentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_commit;
      AppCompatTextView btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.input;
      CommentInputView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_root;
      LinearLayout inputRoot = rootView.findViewById(id);
      if (inputRoot == null) {
        break missingId;
      }

      // No lookup is needed for this field because the root view itself is cast. The missing-ID
      // check therefore covers only btn_commit, input, input_root and text_length.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.text_length;
      AppCompatTextView textLength = rootView.findViewById(id);
      if (textLength == null) {
        break missingId;
      }

      // The first and fifth arguments are the same object cast twice, so getRoot() == rootView
      // holds. A root that is not a ConstraintLayout throws ClassCastException at the earlier
      // cast.
      return new DialogBottomCommentLayoutBinding((ConstraintLayout) rootView, btnCommit, input,
          inputRoot, rootView_, textLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
