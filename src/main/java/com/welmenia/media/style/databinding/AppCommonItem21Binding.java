/*
 * Binds the app_common_item_21 tree, a LinearLayoutCompat root holding one required Banner, and
 * exposes that banner as a field. inflate creates the tree and passes it to bind. With only one
 * view to find, bind checks it directly without the labeled-break pattern and throws a
 * NullPointerException naming the id if it is absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.youth.banner.Banner;

public final class AppCommonItem21Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  private AppCommonItem21Binding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root matching layout params, and attaching happens only through addView
    // below.
    View root = inflater.inflate(R.layout.app_common_item_21, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem21Binding bind(@NonNull View rootView) {
    int id = R.id.banner;
    Banner banner = rootView.findViewById(id);
    // The single lookup needs no break chain, so the missing id is reported from right here.
    if (banner == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the root to be a LinearLayoutCompat, or this cast throws a ClassCastException.
    return new AppCommonItem21Binding((LinearLayoutCompat) rootView, banner);
  }
}
