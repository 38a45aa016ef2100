/*
 * Wraps an inflated app_common_item_1 tree, whose root is a LinearLayout, and exposes its required
 * child views as final fields so callers never search by id themselves. Both inflate overloads
 * build the tree and hand it to bind. bind finds every child once, in a fixed order, and then
 * calls the private constructor. Four children are included layouts and are stored as their own
 * binding objects instead of plain views. If any required id is absent, bind throws a
 * NullPointerException naming that id rather than returning a partly filled binding.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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

public final class AppCommonItem1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat bootRoot;

  @NonNull
  public final RelativeLayout cvImg;

  /**
   * A nested binding, not a View: bind wraps the view found under hot_root with
   * AppCommonItem17Binding.bind, so its children are reached as fields of hotRoot. The fields
   * itemInclude, mediaHeader, mediaInteract and videoLeadingRoot work the same way.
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
   * Typed as TextView despite its name, because bind looks it up as a TextView, so callers can
   * only use it as a text view.
   */
  @NonNull
  public final TextView ivVideo;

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
  public final FrameLayout titleRoot;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  @NonNull
  public final AppCommonItem18Binding videoLeadingRoot;

  /**
   * Private, so an instance can only come from bind, which has already found every argument; the
   * constructor itself only stores the references and checks nothing.
   */
  private AppCommonItem1Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat bootRoot, @NonNull RelativeLayout cvImg,
      @NonNull AppCommonItem17Binding hotRoot, @NonNull AppCommonItemInclude1Binding itemInclude,
      @NonNull AppCompatImageView ivLabel, @NonNull RoundCornerImageView ivNews,
      @NonNull TextView ivVideo, @NonNull View mediaDivider,
      @NonNull AppCommonItemInclude6Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot, @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull RelativeLayout reType,
      @NonNull FrameLayout titleRoot, @NonNull AppCompatTextView tvNewsTitle,
      @NonNull AppCommonItem18Binding videoLeadingRoot) {
    this.rootView = rootView;
    this.bootRoot = bootRoot;
    this.cvImg = cvImg;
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
    this.titleRoot = titleRoot;
    this.tvNewsTitle = tvNewsTitle;
    this.videoLeadingRoot = videoLeadingRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached tree whose root gets no layout params from any parent, so
    // whoever adds it later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes become layout params for that
    // parent type. Attaching is left to the addView call below, so a single code path serves both
    // values of the flag.
    View root = inflater.inflate(R.layout.app_common_item_1, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem1Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, and a break skips the remaining lookups and the
    // return, falling through to the throw. The order is fixed, so if both cv_img and iv_news are
    // missing, only cv_img is reported.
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

      id = R.id.hot_root;
      // Fetched as a plain View because only its children matter; the include has to exist before
      // AppCommonItem17Binding can bind them.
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

      id = R.id.title_root;
      FrameLayout titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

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
      AppCommonItem18Binding binding_videoLeadingRoot = AppCommonItem18Binding.bind(videoLeadingRoot);

      // The cast requires the tree's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException even after every child lookup has passed.
      return new AppCommonItem1Binding((LinearLayout) rootView, bootRoot, cvImg, binding_hotRoot,
          binding_itemInclude, ivLabel, ivNews, ivVideo, mediaDivider, binding_mediaHeader,
          mediaHeaderRoot, binding_mediaInteract, mediaInteractRoot, reType, titleRoot, tvNewsTitle,
          binding_videoLeadingRoot);
    }
    // Converts the numeric id into its resource name so the message shows a readable id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
