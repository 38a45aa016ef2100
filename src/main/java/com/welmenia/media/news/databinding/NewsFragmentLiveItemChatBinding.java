/*
 * Holds typed references to the views of the news_fragment_live_item_chat layout, a RelativeLayout
 * root with a CircleImageView and two TextViewEllipseEndFixed views. inflate creates the view tree
 * and delegates to bind. bind finds each child by id in a fixed order and builds the binding only
 * when all three are present; otherwise it throws a NullPointerException carrying the resource
 * name of the missing id.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class NewsFragmentLiveItemChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsContent;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsName;

  private NewsFragmentLiveItemChatBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull TextViewEllipseEndFixed tvNewsContent,
      @NonNull TextViewEllipseEndFixed tvNewsName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvNewsContent = tvNewsContent;
    this.tvNewsName = tvNewsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which bind
    // expects. Attaching is done separately by addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.news_fragment_live_item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveItemChatBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this block with id still set to the view that was not found. For
    // example, a missing tv_news_name leaves id as R.id.tv_news_name for the message below.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_news_content;
      TextViewEllipseEndFixed tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      id = R.id.tv_news_name;
      TextViewEllipseEndFixed tvNewsName = rootView.findViewById(id);
      if (tvNewsName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A root of another class raises a
      // ClassCastException here, after all three lookups have succeeded.
      return new NewsFragmentLiveItemChatBinding((RelativeLayout) rootView, ivHead, tvNewsContent,
          tvNewsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
