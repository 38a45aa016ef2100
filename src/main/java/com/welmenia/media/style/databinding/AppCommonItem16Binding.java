/*
 * Binds app_common_item_16, whose root is a LinearLayoutCompat, to ten children: layout
 * containers, a divider, image views, a text view, a title and two included sub-layouts. bind
 * searches the root for the ten ids in the order written. The hot_root and item_include views are
 * each wrapped by their own binding class before the constructor runs, so hotRoot exposes the
 * label image, RelativeLayout and two text views of AppCommonItem17Binding. A caller gets either
 * one immutable holder whose fields all point into the same view tree, or a NullPointerException
 * naming the first id not found.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem16Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat bootRoot;

  @NonNull
  public final RelativeLayout cvImg;

  @NonNull
  public final View divider;

  /**
   * A nested binding for the hot_root include. Its bind also requires gif_label, re_live_root,
   * tv_hot and tv_video_status inside that subtree, so a change to that layout can break binding
   * of this one as well.
   */
  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final RoundCornerImageView ivNews;

  /**
   * The lookup assigns the result to TextView, so the view with this id must be a TextView or
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivVideo;

  @NonNull
  public final RelativeLayout reType;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItem16Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bootRoot, @NonNull RelativeLayout cvImg, @NonNull View divider,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull AppCompatImageView ivLabel, @NonNull RoundCornerImageView ivNews,
      @NonNull TextView ivVideo, @NonNull RelativeLayout reType,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.bootRoot = bootRoot;
    this.cvImg = cvImg;
    this.divider = divider;
    this.hotRoot = hotRoot;
    this.itemInclude = itemInclude;
    this.ivLabel = ivLabel;
    this.ivNews = ivNews;
    this.ivVideo = ivVideo;
    this.reType = reType;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only to resolve layout params; attaching happens below, so the
    // binding is built from the same root either way.
    View root = inflater.inflate(R.layout.app_common_item_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem16Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Ten ids are checked in field order, and the first missing one ends the block with id still
    // holding it.
    missingId: {
      id = R.id.boot_root;
      LinearLayoutCompat bootRoot = rootView.findViewById(id);
      if (bootRoot == null) {
        break missingId;
      }

      id = R.id.cv_img;
      RelativeLayout cvImg = rootView.findViewById(id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hot_root;
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      // The include view is found by its id within this root and then handed to
      // AppCommonItem17Binding.bind, which searches only inside it. A failure there throws with
      // the inner view's id rather than hot_root.
      AppCommonItem17Binding binhotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      // The same pattern applies to item_include: the constructor receives the
      // AppCommonItemInclude1Binding wrapper, not the raw view.
      AppCommonItemInclude1Binding binditemInclude = AppCommonItemInclude1Binding.bind(itemInclude);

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
      TextView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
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

      // Passes the nested bindings in place of the raw include views; the root cast requires a
      // LinearLayoutCompat.
      return new AppCommonItem16Binding((LinearLayoutCompat) rootView, bootRoot, cvImg, divider,
          binhotRoot, binditemInclude, ivLabel, ivNews, ivVideo, reType, tvNewsTitle);
    }
    // Builds the message from the resource name of whichever id ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
