/*
 * Binds the news_fragment_live_item_live layout, whose root is a LinearLayout containing circle
 * and rounded image views, a NineGridView, a RelativeLayout and three text views. Callers get an
 * instance from inflate, which creates the tree and then calls bind, or by calling bind on an
 * existing root. bind resolves seven children by id in declaration order, reuses the root for
 * reAll, and throws a NullPointerException with the resource name of the first id that resolves to
 * null. The private constructor only stores the views, so every field is fixed once bind returns.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class NewsFragmentLiveItemLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivImg;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final LinearLayout reAll;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  private NewsFragmentLiveItemLiveBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RoundCornerImageView ivImg,
      @NonNull NineGridView nineGridView, @NonNull LinearLayout reAll,
      @NonNull RelativeLayout reTop, @NonNull AppCompatTextView tvName,
      @NonNull TextViewEllipseEndFixed tvNewsTitle, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivImg = ivImg;
    this.nineGridView = nineGridView;
    this.reAll = reAll;
    this.reTop = reTop;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attachToRoot as false even when attaching is wanted, so it returns the
    // layout root itself and the parent only supplies layout params. addView then attaches the
    // root when attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.news_fragment_live_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveItemLiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null ends the block. For example, if both iv_img
    // and tv_time are absent, the error reports only iv_img.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundCornerImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      // The root itself serves as reAll, so no lookup and no missing-id check apply. The cast
      // fails with a ClassCastException if the root is not a LinearLayout.
      LinearLayout reAll = (LinearLayout) rootView;

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      // findViewById takes its target type from the assignment. A view with this id but of another
      // class therefore gives a ClassCastException instead of the missing-id error.
      TextViewEllipseEndFixed tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new NewsFragmentLiveItemLiveBinding((LinearLayout) rootView, ivHead, ivImg,
          nineGridView, reAll, reTop, tvName, tvNewsTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
