/*
 * Binds app_common_item_16_text, whose root is a LinearLayout, to a title, a LinearLayoutCompat
 * and three included sub-layouts, with no image views. bind finds boot_root and tv_news_title
 * directly and wraps hot_root, item_include and video_leading_root with their own binding classes.
 * This holder therefore shares AppCommonItem17Binding and AppCommonItem18Binding with other
 * layouts. All five lookups, plus those inside the nested binds, must succeed for an instance to
 * exist.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItem16TextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bootRoot;

  @NonNull
  public final AppCommonItem17Binding hotRoot;

  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  /**
   * A nested binding whose bind needs leading_icon and leading_text inside the video_leading_root
   * subtree.
   */
  @NonNull
  public final AppCommonItem18Binding videoLeadingRoot;

  private AppCommonItem16TextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bootRoot, @NonNull AppCommonItem17Binding hotRoot,
      @NonNull AppCommonItemInclude1Binding itemInclude, @NonNull AppCompatTextView tvNewsTitle,
      @NonNull AppCommonItem18Binding videoLeadingRoot) {
    this.rootView = rootView;
    this.bootRoot = bootRoot;
    this.hotRoot = hotRoot;
    this.itemInclude = itemInclude;
    this.tvNewsTitle = tvNewsTitle;
    this.videoLeadingRoot = videoLeadingRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem16TextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem16TextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are taken from parent while attaching is left to the check below; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.app_common_item_16_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem16TextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookup order is boot_root, hot_root, item_include, tv_news_title, video_leading_root;
    // when several are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.boot_root;
      LinearLayoutCompat bootRoot = rootView.findViewById(id);
      if (bootRoot == null) {
        break missingId;
      }

      id = R.id.hot_root;
      View hotRoot = rootView.findViewById(id);
      if (hotRoot == null) {
        break missingId;
      }
      AppCommonItem17Binding binhotRoot = AppCommonItem17Binding.bind(hotRoot);

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      AppCommonItemInclude1Binding binditemInclude = AppCommonItemInclude1Binding.bind(itemInclude);

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      id = R.id.video_leading_root;
      View videoLeadingRoot = rootView.findViewById(id);
      if (videoLeadingRoot == null) {
        break missingId;
      }
      // Binding this include can itself throw from AppCommonItem18Binding.bind, naming
      // leading_icon or leading_text instead of video_leading_root.
      AppCommonItem18Binding binvideoLeadingRoot = AppCommonItem18Binding.bind(videoLeadingRoot);

      // Hands the three nested bindings to the constructor; the cast requires the layout root to
      // be a LinearLayout.
      return new AppCommonItem16TextBinding((LinearLayout) rootView, bootRoot, binhotRoot,
          binditemInclude, tvNewsTitle, binvideoLeadingRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
