/*
 * Wraps one inflated list_video_item_bottom_text layout and keeps typed references to its required
 * child views, so callers use fields instead of repeated lookups. Both inflate overloads end in
 * bind. bind finds every child by id, wraps the two included sub-layouts in their own binding
 * objects, and only then calls the private constructor. A layout missing any required id therefore
 * never yields an instance. The root must be a LinearLayout, because bind casts it just before
 * construction.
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

public final class ListVideoItemBottomTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final View mediaDivider;

  /**
   * Holds the binding object for the included header layout rather than a plain view;
   * mediaHeaderRoot below is a separate RelativeLayout found by its own id.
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

  private ListVideoItemBottomTextBinding(@NonNull LinearLayout rootView,
      @NonNull RoundCornerImageView ivNews, @NonNull View mediaDivider,
      @NonNull AppCommonItemInclude6Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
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
  public static ListVideoItemBottomTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are dropped until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemBottomTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build LayoutParams matching that parent
    // type without attaching. Attaching happens below, so the order is inflate, attach, then bind.
    View root = inflater.inflate(R.layout.list_video_item_bottom_text, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemBottomTextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and any null breaks out to the throw after this
    // block. The error therefore names the first absent view in this order. For example, if only
    // tv_news_title is missing, the six earlier lookups succeed and the message names
    // tv_news_title.
    missingId: {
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
        // The nested bind receives the view found under media_header, so its own lookups are
        // scoped to that included subtree.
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

      // The LinearLayout cast comes after all seven lookups, so a root of another type fails with
      // ClassCastException only once every id was found.
      return new ListVideoItemBottomTextBinding((LinearLayout) rootView, ivNews, mediaDivider,
          mediaHeaderBinding, mediaHeaderRoot, mediaInteractBinding, mediaInteractRoot,
          tvNewsTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
