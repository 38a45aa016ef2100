/*
 * Wraps news_fragment_course: a StateLayout root with a SmartRefreshLayout, a RecyclerView and a
 * ListVideoPlayer. bind looks up the list, the refresh layout and the player by id, and reuses the
 * root as stateLayout. It returns the binding only when all three lookups succeed.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.gsyvideo.player.ListVideoPlayer;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentCourseBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Found by R.id.video_player; a missing player is reported under that id.
   */
  @NonNull
  public final ListVideoPlayer videoPlayer;

  private NewsFragmentCourseBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayout, @NonNull ListVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached first; addView then attaches it when asked, and a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.news_fragment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups with the root cast in between; each stores its id first so the error below can
    // name it.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Placed between the refresh and player lookups, so a root that is not a StateLayout throws
      // ClassCastException before videoPlayer is checked.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.video_player;
      ListVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new NewsFragmentCourseBinding((StateLayout) rootView, recyclerView, refreshLayout,
          stateLayout, videoPlayer);
    }
    // Example: a layout with a list and a refresh layout but no player reaches here with id equal
    // to R.id.video_player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
