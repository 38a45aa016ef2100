/*
 * Holds typed references to six views of the main_activity_launcher layout, whose top-level view
 * is a FrameLayout. A caller gets an instance from inflate, which inflates the layout and passes
 * its root to bind, or from bind with a tree that is already inflated. bind looks up each child by
 * ID in a fixed order and throws a NullPointerException naming the first one it cannot find.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.main.R;
import com.youth.banner.Banner;

import io.supercharge.shimmerlayout.ShimmerLayout;

import pl.droidsonroids.gif.GifImageView;

public final class MainActivityLauncherBinding implements ViewBinding {
  /**
   * Private; callers reach the top-level view only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView adMarkView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout controlView;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final ShimmerLayout jumpAdInfo;

  @NonNull
  public final AppCompatTextView skipView;

  private MainActivityLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView adMarkView, @NonNull Banner banner,
      @NonNull FrameLayout controlView, @NonNull GifImageView gifImageView,
      @NonNull ShimmerLayout jumpAdInfo, @NonNull AppCompatTextView skipView) {
    this.rootView = rootView;
    this.adMarkView = adMarkView;
    this.banner = banner;
    this.controlView = controlView;
    this.gifImageView = gifImageView;
    this.jumpAdInfo = jumpAdInfo;
    this.skipView = skipView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from parent without
    // attaching, so bind receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.main_activity_launcher, parent, false);
    // When true, parent must not be null; the one-argument inflate passes null with false, so it
    // never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityLauncherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves id holding the first missing view's ID, and
    // later views go unchecked.
    missingId: {
      id = R.id.ad_mark_view;
      AppCompatTextView adMarkView = rootView.findViewById(id);
      if (adMarkView == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.control_view;
      FrameLayout controlView = rootView.findViewById(id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.gif_image_view;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.jump_ad_info;
      ShimmerLayout jumpAdInfo = rootView.findViewById(id);
      if (jumpAdInfo == null) {
        break missingId;
      }

      id = R.id.skip_view;
      AppCompatTextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout, such as a view from another
      // layout.
      return new MainActivityLauncherBinding((FrameLayout) rootView, adMarkView, banner,
          controlView, gifImageView, jumpAdInfo, skipView);
    }
    // getResourceName turns the numeric ID into a full name in the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
