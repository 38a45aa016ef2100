/*
 * Binds the audio player layout, a RelativeLayout holding the mute checkbox, bottom bar, loading
 * animation, start button, surface container and thumbnail area. inflate inflates the layout and
 * passes the root to bind. bind finds the six children by ID and returns a binding with final
 * references, or throws naming the first one that is absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.style.R;

public final class PlayerAudioViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox ivMute;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  /**
   * Private; only bind calls it, once every child has been resolved from the same root.
   */
  private PlayerAudioViewBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivMute,
      @NonNull LinearLayout layoutBottom, @NonNull LottieAnimationView loading,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
      @NonNull RelativeLayout thumb) {
    this.rootView = rootView;
    this.ivMute = ivMute;
    this.layoutBottom = layoutBottom;
    this.loading = loading;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, while attaching is left to the
    // addView step; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.player_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerAudioViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported by ID.
    int id;
    // A break jumps past the return to the throw, with id holding the failed lookup. For example,
    // if surface_container is absent, the lookups for iv_mute, layout_bottom, loading and start
    // succeed, id becomes R.id.surface_container, and the message names it.
    missingId: {
      id = R.id.iv_mute;
      CheckBox ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = rootView.findViewById(id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new PlayerAudioViewBinding((RelativeLayout) rootView, ivMute, layoutBottom, loading,
          start, surfaceContainer, thumb);
    }
    // getResourceName gives the readable package:type/entry name for the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
