/*
 * Binds an image view, a text view, a second image view and a linear layout that enclosing holders
 * reach as a nested group. Unlike the other holders, its root is a plain View and is never cast,
 * so it can wrap whatever container holds these views. inflate adds the layout's views straight
 * into the given parent and then binds that parent. bind alone is used by enclosing holders on an
 * already inflated child view.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class TitlebarCustomStyleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView customAccessView;

  @NonNull
  public final AppCompatTextView weatherDegrees;

  @NonNull
  public final AppCompatImageView weatherIcon;

  @NonNull
  public final LinearLayoutCompat weatherRoot;

  private TitlebarCustomStyleBinding(@NonNull View rootView,
      @NonNull AppCompatImageView customAccessView, @NonNull AppCompatTextView weatherDegrees,
      @NonNull AppCompatImageView weatherIcon, @NonNull LinearLayoutCompat weatherRoot) {
    this.rootView = rootView;
    this.customAccessView = customAccessView;
    this.weatherDegrees = weatherDegrees;
    this.weatherIcon = weatherIcon;
    this.weatherRoot = weatherRoot;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a real parent: the two-argument inflater call attaches the inflated content to it, and
   * the parent, not a new child, becomes the root this holder reports.
   */
  @NonNull
  public static TitlebarCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check so a null parent fails with the message "parent" instead of deep inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.titlebar_custom_style, parent);
    return bind(parent);
  }

  @NonNull
  public static TitlebarCustomStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.custom_access_view;
      AppCompatImageView customAccessView = rootView.findViewById(id);
      if (customAccessView == null) {
        break missingId;
      }

      id = R.id.weather_degrees;
      AppCompatTextView weatherDegrees = rootView.findViewById(id);
      if (weatherDegrees == null) {
        break missingId;
      }

      id = R.id.weather_icon;
      AppCompatImageView weatherIcon = rootView.findViewById(id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weather_root;
      LinearLayoutCompat weatherRoot = rootView.findViewById(id);
      if (weatherRoot == null) {
        break missingId;
      }

      // rootView is stored as given, so getRoot returns the parent when reached through inflate
      // and the nested container when reached from an enclosing bind.
      return new TitlebarCustomStyleBinding(rootView, customAccessView, weatherDegrees, weatherIcon,
          weatherRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
