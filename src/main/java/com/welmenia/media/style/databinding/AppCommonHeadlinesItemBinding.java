/*
 * Binds the app_common_headlines_item layout. Its LinearLayout root holds a divider and three
 * included blocks: item_include, media_header and media_interact. It also holds a nine-grid view,
 * an expandable content text, apply and location containers, status and location texts, and a
 * video player. The inflate overloads create the tree and delegate to bind, which can also wrap an
 * existing tree. bind looks up each view in a fixed order. It turns each included view into its
 * own nested binding as soon as that view is found. The first missing id stops everything with a
 * NullPointerException.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.expandabletextview.SpannableTextView;
import com.welmenia.media.ninegridview.NineGridView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.gsyvideo.player.EmptyVideoPlayer;

public final class AppCommonHeadlinesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Holds the binding that AppCommonItemInclude1Binding.bind built from the view with id
   * item_include, not that view itself; mediaHeader and mediaInteract are built the same way.
   */
  @NonNull
  public final AppCommonItemInclude1Binding itemInclude;

  /**
   * Same object as the root, taken by casting in bind rather than by a lookup.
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
  public final NineGridView nineGridView;

  @NonNull
  public final ConstraintLayout rootApply;

  @NonNull
  public final LinearLayoutCompat rootLocation;

  @NonNull
  public final SpannableTextView tvContent;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final EmptyVideoPlayer videoPlayer;

  private AppCommonHeadlinesItemBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCommonItemInclude1Binding itemInclude, @NonNull LinearLayout liAll,
      @NonNull LinearLayout llInclude, @NonNull AppCommonItemInclude7Binding mediaHeader,
      @NonNull RelativeLayout mediaHeaderRoot,
      @NonNull AppCommonItemInclude3Binding mediaInteract,
      @NonNull FrameLayout mediaInteractRoot, @NonNull NineGridView nineGridView,
      @NonNull ConstraintLayout rootApply, @NonNull LinearLayoutCompat rootLocation,
      @NonNull SpannableTextView tvContent, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvStatus, @NonNull EmptyVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.divider = divider;
    this.itemInclude = itemInclude;
    this.liAll = liAll;
    this.llInclude = llInclude;
    this.mediaHeader = mediaHeader;
    this.mediaHeaderRoot = mediaHeaderRoot;
    this.mediaInteract = mediaInteract;
    this.mediaInteractRoot = mediaInteractRoot;
    this.nineGridView = nineGridView;
    this.rootApply = rootApply;
    this.rootLocation = rootLocation;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonHeadlinesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonHeadlinesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a non-null parent only supplies layout params; attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.app_common_headlines_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonHeadlinesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup stores its id and breaks out, so only one id is reported even when
    // several views are absent. For example, with divider present and item_include absent, id
    // becomes R.id.item_include and no later view is searched.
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
      // The nested bind runs right after its view is found, so any exception it throws propagates
      // before the remaining lookups run; if a later lookup fails, this nested binding is
      // discarded.
      AppCommonItemInclude1Binding binding_itemInclude = AppCommonItemInclude1Binding.bind(itemInclude);
      // A root that is not a LinearLayout throws ClassCastException here, after the divider and
      // item_include lookups already succeeded.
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
      // Bound as soon as it is found, before media_header_root is checked; the same order holds
      // for media_interact below.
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
      NineGridView nineGridView = rootView.findViewById(R.id.nineGridView);
      if (nineGridView == null) {
        id = R.id.nineGridView;
        break missingId;
      }
      ConstraintLayout rootApply = rootView.findViewById(R.id.root_apply);
      if (rootApply == null) {
        id = R.id.root_apply;
        break missingId;
      }
      LinearLayoutCompat rootLocation = rootView.findViewById(R.id.root_location);
      if (rootLocation == null) {
        id = R.id.root_location;
        break missingId;
      }
      SpannableTextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      AppCompatTextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        id = R.id.tv_location;
        break missingId;
      }
      AppCompatTextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        id = R.id.tv_status;
        break missingId;
      }
      EmptyVideoPlayer videoPlayer = rootView.findViewById(R.id.video_player);
      if (videoPlayer == null) {
        id = R.id.video_player;
        break missingId;
      }
      // Reached only when all fourteen lookups and three nested binds succeed; the root goes in
      // twice, as rootView and as liAll.
      return new AppCommonHeadlinesItemBinding((LinearLayout) rootView, divider, binding_itemInclude,
          liAll, llInclude, binding_mediaHeader, mediaHeaderRoot, binding_mediaInteract,
          mediaInteractRoot, nineGridView, rootApply, rootLocation, tvContent, tvLocation, tvStatus,
          videoPlayer);
    }
    // Only the breaks above lead here, so id is definitely assigned; the resource name makes the
    // message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
