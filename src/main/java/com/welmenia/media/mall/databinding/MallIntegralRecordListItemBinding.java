/*
 * Binds the views of one integral record list item: three text views for amount, source and time,
 * plus the RelativeLayout root. inflate creates the tree and passes it to bind, which looks up the
 * three texts by ID and stops at the first absent one with an exception naming it.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;

public final class MallIntegralRecordListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; this field and the public rootView field hold the same root view, because
   * bind passes that view for both.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Public handle on the root for callers, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  private MallIntegralRecordListItemBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull TextView tvIntegral, @NonNull TextView tvSource,
      @NonNull TextView tvTime) {
    this.root = root;
    this.rootView = rootView;
    this.tvIntegral = tvIntegral;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static MallIntegralRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallIntegralRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_integral_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallIntegralRecordListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another class throws ClassCastException even
      // when all three texts exist.
      RelativeLayout root = (RelativeLayout) rootView;

      // Lookups run in the order tv_integral, tv_source, tv_time, and the first one missing is the
      // one reported.
      id = R.id.tv_integral;
      TextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root appears twice in this call: the cast rootView fills the private root field, and
      // the earlier local root fills the public rootView field.
      return new MallIntegralRecordListItemBinding((RelativeLayout) rootView, root, tvIntegral,
          tvSource, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
