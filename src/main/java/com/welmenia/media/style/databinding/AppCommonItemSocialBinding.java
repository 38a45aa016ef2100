/*
 * Gives typed access to a social feed item: avatar, name, time, a follow view, title and spannable
 * content, a one-picture image, a nine-grid view, a video player, location and topic rows, and an
 * included interaction layout. bind walks the root's descendants by id in a fixed order, stopping
 * at the first missing one, and builds a holder of final fields. inflate only creates the tree and
 * optionally attaches it before delegating to bind. The nested socialInteract field is itself a
 * binding, so its views are reached through it rather than directly.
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
import androidx.appcompat.widget.AppCompatImageView;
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

public final class AppCommonItemSocialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLocation;

  /**
   * Declared as a plain View, so bind accepts any view found under the id divider.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final RoundCornerImageView ivOnePic;

  /**
   * The root LinearLayout again; bind supplies the same cast view here and as rootView.
   */
  @NonNull
  public final LinearLayout liAll;

  @NonNull
  public final ConstraintLayout llTopicTitle;

  @NonNull
  public final NineGridView nineGridView;

  @NonNull
  public final LinearLayoutCompat rootLocation;

  /**
   * A binding object for the included layout, not a view. It is built from the view found under
   * the id social_interact.
   */
  @NonNull
  public final AppCommonItemInclude3Binding socialInteract;

  /**
   * This is a separate view from socialInteract: bind looks it up by its own id,
   * social_interact_root, and holds it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout socialInteractRoot;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTopicTitle;

  @NonNull
  public final AppCompatTextView tvTopicTitle1;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  private AppCommonItemSocialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clLocation, @NonNull View divider,
      @NonNull CircleImageView ivHead, @NonNull AppCompatImageView ivLocation,
      @NonNull RoundCornerImageView ivOnePic, @NonNull LinearLayout liAll,
      @NonNull ConstraintLayout llTopicTitle, @NonNull NineGridView nineGridView,
      @NonNull LinearLayoutCompat rootLocation, @NonNull AppCommonItemInclude3Binding socialInteract,
      @NonNull FrameLayout socialInteractRoot, @NonNull SpannableTextView tvContent,
      @NonNull FollowView tvFocus, @NonNull AppCompatTextView tvLocation, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvTopicTitle, @NonNull AppCompatTextView tvTopicTitle1,
      @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.divider = divider;
    this.ivHead = ivHead;
    this.ivLocation = ivLocation;
    this.ivOnePic = ivOnePic;
    this.liAll = liAll;
    this.llTopicTitle = llTopicTitle;
    this.nineGridView = nineGridView;
    this.rootLocation = rootLocation;
    this.socialInteract = socialInteract;
    this.socialInteractRoot = socialInteractRoot;
    this.tvContent = tvContent;
    this.tvFocus = tvFocus;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvTopicTitle1 = tvTopicTitle1;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params come from parent. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.app_common_item_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemSocialBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each sets id first, so on a break the throw reports the
    // first missing view. For example, if cl_location exists but divider does not, the message
    // names divider and no later id is checked.
    missingId: {
      id = R.id.cl_location;
      ConstraintLayout clLocation = rootView.findViewById(id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      RoundCornerImageView ivOnePic = rootView.findViewById(id);
      if (ivOnePic == null) {
        break missingId;
      }

      // The root takes no lookup; it is cast, which throws ClassCastException if bind was given a
      // view that is not a LinearLayout.
      LinearLayout liAll = (LinearLayout) rootView;

      id = R.id.ll_topic_title;
      ConstraintLayout llTopicTitle = rootView.findViewById(id);
      if (llTopicTitle == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      NineGridView nineGridView = rootView.findViewById(id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.root_location;
      LinearLayoutCompat rootLocation = rootView.findViewById(id);
      if (rootLocation == null) {
        break missingId;
      }

      id = R.id.social_interact;
      // Fetched as a plain View, and only its presence is checked here. The next call resolves the
      // included layout's own views.
      View socialInteract = rootView.findViewById(id);
      if (socialInteract == null) {
        break missingId;
      }
      // The include is bound here, before the remaining ids are checked, so whatever that bind
      // does runs even if a later view turns out to be missing.
      AppCommonItemInclude3Binding binding_socialInteract = AppCommonItemInclude3Binding.bind(socialInteract);

      id = R.id.social_interact_root;
      FrameLayout socialInteractRoot = rootView.findViewById(id);
      if (socialInteractRoot == null) {
        break missingId;
      }

      id = R.id.tv_content;
      SpannableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title;
      AppCompatTextView tvTopicTitle = rootView.findViewById(id);
      if (tvTopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_topic_title_1;
      AppCompatTextView tvTopicTitle1 = rootView.findViewById(id);
      if (tvTopicTitle1 == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The argument order must follow the private constructor's parameters. The socialInteract
      // slot takes the nested binding, not the View that was found.
      return new AppCommonItemSocialBinding((LinearLayout) rootView, clLocation, divider, ivHead,
          ivLocation, ivOnePic, liAll, llTopicTitle, nineGridView, rootLocation,
          binding_socialInteract, socialInteractRoot, tvContent, tvFocus, tvLocation, tvName, tvTime,
          tvTitle, tvTopicTitle, tvTopicTitle1, videoPlayer);
    }
    // id still holds the failed lookup; getResourceName expands it to a full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
