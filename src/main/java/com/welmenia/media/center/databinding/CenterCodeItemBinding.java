/*
 * Binds the views of the center_code_item layout, whose root is a MaterialCardView, into one
 * holder with a typed field for each child view. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or pass an already inflated root straight to
 * bind. bind looks up every child by ID in a fixed order. It either returns a fully populated
 * holder or throws, so a returned instance never carries a null view.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.welmenia.media.center.R;
import com.welmenia.media.imageview.CircleImageView;

public final class CenterCodeItemBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as the card rather
   * than as a plain View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final AppCompatImageView codeView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout snapshot;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private CenterCodeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CircleImageView avatar, @NonNull AppCompatImageView codeView,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout snapshot,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.codeView = codeView;
    this.imageView = imageView;
    this.snapshot = snapshot;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when a parent is given, so the parent only
    // supplies layout parameters; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.center_code_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterCodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id
    // naming the first view that was not found, and the later views are not looked up at all.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.code_view;
      AppCompatImageView codeView = rootView.findViewById(id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.snapshot;
      ConstraintLayout snapshot = rootView.findViewById(id);
      if (snapshot == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the passed root to be the card itself; a root of another type fails here
      // with a ClassCastException.
      return new CenterCodeItemBinding((MaterialCardView) rootView, avatar, codeView, imageView,
          snapshot, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
