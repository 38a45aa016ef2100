/*
 * Binds R.layout.mall_address_item, whose root is a RelativeLayout, to an image view and three
 * text views. bind looks up each child by id. If all are present, it returns an instance in which
 * both root and the public rootView field refer to the RelativeLayout passed in. Any missing child
 * ends binding with a NullPointerException naming that child's resource.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;

public final class MallAddressItemBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView ivEdit;

  /**
   * Public alias of the root itself, not a child found by id. bind fills it by casting the root,
   * so it needs no lookup and cannot be reported missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  private MallAddressItemBinding(@NonNull RelativeLayout root, @NonNull AppCompatImageView ivEdit,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvDefault,
      @NonNull TextView tvName) {
    this.root = root;
    this.ivEdit = ivEdit;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAddressItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_edit;
      AppCompatImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      // The cast comes after the iv_edit lookup, so a root of the wrong type throws
      // ClassCastException only once iv_edit has been found.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // root and rootView2 are the same object cast twice, so getRoot() and rootView are
      // interchangeable.
      return new MallAddressItemBinding((RelativeLayout) rootView, ivEdit, rootView2, tvAddress,
          tvDefault, tvName);
    }
    // Reached only from a break; id is whichever of iv_edit, tv_address, tv_default or tv_name
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
