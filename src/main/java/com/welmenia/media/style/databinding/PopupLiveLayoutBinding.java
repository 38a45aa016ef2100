/*
 * Gives typed references to six views of popup_live_layout under a LinearLayoutCompat root: two
 * ConstraintLayouts, two AppCompatImageViews and two AppCompatTextViews. bind looks up the six ids
 * in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads create the layout and
 * hand its root to bind.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class PopupLiveLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayoutCompat; bind casts the root it is given to that
   * class.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout collectRoot;

  @NonNull
  public final AppCompatImageView ivCollect;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ConstraintLayout shareRoot;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Private, so every instance comes from bind with all six views already checked.
   */
  private PopupLiveLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout collectRoot, @NonNull AppCompatImageView ivCollect,
      @NonNull AppCompatImageView ivShare, @NonNull ConstraintLayout shareRoot,
      @NonNull AppCompatTextView tvCollect, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.collectRoot = collectRoot;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.shareRoot = shareRoot;
    this.tvCollect = tvCollect;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this layout's root, not parent.
    View root = inflater.inflate(R.layout.popup_live_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; addView on null throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLiveLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, and any null result breaks here to the throw. Example: with
    // iv_share and tv_share both missing, iv_share is checked first and is the one reported.
    missingId: {
      id = R.id.collect_root;
      // findViewById searches the root and all its descendants. A view of another class under this
      // id fails at the cast.
      ConstraintLayout collectRoot = (ConstraintLayout) rootView.findViewById(id);
      if (collectRoot == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      AppCompatImageView ivCollect = (AppCompatImageView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.share_root;
      ConstraintLayout shareRoot = (ConstraintLayout) rootView.findViewById(id);
      if (shareRoot == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = (AppCompatTextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayoutCompat fails only after all six
      // children were found.
      return new PopupLiveLayoutBinding((LinearLayoutCompat) rootView, collectRoot, ivCollect,
          ivShare, shareRoot, tvCollect, tvShare);
    }
    // Reached only through a break, with id set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
