/*
 * Gives typed access to the dialog_ad_column views: a ConstraintLayout root holding the ad_cancel,
 * ad_sure and ad_title text views and the ad_image RoundCornerImageView. inflate builds the tree
 * and passes it to bind, which looks up the four children by ID. bind builds the binding only when
 * every child is found, so no public field is null after construction.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class DialogAdColumnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView adCancel;

  @NonNull
  public final RoundCornerImageView adImage;

  @NonNull
  public final AppCompatTextView adSure;

  @NonNull
  public final AppCompatTextView adTitle;

  private DialogAdColumnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView adCancel, @NonNull RoundCornerImageView adImage,
      @NonNull AppCompatTextView adSure, @NonNull AppCompatTextView adTitle) {
    this.rootView = rootView;
    this.adCancel = adCancel;
    this.adImage = adImage;
    this.adSure = adSure;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdColumnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater has no container to build layout params from, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ad_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdColumnBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it holds the ID that failed. If ad_image
    // were absent, ad_cancel has already been found and id equals R.id.ad_image; ad_sure and
    // ad_title are never searched.
    missingId: {
      id = R.id.ad_cancel;
      AppCompatTextView adCancel = rootView.findViewById(id);
      if (adCancel == null) {
        break missingId;
      }

      id = R.id.ad_image;
      RoundCornerImageView adImage = rootView.findViewById(id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.ad_sure;
      AppCompatTextView adSure = rootView.findViewById(id);
      if (adSure == null) {
        break missingId;
      }

      id = R.id.ad_title;
      AppCompatTextView adTitle = rootView.findViewById(id);
      if (adTitle == null) {
        break missingId;
      }

      return new DialogAdColumnBinding((ConstraintLayout) rootView, adCancel, adImage, adSure,
          adTitle);
    }
    // getResourceName turns the failing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
