/*
 * Wraps the program-listing layout in one object with a typed, final field for each view: a
 * ConstraintLayout root, a close icon, a divider, a top frame, two RecyclerViews, a StateLayout
 * and a channel-name text view. Both inflate overloads inflate the layout and pass it to bind, and
 * callers that already hold the inflated view can call bind directly. bind resolves every field
 * once, so later access is a plain field read. If any child is absent, no object is built and a
 * NullPointerException names the missing id.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class NewsFragmentProgramBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final RecyclerView recycleViewTvLeft;

  @NonNull
  public final RecyclerView recycleViewTvRight;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final AppCompatTextView tvChannelName;

  private NewsFragmentProgramBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView close, @NonNull View divider, @NonNull FrameLayout flTop,
      @NonNull RecyclerView recycleViewTvLeft, @NonNull RecyclerView recycleViewTvRight,
      @NonNull ConstraintLayout rootView, @NonNull StateLayout stateLayout,
      @NonNull AppCompatTextView tvChannelName) {
    this.rootView_ = rootView_;
    this.close = close;
    this.divider = divider;
    this.flTop = flTop;
    this.recycleViewTvLeft = recycleViewTvLeft;
    this.recycleViewTvRight = recycleViewTvRight;
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tvChannelName = tvChannelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NewsFragmentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-generated layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only to build the root's layout
    // params, and attaching is done by hand below. When attachToParent is true, parent must be
    // non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.news_fragment_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentProgramBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in this fixed order, and id is reassigned before each one, so at a break it
    // holds the first view not found. For example, if close is found but divider is not, the
    // exception text is "Missing required view with ID: " followed by the package-qualified name
    // ending in id/divider. Views after divider are never checked.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = rootView.findViewById(id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.recycleView_tv_left;
      RecyclerView recycleViewTvLeft = rootView.findViewById(id);
      if (recycleViewTvLeft == null) {
        break missingId;
      }

      id = R.id.recycleView_tv_right;
      RecyclerView recycleViewTvRight = rootView.findViewById(id);
      if (recycleViewTvRight == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this field can never be reported missing. The
      // cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      AppCompatTextView tvChannelName = rootView.findViewById(id);
      if (tvChannelName == null) {
        break missingId;
      }

      // The same root reference goes into both the private rootView_ and the public rootView
      // parameter positions.
      return new NewsFragmentProgramBinding((ConstraintLayout) rootView, close, divider, flTop,
          recycleViewTvLeft, recycleViewTvRight, rootView_, stateLayout, tvChannelName);
    }
    // Reached only through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
