/*
 * Gives typed access to the views of the platform_social_commit_activity layout, which holds two
 * AppCompatEditText fields, etTitle and tvContent, plus an ImagePreview, a topic row and several
 * text views. Both inflate methods end in bind. bind looks up each required id beneath the root
 * and casts the root to LinearLayout. It returns an instance only if every lookup succeeds, and
 * otherwise throws a NullPointerException carrying the first missing id's name. The view with id
 * titleBar is wrapped in a PlatformTitleDetailBinding, so its children are reached through that
 * nested object.
 */
package com.welmenia.media.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.platform.R;
import com.welmenia.media.platform.ui.view.ImagePreview;

public final class PlatformSocialCommitActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImagePreview imagePreview;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivEnter;

  @NonNull
  public final AppCompatImageView ivTopic;

  @NonNull
  public final RelativeLayout reTopic;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PlatformTitleDetailBinding titleBar;

  @NonNull
  public final TextView titleLengthView;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  /**
   * An AppCompatEditText, like etTitle, so both are editable text fields.
   */
  @NonNull
  public final AppCompatEditText tvContent;

  /**
   * tvLength, tvTopic and titleLengthView are plain TextView fields here, so only TextView methods
   * are available on them without a cast.
   */
  @NonNull
  public final TextView tvLength;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private so instances come only from bind, once all views are found.
   */
  private PlatformSocialCommitActivityBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatEditText etTitle, @NonNull ImagePreview imagePreview,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivEnter,
      @NonNull AppCompatImageView ivTopic, @NonNull RelativeLayout reTopic,
      @NonNull LinearLayout rootView, @NonNull PlatformTitleDetailBinding titleBar,
      @NonNull TextView titleLengthView, @NonNull LinearLayoutCompat titleRoot,
      @NonNull AppCompatEditText tvContent, @NonNull TextView tvLength,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvRule, @NonNull TextView tvTopic) {
    this.rootView_ = rootView_;
    this.etTitle = etTitle;
    this.imagePreview = imagePreview;
    this.ivClear = ivClear;
    this.ivEnter = ivEnter;
    this.ivTopic = ivTopic;
    this.reTopic = reTopic;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleLengthView = titleLengthView;
    this.titleRoot = titleRoot;
    this.tvContent = tvContent;
    this.tvLength = tvLength;
    this.tvLocation = tvLocation;
    this.tvRule = tvRule;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlatformSocialCommitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformSocialCommitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false still lets the inflater build layout params from
    // it. Attaching is left to addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.platform_social_commit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformSocialCommitActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves id at the first absent view;
    // the return inside the block runs only when none was absent.
    missingId: {
      id = R.id.et_title;
      AppCompatEditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.imagePreview;
      ImagePreview imagePreview = rootView.findViewById(id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      AppCompatImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.iv_topic;
      AppCompatImageView ivTopic = rootView.findViewById(id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.re_topic;
      RelativeLayout reTopic = rootView.findViewById(id);
      if (reTopic == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws a ClassCastException here, after the six lookups
      // above have succeeded.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; the nested bind call covers the views
      // inside it.
      PlatformTitleDetailBinding binding_titleBar = PlatformTitleDetailBinding.bind(titleBar);

      // Looked up as TextView, which accepts any TextView subclass found under this id.
      id = R.id.title_length_view;
      TextView titleLengthView = rootView.findViewById(id);
      if (titleLengthView == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatEditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_topic;
      TextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new PlatformSocialCommitActivityBinding((LinearLayout) rootView, etTitle, imagePreview,
          ivClear, ivEnter, ivTopic, reTopic, rootView1, binding_titleBar, titleLengthView,
          titleRoot, tvContent, tvLength, tvLocation, tvRule, tvTopic);
    }
    // Reached only through a break. With et_title and tv_rule both missing, the search stops at
    // et_title, the first lookup, and only its package:type/name form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
