/*
 * Wraps the item_left_check layout so callers reach its text view and divider through typed fields
 * instead of repeated lookups. Both inflate overloads build the view tree and pass it to bind,
 * which resolves each child once and keeps it; a view inflated elsewhere can go straight to bind.
 * The root must itself be a LinearLayout, because it serves as both rootView and reAll.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class ItemLeftCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reAll;

  @NonNull
  public final AppCompatTextView tvNewsName;

  @NonNull
  public final View viewLineLeft;

  /**
   * Private, so bind is the only way to build an instance, and it passes a found, non-null view
   * for every field.
   */
  private ItemLeftCheckBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout reAll,
      @NonNull AppCompatTextView tvNewsName, @NonNull View viewLineLeft) {
    this.rootView = rootView;
    this.reAll = reAll;
    this.tvNewsName = tvNewsName;
    this.viewLineLeft = viewLineLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeftCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeftCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only supplies layout params, and the view is added
    // afterwards by hand. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_left_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeftCheckBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // No lookup here: reAll is the root cast to LinearLayout, so reAll and getRoot() are the
      // same object, and a root of another type throws ClassCastException before any child is
      // checked.
      LinearLayout reAll = (LinearLayout) rootView;

      id = R.id.tv_news_name;
      AppCompatTextView tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = rootView.findViewById(id);
      if (viewLineLeft == null) {
        break missingId;
      }

      return new ItemLeftCheckBinding((LinearLayout) rootView, reAll, tvNewsName, viewLineLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
