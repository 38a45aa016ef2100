/*
 * Wraps the app_banner_item layout so callers reach its single Banner through a field instead of
 * looking it up each time. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called on a tree inflated elsewhere. bind looks up the Banner with id banner,
 * casts the root to LinearLayoutCompat and builds the instance. If the Banner is absent, bind
 * throws a NullPointerException naming the missing id.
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

public final class AppBannerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Banner banner;

  private AppBannerItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent still supplies layout params
    // while attaching stays under attachToParent's control; passing true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.app_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup record its id and jump straight to the throw below,
    // skipping the constructor.
    missingId: {
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        id = R.id.banner;
        break missingId;
      }
      return new AppBannerItemBinding((LinearLayoutCompat) rootView, banner);
    }
    // This line is reached only through the break, so id is always assigned here; getResourceName
    // turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
