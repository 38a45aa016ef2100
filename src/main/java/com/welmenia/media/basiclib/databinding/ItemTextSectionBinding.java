/*
 * Binds the item_text_section layout: a LinearLayout root holding a single name TextView.
 * Inflating goes through bind, which looks up the TextView by ID and returns the holder, or throws
 * a NullPointerException naming the ID when it is absent.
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

public final class ItemTextSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final TextView sectionNameTv;

  private ItemTextSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout liAll,
      @NonNull TextView sectionNameTv) {
    this.rootView = rootView;
    this.liAll = liAll;
    this.sectionNameTv = sectionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, using parent only for layout params; when
   * attachToParent is true, it is added to parent, which must then be non-null.
   */
  @NonNull
  public static ItemTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // liAll is the root itself, so it and getRoot return the same LinearLayout; the cast runs
      // before the lookup.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.section_name_tv;
      TextView sectionNameTv = rootView.findViewById(id);
      if (sectionNameTv == null) {
        break missingId;
      }

      return new ItemTextSectionBinding((LinearLayout) rootView, liAll, sectionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
