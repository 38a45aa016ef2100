/*
 * Wraps the app_common_divider_item layout, whose RelativeLayout root holds a single view with id
 * divider. The inflate overloads create the tree and hand its root to bind. bind finds the
 * divider, casts the root and builds the instance, and it works equally on a tree the caller
 * inflated. When the divider is missing, bind throws a NullPointerException that names the absent
 * id. A root that is not a RelativeLayout fails with ClassCastException.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonDividerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  private AppCommonDividerItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonDividerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so a given parent only supplies layout params here;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_common_divider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonDividerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup stores its id and breaks out of the block to the shared throw; otherwise the
    // return leaves the method inside the block.
    missingId: {
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      return new AppCommonDividerItemBinding((RelativeLayout) rootView, divider);
    }
    // Only the break reaches this line, so id is set; the resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
