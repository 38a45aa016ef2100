/*
 * Binds the app_common_headlines_single_image_item layout: a LinearLayout root holding a divider,
 * a rounded-corner image, three included blocks and an expandable content text. The included
 * blocks are item_include, media_header and media_interact. Both inflate overloads create the tree
 * and delegate to bind, which also accepts an existing tree. bind looks up each view in a fixed
 * order and turns every included view into its nested binding as soon as it is found. The root is
 * exposed again as liAll. The first missing id stops bind with a NullPointerException that names
 * it.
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
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonHeadlinesSingleImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the binding AppCommonItemInclude1Binding.bind built from the item_include view;
   * mediaHeader and mediaInteract also hold nested bindings rather than views.
   */
  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  @NonNull
  public final RoundCornerImageView ivImage;

  /**
   * The root cast in bind, so it is the same object getRoot returns.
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
  public final SpannableTextView tvContent;

  private AppCommonHeadlinesSingleImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull RoundCornerImageView ivImage, @NonNull LinearLayout liAll,
      @NonNull LinearLayout llInclude, @NonNull AppCommonItemInclude7Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull SpannableTextView tvContent) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemInclude = itemInclude;
    this.ivImage = ivImage;
    this.liAll = liAll;
    this.llInclude = llInclude;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonHeadlinesSingleImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonHeadlinesSingleImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only shapes layout params; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_common_headlines_single_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonHeadlinesSingleImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup records its id and breaks to the shared throw, so only the first absent
    // view is reported. For example, with item_include present but iv_image absent, the message
    // names iv_image.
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
      // Any exception from the nested bind surfaces before iv_image is searched; a later failed
      // lookup discards this binding.
      AppCommonItemInclude1Binding binding_itemInclude = AppCommonItemInclude1Binding.bind(itemInclude);
      RoundCornerImageView ivImage = rootView.findViewById(R.id.iv_image);
      if (ivImage == null) {
        id = R.id.iv_image;
        break missingId;
      }
      // This cast comes after iv_image is found, so a root that is not a LinearLayout fails with
      // ClassCastException only once the first three lookups have passed.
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
      SpannableTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      // Reached only when all nine lookups and three nested binds succeed; the root fills both
      // rootView and liAll.
      return new AppCommonHeadlinesSingleImageItemBinding((LinearLayout) rootView, divider,
          binding_itemInclude, ivImage, liAll, llInclude, binding_mediaHeader, mediaHeaderRoot,
          binding_mediaInteract, mediaInteractRoot, tvContent);
    }
    // Only a break leads here, so id is assigned; its resource name identifies the missing view in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
