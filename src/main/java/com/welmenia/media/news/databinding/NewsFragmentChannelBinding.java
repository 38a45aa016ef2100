/*
 * Wraps news_fragment_channel, whose root is a StateLayout holding a tab layout, a player and two
 * containers. inflate builds the tree and defers to bind. bind looks up each required child in
 * turn and returns a binding only when every one exists; otherwise it throws, naming the first
 * missing id. The same StateLayout is exposed both by getRoot() and by the stateLayout field.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.gsyvideo.player.TelecastPlayer;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.tablayout.CommonTabLayout;

public final class NewsFragmentChannelBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final FrameLayout channelContainer;

  @NonNull
  public final LinearLayoutCompat channelLl;

  @NonNull
  public final TelecastPlayer player;

  @NonNull
  public final FrameLayout programContainer;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  private NewsFragmentChannelBinding(@NonNull StateLayout rootView,
      @NonNull FrameLayout channelContainer, @NonNull LinearLayoutCompat channelLl,
      @NonNull TelecastPlayer player, @NonNull FrameLayout programContainer,
      @NonNull StateLayout stateLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.channelContainer = channelContainer;
    this.channelLl = channelLl;
    this.player = player;
    this.programContainer = programContainer;
    this.stateLayout = stateLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. The attach flag is applied afterwards by addView, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.news_fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentChannelBinding bind(@NonNull View rootView) {
    int id;
    // Control breaks out of this block on the first lookup that returns null; id then names that
    // view for the error below.
    missingId: {
      id = R.id.channel_container;
      FrameLayout channelContainer = rootView.findViewById(id);
      if (channelContainer == null) {
        break missingId;
      }

      id = R.id.channel_ll;
      LinearLayoutCompat channelLl = rootView.findViewById(id);
      if (channelLl == null) {
        break missingId;
      }

      id = R.id.player;
      TelecastPlayer player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.program_container;
      FrameLayout programContainer = rootView.findViewById(id);
      if (programContainer == null) {
        break missingId;
      }

      // The root needs no id, but a root of another type fails here with ClassCastException,
      // before tabLayout is checked.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new NewsFragmentChannelBinding((StateLayout) rootView, channelContainer, channelLl,
          player, programContainer, stateLayout, tabLayout);
    }
    // getResourceName turns the numeric id into its resource name. For example, a missing
    // R.id.player produces a message ending in that entry's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
