/*
 * Binds the app_common_headlines_multi_image_item layout: a LinearLayout root holding a divider,
 * three included blocks, a nine-grid view and an expandable content text. The included blocks are
 * item_include, media_header and media_interact. The inflate overloads create the tree and pass
 * its root to bind, which can also wrap a tree the caller inflated. bind looks up the views in a
 * fixed order and wraps each included view in its own nested binding as soon as it is found. It
 * exposes the root a second time as liAll. The first missing view ends the method with a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;

public final class AppCommonHeadlinesMultiImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the binding that AppCommonItemInclude1Binding.bind built from the item_include view;
   * mediaHeader and mediaInteract likewise hold nested bindings, not raw views.
   */
  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  /**
   * The root itself, obtained by a cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final LinearLayout llInclude;

  @NonNull
  public final AppCommonItemInclude7Binding mediaHeader;

  @NonNull
  public final RelativeLayout mediaHeaderRoot;

  @NonNull
  public final AppCommonItemInclude3Binding mediaInteract;

  @NonNull
  public final FrameLayout mediaInteractRoot;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final SpannableTextView tvContent;

  private AppCommonHeadlinesMultiImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull LinearLayout liAll, @NonNull LinearLayout llInclude,
      @NonNull AppCommonItemInclude7Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull NineGridView nineGridView,
      @NonNull SpannableTextView tvContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemInclude = itemInclude;
    this.liAll = liAll;
    this.llInclude = llInclude;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.nineGridView = nineGridView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonHeadlinesMultiImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonHeadlinesMultiImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only supplies layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_common_headlines_multi_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonHeadlinesMultiImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup records its id and breaks to the shared throw, so later views go
    // unchecked. For example, a missing ll_include is reported even if nineGridView is also
    // absent.
    missingId: {
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      View itemInclude = rootView.findViewById(R.id.item_include);
      if (itemInclude == null) {
        id = R.id.item_include;
        break missingId;
      }
      // Any exception from the nested bind propagates at once; if a later lookup fails, this
      // binding is discarded.
      AppCommonItemInclude1Binding binding_itemInclude = AppCommonItemInclude1Binding.bind(itemInclude);
      // A root that is not a LinearLayout throws ClassCastException here, after the divider and
      // item_include lookups passed.
      LinearLayout liAll = (LinearLayout) rootView;

      LinearLayout llInclude = rootView.findViewById(R.id.ll_include);
      if (llInclude == null) {
        id = R.id.ll_include;
        break missingId;
      }
      View mediaHeader = rootView.findViewById(R.id.media_header);
      if (mediaHeader == null) {
        id = R.id.media_header;
        break missingId;
      }
      AppCommonItemInclude7Binding binding_mediaHeader = AppCommonItemInclude7Binding.bind(mediaHeader);
      RelativeLayout mediaHeaderRoot = rootView.findViewById(R.id.media_header_root);
      if (mediaHeaderRoot == null) {
        id = R.id.media_header_root;
        break missingId;
      }
      View mediaInteract = rootView.findViewById(R.id.media_interact);
      if (mediaInteract == null) {
        id = R.id.media_interact;
        break missingId;
      }
      AppCommonItemInclude3Binding binding_mediaInteract = AppCommonItemInclude3Binding.bind(mediaInteract);
      FrameLayout mediaInteractRoot = rootView.findViewById(R.id.media_interact_root);
      if (mediaInteractRoot == null) {
        id = R.id.media_interact_root;
        break missingId;
      }
      NineGridView nineGridView = rootView.findViewById(R.id.nineGridView);
      if (nineGridView == null) {
        id = R.id.nineGridView;
        break missingId;
      }
      SpannableTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      // Reached only when all nine lookups and three nested binds succeed.
      return new AppCommonHeadlinesMultiImageItemBinding((LinearLayout) rootView, divider,
          binding_itemInclude, liAll, llInclude, binding_mediaHeader, mediaHeaderRoot,
          binding_mediaInteract, mediaInteractRoot, nineGridView, tvContent);
    }
    // Only a break reaches here, so id is set; the resource name is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
