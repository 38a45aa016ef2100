/*
 * Gives typed access to the address_picker_view layout: a LinearLayout root holding a
 * CharIndexView, a RecyclerView and a TabLayout. The inflate overloads build the tree and hand its
 * root to bind. bind looks up the three children by id in the order iv_main, rvList, tlTabLayout,
 * and throws with the first missing id's resource name.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.welmenia.media.style.R;
import com.welmenia.media.widget.text.CharIndexView;

@SuppressWarnings("AnnotateJavaDocParamNames")
public final class AddressPickerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharIndexView ivMain;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tlTabLayout;

  private AddressPickerViewBinding(@NonNull LinearLayout rootView, @NonNull CharIndexView ivMain,
      @NonNull RecyclerView rvList, @NonNull TabLayout tlTabLayout) {
    this.rootView = rootView;
    this.ivMain = ivMain;
    this.rvList = rvList;
    this.tlTabLayout = tlTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.address_picker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break leaves it naming the view that was
      // missing.
      id = R.id.iv_main;
      CharIndexView ivMain = (CharIndexView) rootView.findViewById(id);
      if (ivMain == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tlTabLayout;
      TabLayout tlTabLayout = (TabLayout) rootView.findViewById(id);
      if (tlTabLayout == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new AddressPickerViewBinding((LinearLayout) rootView, ivMain, rvList, tlTabLayout);
    }
    // getResourceName converts the id to package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
