/*
 * Holds typed references to the views of the platform_object_search layout, whose root is a
 * ConstraintLayout. The views are a delete icon, a TagFlowLayout, a text view, a container, a
 * list, a refresh layout, a LinearLayoutCompat container and a state layout. It also holds a
 * nested title bar. inflate builds the tree and passes it to bind. bind finds each view by id, and
 * it wraps the title bar view in its own SearchLayoutBinding instead of storing the raw view. If a
 * required id is missing, binding stops with an exception naming it.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;
import com.welmenia.media.style.databinding.SearchLayoutBinding;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class PlatformObjectSearchBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. It is cast from the view handed to bind, not found by
   * id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView deleteRecordView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final AppCompatTextView lastRecordView;

  @NonNull
  public final ConstraintLayout lastSearchRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayoutCompat searchListRoot;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * The title bar is held as its own binding. Its child views are reached through this object, not
   * as fields of this class.
   */
  @NonNull
  public final SearchLayoutBinding titleBar;

  private PlatformObjectSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView deleteRecordView, @NonNull TagFlowLayout flowLayout,
      @NonNull AppCompatTextView lastRecordView, @NonNull ConstraintLayout lastSearchRoot,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LinearLayoutCompat searchListRoot, @NonNull StateLayout stateLayout,
      @NonNull SearchLayoutBinding titleBar) {
    this.rootView = rootView;
    this.deleteRecordView = deleteRecordView;
    this.flowLayout = flowLayout;
    this.lastRecordView = lastRecordView;
    this.lastSearchRoot = lastSearchRoot;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchListRoot = searchListRoot;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformObjectSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformObjectSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching, so parent only supplies layout params, and it is
    // added below only on request. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.platform_object_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformObjectSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The nine lookups run in order, and a break leaves id set to the first view not found. For
    // example, if last_record_view and stateLayout are both absent, delete_record_view and
    // flow_layout are found and the exception names last_record_view.
    missingId: {
      id = R.id.delete_record_view;
      AppCompatImageView deleteRecordView = rootView.findViewById(id);
      if (deleteRecordView == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.last_record_view;
      AppCompatTextView lastRecordView = rootView.findViewById(id);
      if (lastRecordView == null) {
        break missingId;
      }

      id = R.id.last_search_root;
      ConstraintLayout lastSearchRoot = rootView.findViewById(id);
      if (lastSearchRoot == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_list_root;
      LinearLayoutCompat searchListRoot = rootView.findViewById(id);
      if (searchListRoot == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // The title bar is first found as a plain View, so its id is checked like every other view
      // before the nested binding is created.
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the included layout happens after its root view is known to exist. It runs before
      // the holder is constructed, so the outer holder always carries a ready nested binding.
      SearchLayoutBinding binding_titleBar = SearchLayoutBinding.bind(titleBar);

      // The ConstraintLayout cast runs only after every lookup and the nested bind succeed. A root
      // of another type therefore throws ClassCastException, not the missing-view message.
      return new PlatformObjectSearchBinding((ConstraintLayout) rootView, deleteRecordView,
          flowLayout, lastRecordView, lastSearchRoot, recycleView, refreshLayout, searchListRoot,
          stateLayout, binding_titleBar);
    }
    // getResourceName gives the package:type/entry name of the missing id, and it is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
