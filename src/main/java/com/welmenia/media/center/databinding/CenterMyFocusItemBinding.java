/*
 * Binds one center_my_focus_item row, a LinearLayout root with a circular head image, its header
 * container, a FollowView and a name label, to typed fields. inflate builds the row and delegates
 * to bind, which performs one findViewById per child and throws a NullPointerException naming the
 * first ID it cannot resolve.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.widget.followView.FollowView;

public final class CenterMyFocusItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CircleImageView ivHead;

  public final RelativeLayout rlHeader;

  /**
   * The view with ID tv_focus must be a FollowView or a subclass; bind assigns the generic
   * findViewById result to this type, so any other view type fails there with a
   * ClassCastException.
   */
  public final FollowView tvFocus;

  public final AppCompatTextView tvName;

  private CenterMyFocusItemBinding(LinearLayout rootView, CircleImageView ivHead,
      RelativeLayout rlHeader, FollowView tvFocus, AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHeader = rlHeader;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterMyFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterMyFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the root is added to it only when attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.center_my_focus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterMyFocusItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run iv_head, rl_header, tv_focus, tv_name; a row lacking both rl_header and tv_name
    // reports rl_header.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CenterMyFocusItemBinding((LinearLayout) rootView, ivHead, rlHeader, tvFocus,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
