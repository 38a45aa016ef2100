/*
 * Holds typed references to the views of the news_fragment_live_descreption layout, whose root is
 * a SmartRefreshLayout. Callers either use one of the two inflate overloads or hand an existing
 * root to bind, and both paths end in bind. bind looks up each required child by id and builds the
 * instance through the private constructor. If any child is absent it throws a
 * NullPointerException naming that id, so an instance only exists once every view has been found.
 * The fields are final and set once, so the object is a fixed snapshot of the view tree it was
 * bound to.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.news.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class NewsFragmentLiveDescreptionBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatButton btnAppointment;

  @NonNull
  public final LinearLayout liStatus;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final AppCompatTextView tvResponsibility;

  private NewsFragmentLiveDescreptionBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatButton btnAppointment, @NonNull LinearLayout liStatus,
      @NonNull NestedScrollView nestScroll, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
      @NonNull TextView tvDes, @NonNull TextView tvDescribe,
      @NonNull AppCompatTextView tvResponsibility) {
    this.rootView = rootView;
    this.btnAppointment = btnAppointment;
    this.liStatus = liStatus;
    this.nestScroll = nestScroll;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tvDes = tvDes;
    this.tvDescribe = tvDescribe;
    this.tvResponsibility = tvResponsibility;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveDescreptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays unattached, so the
    // caller has to add it to a view group itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveDescreptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always passed as false here, so the inflater returns the layout root itself,
    // which is what bind needs. The parent only lets the inflater build layout params for the
    // root, and the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.news_fragment_live_descreption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveDescreptionBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block straight to the exception. Because id
    // always holds the last id tried, the message names the first view that is missing.
    missingId: {
      id = R.id.btn_appointment;
      AppCompatButton btnAppointment = rootView.findViewById(id);
      if (btnAppointment == null) {
        break missingId;
      }

      id = R.id.li_status;
      LinearLayout liStatus = rootView.findViewById(id);
      if (liStatus == null) {
        break missingId;
      }

      id = R.id.nestScroll;
      NestedScrollView nestScroll = rootView.findViewById(id);
      if (nestScroll == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The refresh layout has no lookup and no missing-id check, because the root itself is taken
      // as it. A root of another class fails here with a ClassCastException rather than the
      // missing-id error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_describe;
      TextView tvDescribe = rootView.findViewById(id);
      if (tvDescribe == null) {
        break missingId;
      }

      id = R.id.tv_responsibility;
      AppCompatTextView tvResponsibility = rootView.findViewById(id);
      if (tvResponsibility == null) {
        break missingId;
      }

      return new NewsFragmentLiveDescreptionBinding((SmartRefreshLayout) rootView, btnAppointment,
          liStatus, nestScroll, recycleView, refreshLayout, stateLayout, tvDes, tvDescribe,
          tvResponsibility);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // For example, a missing tv_des is reported by its resource name rather than as a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
