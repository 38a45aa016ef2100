/*
 * Binds the app_common_item_comment_10 layout to typed fields: its root must be a LinearLayout,
 * and somewhere under it must be a TextView with id c_content. Both inflate methods inflate the
 * layout and pass the root to bind, and callers that already hold an inflated root can call bind
 * directly. bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException that names the missing id.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemComment10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cContent;

  /**
   * Holds the same LinearLayout object as the private rootView field, because bind casts the root
   * itself for both arguments instead of looking this view up by id.
   */
  @NonNull
  public final LinearLayout liSubCommentAll;

  private AppCommonItemComment10Binding(@NonNull LinearLayout rootView,
      @NonNull TextView cContent, @NonNull LinearLayout liSubCommentAll) {
    this.rootView = rootView;
    this.cContent = cContent;
    this.liSubCommentAll = liSubCommentAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemComment10Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing gets attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemComment10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, even when a parent is given, so that the root can be attached
    // separately below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_comment_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemComment10Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this labelled block with id still holding the id it
    // searched for, so the single throw below can report exactly which view was absent.
    missingId: {
      id = R.id.c_content;
      TextView cContent = (TextView) rootView.findViewById(id);
      if (cContent == null) {
        break missingId;
      }

      // A cast and not a lookup, so a root of another type fails here with a ClassCastException
      // rather than the missing-id exception.
      LinearLayout liSubCommentAll = (LinearLayout) rootView;

      return new AppCommonItemComment10Binding((LinearLayout) rootView, cContent, liSubCommentAll);
    }
    // getResourceName turns the numeric id into its package:id/name form, so for this layout the
    // message ends in ":id/c_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
