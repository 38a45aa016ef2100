/*
 * Binds the report item layout to a single object of typed fields. The layout's views are a
 * divider, an avatar, a single image, a nine-grid view, text content, a follow view, a location
 * row, name, status and time labels, a video player, and an included interaction block. Both
 * inflate overloads lead to bind. bind looks up each child by id in a fixed order, wraps the
 * included block in its own binding, and passes everything to the private constructor. A missing
 * child stops the lookup and throws a NullPointerException naming that id, so a returned binding
 * has every field set.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class AppCommonReportItemBinding implements ViewBinding {
  /**
   * The layout root, typed as the layout's own LinearLayout. getRoot returns it, so callers get
   * the concrete type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  /**
   * This is not a View but the binding built over the included view with id media_interact. Its
   * children are reached through this object.
   */
  @NonNull
  public final AppCommonItemInclude3Binding mediaInteract;

  @NonNull
  public final FrameLayout mediaInteractRoot;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final ConstraintLayout rootApply;

  @NonNull
  public final LinearLayoutCompat rootLocation;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  /**
   * Only stores references. All lookups and null checks happen in bind before this runs.
   */
  private AppCommonReportItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull CircleImageView ivHead, @NonNull RoundCornerImageView ivOnePic,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull NineGridView nineGridView,
      @NonNull ConstraintLayout rootApply, @NonNull LinearLayoutCompat rootLocation,
      @NonNull SpannableTextView tvContent, @NonNull FollowView tvFocus,
      @NonNull AppCompatTextView tvLocation, @NonNull TextView tvName,
      @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTime,
      @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivHead = ivHead;
    this.ivOnePic = ivOnePic;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.nineGridView = nineGridView;
    this.rootApply = rootApply;
    this.rootLocation = rootLocation;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. The root then gets no layout params from a parent, and
   * the caller must add it to a container.
   */
  @NonNull
  public static AppCommonReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and done by hand below, so the returned view is the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.app_common_report_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonReportItemBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. It is set before each findViewById, so after a
    // break it names the first view that was missing.
    int id;
    // Any lookup that returns null breaks out of this labeled block and skips the constructor
    // call, falling through to the throw below. For example, if iv_head is absent, id equals
    // R.id.iv_head at the break and the message ends with that resource name.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // Each cast assumes the layout declares that view type at this id. A different type throws
      // ClassCastException instead of the missing-id error.
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      RoundCornerImageView ivOnePic = (RoundCornerImageView) rootView.findViewById(id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.media_interact;
      View mediaInteract = rootView.findViewById(id);
      if (mediaInteract == null) {
        break missingId;
      }
      // The include binding is built only after the null check, and from the found view rather
      // than from rootView.
      AppCommonItemInclude3Binding binding_mediaInteract = AppCommonItemInclude3Binding.bind(mediaInteract);

      id = R.id.media_interact_root;
      FrameLayout mediaInteractRoot = (FrameLayout) rootView.findViewById(id);
      if (mediaInteractRoot == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = (NineGridView) rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.root_apply;
      ConstraintLayout rootApply = (ConstraintLayout) rootView.findViewById(id);
      if (rootApply == null) {
        break missingId;
      }

      id = R.id.root_location;
      LinearLayoutCompat rootLocation = (LinearLayoutCompat) rootView.findViewById(id);
      if (rootLocation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = (SpannableTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = (FollowView) rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = (AppCompatTextView) rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = (AppCompatTextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = (EmptyVideoPlayer) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast assumes the layout's top
      // element is a LinearLayout.
      return new AppCommonReportItemBinding((LinearLayout) rootView, divider, ivHead, ivOnePic,
          binding_mediaInteract, mediaInteractRoot, nineGridView, rootApply, rootLocation,
          tvContent, tvFocus, tvLocation, tvName, tvStatus, tvTime, videoPlayer);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
