/*
 * Binds the pie-chart item layout, a LinearLayout root holding a PieView and a RecyclerView, to
 * two typed final fields. Each inflate overload inflates the layout detached and passes it to
 * bind. bind resolves both children by id and casts the root. A missing child makes it throw a
 * NullPointerException naming that id rather than return.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.pieView.PieView;

public final class NewsItemPieChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieView pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  private NewsItemPieChartBinding(@NonNull LinearLayout rootView, @NonNull PieView pieChart,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemPieChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemPieChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying layout params only. Attaching is done below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.news_item_pie_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemPieChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // pie_chart is checked first. If it is absent, id stays R.id.pie_chart and recycler_view is
    // never looked up.
    missingId: {
      id = R.id.pie_chart;
      PieView pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new NewsItemPieChartBinding((LinearLayout) rootView, pieChart, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
