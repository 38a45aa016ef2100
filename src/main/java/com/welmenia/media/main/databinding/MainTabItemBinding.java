/*
 * Holds typed references to five views of the main_tab_item layout, whose top-level view is a
 * FrameLayout. inflate inflates without attaching, optionally adds the result to parent, and calls
 * bind. bind looks up icon, messages, rootView, shadow_root and title in that order and throws a
 * NullPointerException with the resource name of the first one not found.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.main.R;
import com.welmenia.media.navigation.internal.RoundMessageView;

public final class MainTabItemBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. It is not the public rootView field, which is a
   * FrameLayout child carrying the ID rootView.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout shadowRoot;

  @NonNull
  public final TextView title;

  private MainTabItemBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView icon,
      @NonNull RoundMessageView messages, @NonNull FrameLayout rootView,
      @NonNull FrameLayout shadowRoot, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.messages = messages;
    this.rootView = rootView;
    this.shadowRoot = shadowRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still names the missing view. For
    // example, it names shadow_root when the first three views were found.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ so it does not clash with the parameter rootView.
      FrameLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.shadow_root;
      FrameLayout shadowRoot = rootView.findViewById(id);
      if (shadowRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new MainTabItemBinding((FrameLayout) rootView, icon, messages, rootView_, shadowRoot,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
