/*
 * Binds an inflated list_video_item_normal layout to three typed fields: the included interaction
 * sub-layout as its own binding, the FrameLayout found by media_interact_root, and the
 * ListVideoPlayer. Every path to an instance goes through bind. bind resolves the three ids in a
 * fixed order and either constructs the binding or throws, so each public field is non-null on any
 * instance that exists.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.gsyvideo.player.ListVideoPlayer;

public final class ListVideoItemNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCommonItemInclude3Binding mediaInteract;

  @NonNull
  public final FrameLayout mediaInteractRoot;

  @NonNull
  public final ListVideoPlayer videoPlayer;

  private ListVideoItemNormalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull ListVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated from the root's layout_ attributes; the
    // container that later adds the view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is done on the next lines. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_video_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemNormalBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it pointing at the missing view. For
    // example, with media_interact and media_interact_root present but video_player absent, the
    // thrown message names video_player.
    missingId: {
      id = R.id.media_interact;
      View mediaInteract = rootView.findViewById(id);
      AppCommonItemInclude3Binding mediaInteractBinding;
      if (mediaInteract != null) {
        // The include is handed to its own binding class, scoped to the view found under
        // media_interact, before media_interact_root is searched.
        mediaInteractBinding = AppCommonItemInclude3Binding.bind(mediaInteract);
      } else {
        break missingId;
      }

      id = R.id.media_interact_root;
      FrameLayout mediaInteractRoot = rootView.findViewById(id);
      if (mediaInteractRoot == null) {
        break missingId;
      }

      id = R.id.video_player;
      ListVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children were found, so a
      // wrong root type surfaces as ClassCastException rather than the missing-id error.
      return new ListVideoItemNormalBinding((LinearLayout) rootView, mediaInteractBinding,
          mediaInteractRoot, videoPlayer);
    }
    // Reached only through a break, when id holds the failed lookup; getResourceName turns it into
    // its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
