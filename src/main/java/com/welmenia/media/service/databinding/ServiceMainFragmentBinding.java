/*
 * Binds the service_main_fragment layout, whose root is a StateLayout with descendants including a
 * refresh layout, a scroll view, a recycler view and the location and weather widgets. inflate
 * builds the tree and bind resolves fifteen children by id plus the root itself, building the
 * binding only when every lookup succeeds; the first missing id is reported in a
 * NullPointerException.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.service.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ServiceMainFragmentBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; the stateLayout field refers to this same object.
   */
  @NonNull
  private final StateLayout rootView_;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final AppCompatImageView locationIcon;

  @NonNull
  public final LinearLayoutCompat locationRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This is not the layout root but the LinearLayout found by the rootView id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  /**
   * Not looked up by id: bind fills it with the root cast to StateLayout.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout toolbar;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final AppCompatTextView tvWeatherInfo;

  @NonNull
  public final ConstraintLayout weatherRoot;

  /**
   * Private so instances come only from bind, which has already checked that no argument is null.
   */
  private ServiceMainFragmentBinding(@NonNull StateLayout rootView_, @NonNull ImageView ivHeader,
      @NonNull AppCompatImageView locationIcon, @NonNull LinearLayoutCompat locationRoot,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayout rootView, @NonNull JudgeNestedScrollView scrollView,
      @NonNull StateLayout stateLayout, @NonNull TextView titleView, @NonNull FrameLayout toolbar,
      @NonNull TextView tvDegree, @NonNull AppCompatTextView tvLocation, @NonNull TextView tvUnit,
      @NonNull TextView tvWeather, @NonNull AppCompatTextView tvWeatherInfo,
      @NonNull ConstraintLayout weatherRoot) {
    this.rootView_ = rootView_;
    this.ivHeader = ivHeader;
    this.locationIcon = locationIcon;
    this.locationRoot = locationRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.stateLayout = stateLayout;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvDegree = tvDegree;
    this.tvLocation = tvLocation;
    this.tvUnit = tvUnit;
    this.tvWeather = tvWeather;
    this.tvWeatherInfo = tvWeatherInfo;
    this.weatherRoot = weatherRoot;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ServiceMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, so a true value with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.service_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceMainFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Each lookup sets id before searching, so after a break the code below sees the id that
    // failed; e.g. a missing toolbar leaves id as R.id.toolbar and skips tv_degree onward.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.location_icon;
      AppCompatImageView locationIcon = rootView.findViewById(id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_root;
      LinearLayoutCompat locationRoot = rootView.findViewById(id);
      if (locationRoot == null) {
        break missingId;
      }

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

      id = R.id.rootView;
      // The local is named rootView_ yet holds this looked-up view, which ends up in the public
      // rootView field.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root itself needs no lookup, so it never breaks out; a root that is not a StateLayout
      // throws ClassCastException instead.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      FrameLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_degree;
      TextView tvDegree = rootView.findViewById(id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_weather;
      TextView tvWeather = rootView.findViewById(id);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.tv_weather_info;
      AppCompatTextView tvWeatherInfo = rootView.findViewById(id);
      if (tvWeatherInfo == null) {
        break missingId;
      }

      id = R.id.weather_root;
      ConstraintLayout weatherRoot = rootView.findViewById(id);
      if (weatherRoot == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView_ for getRoot and once, via the stateLayout
      // local, as the stateLayout field.
      return new ServiceMainFragmentBinding((StateLayout) rootView, ivHeader, locationIcon,
          locationRoot, recyclerView, refreshLayout, rootView_, scrollView, stateLayout, titleView,
          toolbar, tvDegree, tvLocation, tvUnit, tvWeather, tvWeatherInfo, weatherRoot);
    }
    // Reached only through a break; id still holds the failed lookup, which getResourceName turns
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
