/*
 * Gives direct access to the views in the platform_apply_commit layout through public final
 * fields, so callers do not repeat ID lookups. Callers get an instance from inflate, which builds
 * the view tree and passes it to bind, or they call bind on a tree they already inflated. bind
 * looks up each ID in a fixed order. The first ID that is absent stops the lookups and raises a
 * NullPointerException that names it. The root must be a LinearLayout, and the included title bar
 * is exposed as its own nested binding instead of a plain view.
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

public final class PlatformApplyCommitBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field, because bind passes the
   * one cast LinearLayout into both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final SwitchButton anonymous;

  @NonNull
  public final AppCompatEditText etPhone;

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
  public final RelativeLayout reApply;

  @NonNull
  public final RelativeLayout reTopic;

  /**
   * Same view that getRoot returns. If the root's type changes, this field, the private root and
   * both casts in bind all have to change together.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding for the included title layout, not the include's view itself. The include's
   * children are reached through this object's own fields.
   */
  @NonNull
  public final PlatformTitleDetailBinding titleBar;

  @NonNull
  public final TextView titleLengthView;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final TextView tvApartment;

  @NonNull
  public final AppCompatEditText tvContent;

  @NonNull
  public final AppCompatTextView tvInstitution;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTopic;

  /**
   * Private, and called only from bind after every lookup has returned non-null. Each field is
   * therefore set exactly once and never holds null.
   */
  private PlatformApplyCommitBinding(@NonNull LinearLayout rootView_,
      @NonNull SwitchButton anonymous, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etTitle, @NonNull ImagePreview imagePreview,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivEnter,
      @NonNull AppCompatImageView ivTopic, @NonNull RelativeLayout reApply,
      @NonNull RelativeLayout reTopic, @NonNull LinearLayout rootView,
      @NonNull PlatformTitleDetailBinding titleBar, @NonNull TextView titleLengthView,
      @NonNull LinearLayoutCompat titleRoot, @NonNull TextView tvApartment,
      @NonNull AppCompatEditText tvContent, @NonNull AppCompatTextView tvInstitution,
      @NonNull TextView tvLength, @NonNull AppCompatTextView tvLocation,
      @NonNull TextView tvPhone, @NonNull TextView tvRule, @NonNull TextView tvTopic) {
    this.rootView_ = rootView_;
    this.anonymous = anonymous;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.imagePreview = imagePreview;
    this.ivClear = ivClear;
    this.ivEnter = ivEnter;
    this.ivTopic = ivTopic;
    this.reApply = reApply;
    this.reTopic = reTopic;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.titleLengthView = titleLengthView;
    this.titleRoot = titleRoot;
    this.tvApartment = tvApartment;
    this.tvContent = tvContent;
    this.tvInstitution = tvInstitution;
    this.tvLength = tvLength;
    this.tvLocation = tvLocation;
    this.tvPhone = tvPhone;
    this.tvRule = tvRule;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PlatformApplyCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The inflated root's XML layout_ attributes then get no
    // parent to build LayoutParams from, and the caller must add the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlatformApplyCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies LayoutParams for the root and the
    // addView below does any attaching. parent is dereferenced only when attachToParent is true,
    // so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.platform_apply_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If an ID is missing, the exception is thrown with the root already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static PlatformApplyCommitBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still holds the ID that was not
    // found, and the code after the block turns that ID into the exception message.
    int id;
    // Labeled block: any failed lookup breaks out of it and skips the constructor. The method
    // returns from inside only when every lookup succeeds.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are absent only the first one in this
      // sequence is reported. For example, with both et_phone and tv_rule missing, the exception
      // names et_phone.
      id = R.id.anonymous;
      SwitchButton anonymous = rootView.findViewById(id);
      if (anonymous == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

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

      id = R.id.re_apply;
      RelativeLayout reApply = rootView.findViewById(id);
      if (reApply == null) {
        break missingId;
      }

      id = R.id.re_topic;
      RelativeLayout reTopic = rootView.findViewById(id);
      if (reTopic == null) {
        break missingId;
      }

      // Unchecked cast with no null check, because it is the passed root itself. A root that is
      // not a LinearLayout throws ClassCastException here, after the nine lookups above have
      // already succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is first found as a plain View so that its presence is checked like every
      // other ID. It is then handed to the nested binding's bind, which resolves the include's
      // children against that view rather than this root.
      PlatformTitleDetailBinding binding_titleBar = PlatformTitleDetailBinding.bind(titleBar);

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

      id = R.id.tv_apartment;
      TextView tvApartment = rootView.findViewById(id);
      if (tvApartment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatEditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_institution;
      AppCompatTextView tvInstitution = rootView.findViewById(id);
      if (tvInstitution == null) {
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

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      // The root is passed twice, once cast inline for the private getRoot field and once as the
      // rootView_ local for the public rootView field. Both slots end up with the same instance.
      return new PlatformApplyCommitBinding((LinearLayout) rootView, anonymous, etPhone, etTitle,
          imagePreview, ivClear, ivEnter, ivTopic, reApply, reTopic, rootView_, binding_titleBar,
          titleLengthView, titleRoot, tvApartment, tvContent, tvInstitution, tvLength, tvLocation,
          tvPhone, tvRule, tvTopic);
    }
    // getResourceName maps the numeric ID back to its full resource name using the root's
    // Resources, which gives the message a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
