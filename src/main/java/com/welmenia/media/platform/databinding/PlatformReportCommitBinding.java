/*
 * Gives typed, null-checked access to the views of the platform_report_commit layout. Both inflate
 * methods end in bind. bind looks up every required id beneath the root, casts the root to
 * LinearLayout and builds an instance only when all lookups succeed. Otherwise it throws a
 * NullPointerException that names the first id it could not find. The included title bar is
 * wrapped in its own PlatformTitleDetailBinding, so its children are reached through titleBar
 * rather than as fields here.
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
import com.welmenia.media.widget.SwitchButton;

public final class PlatformReportCommitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SwitchButton anonymous;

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

  /**
   * A nested binding created from the view with id titleBar, not the raw view itself.
   */
  @NonNull
  public final PlatformTitleDetailBinding titleBar;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final AppCompatEditText tvContent;

  @NonNull
  public final AppCompatTextView tvLength;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final AppCompatTextView tvTopic;

  /**
   * Private so every instance comes from bind, after each argument has been found.
   */
  private PlatformReportCommitBinding(@NonNull LinearLayout rootView_,
      @NonNull SwitchButton anonymous, @NonNull ImagePreview imagePreview,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivEnter,
      @NonNull AppCompatImageView ivTopic, @NonNull RelativeLayout reTopic,
      @NonNull LinearLayout rootView, @NonNull PlatformTitleDetailBinding titleBar,
      @NonNull LinearLayoutCompat titleRoot, @NonNull AppCompatEditText tvContent,
      @NonNull AppCompatTextView tvLength, @NonNull AppCompatTextView tvLocation,
      @NonNull TextView tvRule, @NonNull AppCompatTextView tvTopic) {
    this.rootView_ = rootView_;
    this.anonymous = anonymous;
    this.imagePreview = imagePreview;
    this.ivClear = ivClear;
    this.ivEnter = ivEnter;
    this.ivTopic = ivTopic;
    this.reTopic = reTopic;
    this.rootView = rootView;
    this.titleBar = titleBar;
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
  public static PlatformReportCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the new hierarchy comes back detached, and its root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformReportCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build the root's
    // layout params from it. Attaching happens separately below, and a true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.platform_report_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformReportCommitBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before searching, so a break out of this labeled block leaves id set to
    // the first missing view. The return inside the block is reached only when all views were
    // found.
    missingId: {
      id = R.id.anonymous;
      // findViewById matches the root or any descendant, and the result is assigned to the
      // declared type, so a view with this id but of another class fails with a ClassCastException
      // instead.
      SwitchButton anonymous = rootView.findViewById(id);
      if (anonymous == null) {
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

      // The root is used directly instead of being looked up; a root that is not a LinearLayout
      // fails with a ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; its inner views are bound by the nested
      // bind call.
      PlatformTitleDetailBinding binding_titleBar = PlatformTitleDetailBinding.bind(titleBar);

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
      AppCompatTextView tvLength = rootView.findViewById(id);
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
      AppCompatTextView tvTopic = rootView.findViewById(id);
      if (tvTopic == null) {
        break missingId;
      }

      return new PlatformReportCommitBinding((LinearLayout) rootView, anonymous, imagePreview,
          ivClear, ivEnter, ivTopic, reTopic, rootView1, binding_titleBar, titleRoot, tvContent,
          tvLength, tvLocation, tvRule, tvTopic);
    }
    // Reached only through a break. For example, with iv_clear and tv_rule both absent, the search
    // stops at iv_clear, and only its package:type/name form from getResourceName goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
