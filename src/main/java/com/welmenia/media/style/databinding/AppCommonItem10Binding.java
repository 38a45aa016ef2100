/*
 * Holds typed references to the views of the app_common_item_10 layout, whose root is a
 * LinearLayout. Either inflate overload creates the view tree and hands its root to bind. bind
 * looks up each required view by id, wraps the four included sub-layouts in their own binding
 * classes, and passes everything to the private constructor. Callers then reach child views
 * through the public final fields instead of searching the tree again, and getRoot returns the
 * inflated root for placing in a container.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

/**
 * Every field is set once in the constructor and never reassigned, so a binding stays tied to the
 * one view tree it was built from.
 */
public final class AppCommonItem10Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlayer;

  /**
   * hotRoot, itemInclude, mediaHeader and mediaInteract hold nested bindings rather than views;
   * each nested binding's getRoot gives the root view of its included layout.
   */
  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final AppCompatTextView ivVideo;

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
  public final RelativeLayout reType;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private AppCommonItem10Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnPlayer, @NonNull AppCommonItem17Binding hotRoot,
      @NonNull AppCommonItemInclude1Binding itemInclude, @NonNull AppCompatImageView ivLabel,
      @NonNull RoundCornerImageView ivNews, @NonNull AppCompatTextView ivVideo,
      @NonNull View mediaDivider, @NonNull AppCommonItemInclude6Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot, @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull RelativeLayout reType,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.btnPlayer = btnPlayer;
    this.hotRoot = hotRoot;
    this.itemInclude = itemInclude;
    this.ivLabel = ivLabel;
    this.ivNews = ivNews;
    this.ivVideo = ivVideo;
    this.mediaDivider = mediaDivider;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.reType = reType;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem10Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from XML are not turned into LayoutParams, so
    // whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the item's own root rather than the parent.
    // The parent, when given, only supplies the root's LayoutParams, and attaching happens
    // separately below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_item_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem10Binding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup stores its id in id before searching, so any break leaves id
    // naming the view that was not found. Views are checked in the order written, so only the
    // first absent id is reported even when several are missing.
    missingId: {
      id = R.id.btn_player;
      AppCompatImageView btnPlayer = rootView.findViewById(id);
      if (btnPlayer == null) {
        break missingId;
      }

      id = R.id.hot_root;
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      // The include's root is bound as soon as it is found, so a missing child inside that
      // sub-layout fails in AppCommonItem17Binding.bind before the later ids here are checked.
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      AppCommonItemInclude1Binding binding_itemInclude = AppCommonItemInclude1Binding.bind(itemInclude);

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.iv_video;
      AppCompatTextView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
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

      id = R.id.re_type;
      RelativeLayout reType = rootView.findViewById(id);
      if (reType == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast expects the LinearLayout root
      // of app_common_item_10; a view of another type throws ClassCastException.
      return new AppCommonItem10Binding((LinearLayout) rootView, btnPlayer, binding_hotRoot,
          binding_itemInclude, ivLabel, ivNews, ivVideo, mediaDivider, binding_mediaHeader,
          mediaHeaderRoot, binding_mediaInteract, mediaInteractRoot, reType, tvNewsTitle);
    }
    // getResourceName turns the integer id into its full package:type/entry name, for example one
    // ending in id/btn_player, so the message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
