/*
 * Holds typed references to five views of the main_round_tab_item layout, whose top-level view is
 * a FrameLayout. inflate inflates the layout and passes its root to bind. bind looks up the
 * children by ID in a fixed order and throws a NullPointerException naming the first one missing.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.main.R;
import com.welmenia.media.navigation.internal.RoundMessageView;

public final class MainRoundTabItemBinding implements ViewBinding {
  /**
   * The top-level FrameLayout returned by getRoot. It is not the public rootView field, which is a
   * LinearLayoutCompat child found by the ID rootView.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final FrameLayout iconRoot;

  @NonNull
  public final RoundMessageView messages;

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView title;

  private MainRoundTabItemBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView icon,
      @NonNull FrameLayout iconRoot, @NonNull RoundMessageView messages,
      @NonNull LinearLayoutCompat rootView, @NonNull TextView title) {
    this.root = root;
    this.icon = icon;
    this.iconRoot = iconRoot;
    this.messages = messages;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static MainRoundTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRoundTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_round_tab_item, parent, false);
    // Requires a non-null parent when true; the inflater call above never attaches, so bind always
    // receives the inflated FrameLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRoundTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_root;
      FrameLayout iconRoot = rootView.findViewById(id);
      if (iconRoot == null) {
        break missingId;
      }

      id = R.id.messages;
      RoundMessageView messages = rootView.findViewById(id);
      if (messages == null) {
        break missingId;
      }

      // Named rootView_ because rootView is already the parameter; it holds the child with ID
      // rootView, not the root passed in.
      id = R.id.rootView;
      LinearLayoutCompat rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout. The child rootView_ becomes
      // the public rootView field, while the root itself goes to the private root.
      return new MainRoundTabItemBinding((FrameLayout) rootView, icon, iconRoot, messages, rootView_,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
