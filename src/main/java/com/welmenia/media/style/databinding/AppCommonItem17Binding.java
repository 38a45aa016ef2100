/*
 * Binds app_common_item_17, a ConstraintLayout holding a label image, a RelativeLayout and two
 * text views. It is used standalone through inflate and also as a nested binding:
 * AppCommonItem16Binding and AppCommonItem16TextBinding pass their hot_root include view to bind
 * here. In the nested case the root passed in is the include's top view, so that view must be a
 * ConstraintLayout for the cast to hold.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItem17Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView gifLabel;

  @NonNull
  public final RelativeLayout reLiveRoot;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvVideoStatus;

  private AppCommonItem17Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView gifLabel, @NonNull RelativeLayout reLiveRoot,
      @NonNull TextView tvHot, @NonNull TextView tvVideoStatus) {
    this.rootView = rootView;
    this.gifLabel = gifLabel;
    this.reLiveRoot = reLiveRoot;
    this.tvHot = tvHot;
    this.tvVideoStatus = tvVideoStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so layout params fit it, then attaches only on request; the
    // one-argument overload passes a null parent and false.
    View root = inflater.inflate(R.layout.app_common_item_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem17Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Four lookups run in order. A break leaves id at the absent view, so a nested caller's
    // exception names the id here, such as tv_hot, not the include id.
    missingId: {
      id = R.id.gif_label;
      AppCompatImageView gifLabel = rootView.findViewById(id);
      if (gifLabel == null) {
        break missingId;
      }

      id = R.id.re_live_root;
      RelativeLayout reLiveRoot = rootView.findViewById(id);
      if (reLiveRoot == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_video_status;
      TextView tvVideoStatus = rootView.findViewById(id);
      if (tvVideoStatus == null) {
        break missingId;
      }

      // Reached only when all four children were found; the result is either returned directly or
      // stored as a field by a parent binding.
      return new AppCommonItem17Binding((ConstraintLayout) rootView, gifLabel, reLiveRoot, tvHot,
          tvVideoStatus);
    }
    // Converts the failing id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
