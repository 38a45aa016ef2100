/*
 * Holds typed references to the views of the activity_switch_tenant layout: a FrameLayout root
 * containing a map view, three image views, a handle container, a list, a list container, a title
 * bar and a scale label. Callers get an instance from inflate, which builds the view tree and
 * passes it to bind, or from bind on an existing tree. bind looks up all nine children by ID and
 * throws on the first one that is absent, so a returned binding never holds a null field.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.mapview.view.MapView;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class ActivitySwitchTenantBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; callers reach the children only through the
   * typed fields below.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnlargeMap;

  @NonNull
  public final AppCompatImageView ivNarrowMap;

  @NonNull
  public final AppCompatImageView ivReset;

  @NonNull
  public final LinearLayout llHandle;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rec;

  @NonNull
  public final RelativeLayout rlCountyList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvMapScale;

  /**
   * Private, so instances come only from bind or inflate, which check every child first; each
   * field is assigned once here and never changes.
   */
  private ActivitySwitchTenantBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivEnlargeMap, @NonNull AppCompatImageView ivNarrowMap,
      @NonNull AppCompatImageView ivReset, @NonNull LinearLayout llHandle, @NonNull MapView map,
      @NonNull RecyclerView rec, @NonNull RelativeLayout rlCountyList,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvMapScale) {
    this.rootView = rootView;
    this.ivEnlargeMap = ivEnlargeMap;
    this.ivNarrowMap = ivNarrowMap;
    this.ivReset = ivReset;
    this.llHandle = llHandle;
    this.map = map;
    this.rec = rec;
    this.rlCountyList = rlCountyList;
    this.titleBar = titleBar;
    this.tvMapScale = tvMapScale;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchTenantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the inflater builds no layout parameters for
    // the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchTenantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards; passing the
    // parent still lets the inflater build layout parameters for the root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_switch_tenant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchTenantBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id holding the first view found
    // missing. Checks run in field order, so if both iv_reset and map were absent, the error names
    // iv_reset.
    missingId: {
      id = R.id.iv_enlarge_map;
      AppCompatImageView ivEnlargeMap = rootView.findViewById(id);
      if (ivEnlargeMap == null) {
        break missingId;
      }

      id = R.id.iv_narrow_map;
      AppCompatImageView ivNarrowMap = rootView.findViewById(id);
      if (ivNarrowMap == null) {
        break missingId;
      }

      id = R.id.iv_reset;
      AppCompatImageView ivReset = rootView.findViewById(id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ll_handle;
      LinearLayout llHandle = rootView.findViewById(id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rec;
      RecyclerView rec = rootView.findViewById(id);
      if (rec == null) {
        break missingId;
      }

      id = R.id.rl_county_list;
      RelativeLayout rlCountyList = rootView.findViewById(id);
      if (rlCountyList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_map_scale;
      AppCompatTextView tvMapScale = rootView.findViewById(id);
      if (tvMapScale == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivitySwitchTenantBinding((FrameLayout) rootView, ivEnlargeMap, ivNarrowMap,
          ivReset, llHandle, map, rec, rlCountyList, titleBar, tvMapScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
