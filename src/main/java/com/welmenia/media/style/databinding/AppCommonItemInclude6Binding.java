/*
 * Binds the app_common_item_include_6 layout, a RelativeLayout root containing a CircleImageView,
 * a nested RelativeLayout, a FollowView and an AppCompatTextView, to typed fields. inflate
 * inflates the layout and passes the root to bind. bind looks up the four views in field order and
 * casts each one to its declared type. It returns a binding whose fields are all non-null, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class AppCommonItemInclude6Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind does not look the root up by id, and casts it only when it
   * constructs the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * A separate RelativeLayout found by id under the root, not the root itself, so the layout must
   * give an element the rl_header id.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The element with id tv_focus must be a FollowView or a subclass of it, or the cast in bind
   * throws a ClassCastException.
   */
  @NonNull
  public final FollowView tvFocus;

  /**
   * Typed as AppCompatTextView, so a plain TextView under tv_name would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView tvName;

  private AppCommonItemInclude6Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlHeader,
      @NonNull FollowView tvFocus, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHeader = rlHeader;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemInclude6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is attached below only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_include_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude6Binding bind(@NonNull View rootView) {
    int id;
    // The order is iv_head, rl_header, tv_focus, tv_name, and the first null ends the block; if
    // rl_header and tv_name are both absent, only rl_header is reported.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = (FollowView) rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens after every lookup has succeeded, so a non-RelativeLayout root
      // throws a ClassCastException here.
      return new AppCommonItemInclude6Binding((RelativeLayout) rootView, ivHead, rlHeader, tvFocus,
          tvName);
    }
    // Reached only through a break, with id holding the lookup that returned null, shown as
    // package:id/name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
