/*
 * Binds the item_image_section layout: a LinearLayout root holding a CircleImageView and a name
 * TextView. The inflate overloads produce the root and pass it to bind. bind resolves both
 * children by ID and fills the holder, throwing on the first one missing.
 */
package com.welmenia.media.basiclib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.basiclib.R;
import com.welmenia.media.imageview.CircleImageView;

public final class ItemImageSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind uses the root itself for this field instead of a lookup.
   */
  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final CircleImageView sectionIv;

  @NonNull
  public final TextView sectionNameTv;

  private ItemImageSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liAll,
      @NonNull CircleImageView sectionIv, @NonNull TextView sectionNameTv) {
    this.rootView = rootView;
    this.liAll = liAll;
    this.sectionIv = sectionIv;
    this.sectionNameTv = sectionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, so parent only sets layout params; with attachToParent true the root is
   * added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemImageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is done first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.section_iv;
      CircleImageView sectionIv = rootView.findViewById(id);
      if (sectionIv == null) {
        break missingId;
      }

      id = R.id.section_name_tv;
      TextView sectionNameTv = rootView.findViewById(id);
      if (sectionNameTv == null) {
        break missingId;
      }

      return new ItemImageSectionBinding((LinearLayout) rootView, liAll, sectionIv, sectionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
