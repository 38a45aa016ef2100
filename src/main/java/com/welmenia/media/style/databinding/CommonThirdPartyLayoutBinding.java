/*
 * Binds the common_third_party_layout layout, whose root is itself a RecyclerView, so getRoot
 * hands callers that list directly with no child lookups. Instances come only from inflate or
 * bind, through the private constructor.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class CommonThirdPartyLayoutBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private CommonThirdPartyLayoutBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonThirdPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonThirdPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which uses the parent only for layout
    // params. Attaching happens below, where a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_third_party_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonThirdPartyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonThirdPartyLayoutBinding((RecyclerView) rootView);
  }
}
