/*
 * Exposes the views of the app_common_item_4 layout, rooted in a LinearLayout, as fifteen final
 * fields, including three separate image views and an ellipsizing title. The inflate overloads
 * build the tree and then call bind. bind locates each id beneath the root in a fixed order, turns
 * the four included sub-layouts into nested binding objects, and passes all results to the private
 * constructor. A missing id stops the process with an exception naming it, so a returned binding
 * always has every looked-up view filled in.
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
import com.welmenia.media.widget.text.TextViewEllipseEndFixed;

public final class AppCommonItem4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  @NonNull
  public final LinearLayout itemMoreImgNews;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final RoundCornerImageView ivNews1;

  @NonNull
  public final RoundCornerImageView ivNews2;

  @NonNull
  public final RoundCornerImageView ivNews3;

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
  public final TextViewEllipseEndFixed tvNewsTitle;

  /**
   * Private; bind is the only caller and has already null-checked every view it looked up.
   */
  private AppCommonItem4Binding(@NonNull LinearLayout rootView,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull LinearLayout itemMoreImgNews, @NonNull AppCompatImageView ivLabel,
      @NonNull RoundCornerImageView ivNews1, @NonNull RoundCornerImageView ivNews2,
      @NonNull RoundCornerImageView ivNews3, @NonNull AppCompatTextView ivVideo,
      @NonNull View mediaDivider, @NonNull AppCommonItemInclude6Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot, @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull RelativeLayout reType,
      @NonNull TextViewEllipseEndFixed tvNewsTitle) {
    this.rootView = rootView;
    this.hotRoot = hotRoot;
    this.itemInclude = itemInclude;
    this.itemMoreImgNews = itemMoreImgNews;
    this.ivLabel = ivLabel;
    this.ivNews1 = ivNews1;
    this.ivNews2 = ivNews2;
    this.ivNews3 = ivNews3;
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
  public static AppCommonItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving the caller to attach the root and supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attachToRoot false, inflate returns the item
    // layout rather than the parent, which is the root bind expects.
    View root = inflater.inflate(R.layout.app_common_item_4, parent, false);
    // Enabling attachToParent with a null parent fails at addView, so the two arguments must be
    // set together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem4Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Every lookup writes id first, so leaving this block by break keeps the failing id available
    // for the message below.
    missingId: {
      id = R.id.hot_root;
      // Fetched as a plain View and turned into its nested binding only after the null check, so
      // AppCommonItem17Binding.bind never receives null.
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      AppCommonItem17Binding binding_hotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      AppCommonItemInclude1Binding binding_itemInclude = AppCommonItemInclude1Binding.bind(itemInclude);

      id = R.id.item_more_img_news;
      LinearLayout itemMoreImgNews = rootView.findViewById(id);
      if (itemMoreImgNews == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = rootView.findViewById(id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_news_1;
      // findViewById searches the whole subtree, so these images may sit inside item_more_img_news
      // and still be found from the root.
      RoundCornerImageView ivNews1 = rootView.findViewById(id);
      if (ivNews1 == null) {
        break missingId;
      }

      id = R.id.iv_news_2;
      RoundCornerImageView ivNews2 = rootView.findViewById(id);
      if (ivNews2 == null) {
        break missingId;
      }

      id = R.id.iv_news_3;
      RoundCornerImageView ivNews3 = rootView.findViewById(id);
      if (ivNews3 == null) {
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
      TextViewEllipseEndFixed tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; another root type throws ClassCastException
      // here.
      return new AppCommonItem4Binding((LinearLayout) rootView, binding_hotRoot, binding_itemInclude,
          itemMoreImgNews, ivLabel, ivNews1, ivNews2, ivNews3, ivVideo, mediaDivider,
          binding_mediaHeader, mediaHeaderRoot, binding_mediaInteract, mediaInteractRoot, reType,
          tvNewsTitle);
    }
    // Only a break leads here. For example, if iv_news_1 and iv_news_2 are found but iv_news_3 is
    // absent, id equals R.id.iv_news_3. The message then ends with that id's name in
    // package:id/iv_news_3 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
