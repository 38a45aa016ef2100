/*
 * Binds the news_fragment_live_item_in_living layout, a RelativeLayout root holding an image, a
 * text view and a hot_root child that is bound through AppCommonItem17Binding. bind looks up the
 * children in a fixed order and wraps the found hot_root view with that class's bind. It stops at
 * the first missing id with a NullPointerException naming it. The inflate overloads only create
 * the view tree and hand its root to bind.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.databinding.AppCommonItem17Binding;
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class NewsFragmentLiveItemInLivingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This holds the binding object made from the hot_root child by AppCommonItem17Binding.bind, not
   * the child view itself.
   */
  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final RoundCornerImageView ivNews;

  /**
   * This is the same object as the root, because bind casts the root for this field instead of
   * looking it up.
   */
  @NonNull
  public final RelativeLayout reLl;

  @NonNull
  public final TextViewEllipseEndFixed tvNewsContent;

  private NewsFragmentLiveItemInLivingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull RoundCornerImageView ivNews,
      @NonNull RelativeLayout reLl, @NonNull TextViewEllipseEndFixed tvNewsContent) {
    this.rootView = rootView;
    this.hotRoot = hotRoot;
    this.ivNews = ivNews;
    this.reLl = reLl;
    this.tvNewsContent = tvNewsContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsFragmentLiveItemInLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsFragmentLiveItemInLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.news_fragment_live_item_in_living, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsFragmentLiveItemInLivingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.hot_root;
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      // This runs only after hot_root has been found. Any exception thrown inside the nested bind
      // propagates unchanged and does not go through this method's missing-id message.
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      // Taking the root as reLl needs no lookup, so it can never take the missing-id path. A root
      // that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout reLl = (RelativeLayout) rootView;

      id = R.id.tv_news_content;
      TextViewEllipseEndFixed tvNewsContent = rootView.findViewById(id);
      if (tvNewsContent == null) {
        break missingId;
      }

      return new NewsFragmentLiveItemInLivingBinding((RelativeLayout) rootView, binding_hotRoot,
          ivNews, reLl, tvNewsContent);
    }
    // This is reached only through a break. At that point id names the view whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
