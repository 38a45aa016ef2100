/*
 * Binds the app_common_item_11 layout, a LinearLayout-rooted item that shares the header, divider,
 * interaction and hot-area ids of item 10 but has no player button, label, video text, type
 * container or item include. inflate builds the view tree and delegates to bind, which resolves
 * the eight ids in order, binds the three included sub-layouts through their own classes, and
 * builds the holder whose fields never change afterwards.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem11Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * hotRoot, mediaHeader and mediaInteract are nested bindings for included layouts, while
   * mediaHeaderRoot and mediaInteractRoot are plain containers found by their own ids.
   */
  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final View mediaDivider;

  @NonNull
  public final AppCommonItemInclude6Binding mediaHeader;

  @NonNull
  public final RelativeLayout mediaHeaderRoot;

  @NonNull
  public final AppCommonItemInclude3Binding mediaInteract;

  @NonNull
  public final FrameLayout mediaInteractRoot;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  /**
   * Only bind calls this constructor, after every argument has been found.
   */
  private AppCommonItem11Binding(@NonNull LinearLayout rootView,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull RoundCornerImageView ivNews,
      @NonNull View mediaDivider, @NonNull AppCommonItemInclude6Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot, @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.hotRoot = hotRoot;
    this.ivNews = ivNews;
    this.mediaDivider = mediaDivider;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem11Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root to a container and give it
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root. With attachToParent true the
    // root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.app_common_item_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem11Binding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id still set to the view that was not found. A
    // successful run returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.hot_root;
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      // Binding the include here means a failure inside AppCommonItem17Binding surfaces before
      // iv_news, tv_news_title and the other later ids are checked.
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.media_divider;
      View mediaDivider = rootView.findViewById(id);
      if (mediaDivider == null) {
        break missingId;
      }

      id = R.id.media_header;
      View mediaHeader = rootView.findViewById(id);
      if (mediaHeader == null) {
        break missingId;
      }
      AppCommonItemInclude6Binding binding_mediaHeader = AppCommonItemInclude6Binding.bind(mediaHeader);

      id = R.id.media_header_root;
      RelativeLayout mediaHeaderRoot = rootView.findViewById(id);
      if (mediaHeaderRoot == null) {
        break missingId;
      }

      id = R.id.media_interact;
      View mediaInteract = rootView.findViewById(id);
      if (mediaInteract == null) {
        break missingId;
      }
      AppCommonItemInclude3Binding binding_mediaInteract = AppCommonItemInclude3Binding.bind(mediaInteract);

      id = R.id.media_interact_root;
      FrameLayout mediaInteractRoot = rootView.findViewById(id);
      if (mediaInteractRoot == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root cast expects the LinearLayout from app_common_item_11; any other view type throws
      // ClassCastException here.
      return new AppCommonItem11Binding((LinearLayout) rootView, binding_hotRoot, ivNews,
          mediaDivider, binding_mediaHeader, mediaHeaderRoot, binding_mediaInteract,
          mediaInteractRoot, tvNewsTitle);
    }
    // Builds the message from the resource name for id, for example one ending in id/iv_news when
    // that view is absent, and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
