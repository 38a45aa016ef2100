/*
 * Keeps typed references into an inflated list_video_item_top_text layout: a rounded image, a
 * divider, a title, and two included sub-layouts with their container views. Inflation always
 * finishes in bind, which looks up seven ids one after another. bind builds a binding for each
 * include and constructs the instance only if nothing was missing. A missing view aborts with an
 * exception naming the first absent id, and the root has to be a LinearLayout for the final cast
 * to succeed.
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

public final class ListVideoItemTopTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final View mediaDivider;

  /**
   * Holds the included header layout's own binding; the RelativeLayout found by media_header_root
   * is kept separately in mediaHeaderRoot.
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

  private ListVideoItemTopTextBinding(@NonNull LinearLayout rootView,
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
  public static ListVideoItemTopTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams can be generated, so the root's layout_ attributes are not
    // applied until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemTopTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build LayoutParams for the root; false keeps it detached so
    // attaching can happen explicitly next.
    View root = inflater.inflate(R.layout.list_video_item_top_text, parent, false);
    // True here requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemTopTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. Each step records its id, and the first null
    // breaks out to the throw. For example, a layout lacking media_header and tv_news_title
    // reports media_header, since it is searched earlier.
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
        // The include's binding is created from the view under media_header, so its lookups stay
        // inside that included subtree.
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
        // Same approach for the interaction include, bound through its own class on the view under
        // media_interact.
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

      // The root is cast to LinearLayout last, after every child was found, so a wrong root type
      // throws ClassCastException instead.
      return new ListVideoItemTopTextBinding((LinearLayout) rootView, ivNews, mediaDivider,
          mediaHeaderBinding, mediaHeaderRoot, mediaInteractBinding, mediaInteractRoot,
          tvNewsTitle);
    }
    // Converts the failing id into its package:type/entry resource name so the exception
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
