/*
 * Binds the list_video_item_not_play layout, whose LinearLayout root holds an outer FrameLayout,
 * an image, a divider, a title, and two included sub-layouts. bind looks up all eight children in
 * a fixed order. It wraps each include in its own binding class and hands everything to the
 * private constructor only when every lookup succeeded. Otherwise it throws with the resource name
 * of the first view it could not find. The inflate overloads only create the view tree, optionally
 * attach it, then delegate to bind.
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

public final class ListVideoItemNotPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frOut;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final View mediaDivider;

  /**
   * Binding object of the included header layout; its fields reach into that subtree, while
   * mediaHeaderRoot is found separately by id.
   */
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

  private ListVideoItemNotPlayBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frOut, @NonNull RoundCornerImageView ivNews,
      @NonNull View mediaDivider, @NonNull AppCommonItemInclude6Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.frOut = frOut;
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
  public static ListVideoItemNotPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the root's layout_ attributes, since no ViewGroup is
    // available to generate LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemNotPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create matching LayoutParams
    // without adding the view. The explicit addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_video_item_not_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemNotPlayBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block whose breaks skip straight to the throw. Each step sets id first, so the
    // reported id is the earliest missing one. For example, if both fr_out and tv_news_title are
    // absent, only fr_out is named, because it is checked first.
    missingId: {
      id = R.id.fr_out;
      FrameLayout frOut = rootView.findViewById(id);
      if (frOut == null) {
        break missingId;
      }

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
      AppCommonItemInclude6Binding mediaHeaderBinding;
      if (mediaHeader != null) {
        // The include is bound from the view found under media_header, so its children are
        // searched within that subtree only.
        mediaHeaderBinding = AppCommonItemInclude6Binding.bind(mediaHeader);
      } else {
        break missingId;
      }

      id = R.id.media_header_root;
      RelativeLayout mediaHeaderRoot = rootView.findViewById(id);
      if (mediaHeaderRoot == null) {
        break missingId;
      }

      id = R.id.media_interact;
      View mediaInteract = rootView.findViewById(id);
      AppCommonItemInclude3Binding mediaInteractBinding;
      if (mediaInteract != null) {
        // The interaction include gets the same treatment, using its own binding class on the view
        // under media_interact.
        mediaInteractBinding = AppCommonItemInclude3Binding.bind(mediaInteract);
      } else {
        break missingId;
      }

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

      // The LinearLayout cast runs only after all eight lookups, so a root of the wrong type
      // throws ClassCastException instead of the missing-id message.
      return new ListVideoItemNotPlayBinding((LinearLayout) rootView, frOut, ivNews, mediaDivider,
          mediaHeaderBinding, mediaHeaderRoot, mediaInteractBinding, mediaInteractRoot,
          tvNewsTitle);
    }
    // getResourceName expands id into its package:type/entry name, making the exception readable
    // without looking up the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
