/*
 * Binds the app_common_item_include_3 layout, a ConstraintLayout root holding four
 * LinearLayoutCompat groups together with their Lottie animation views, image views and text
 * views, to typed fields. inflate inflates the layout and passes the root to bind. bind looks up
 * all twelve views by id and casts each one to its declared type. The first lookup that returns
 * null stops the search and produces a NullPointerException naming that id; otherwise every field
 * of the binding is non-null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welmenia.media.style.R;

public final class AppCommonItemInclude3Binding implements ViewBinding {
  /**
   * Returned by getRoot and not otherwise exposed; bind casts the root to ConstraintLayout only
   * when it builds the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LottieAnimationView, so the layout element with id iv_collect must be that class
   * or a subclass of it, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView ivCollect;

  @NonNull
  public final LottieAnimationView ivLike;

  /**
   * These image views are typed as AppCompatImageView, so the cast succeeds only if the inflated
   * view is an AppCompatImageView instance.
   */
  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivShare;

  /**
   * The ll_ containers are looked up by id like the other views rather than taken from the root;
   * since findViewById searches the whole subtree, their nesting inside the ConstraintLayout does
   * not matter.
   */
  @NonNull
  public final LinearLayoutCompat llCollect;

  @NonNull
  public final LinearLayoutCompat llLike;

  @NonNull
  public final LinearLayoutCompat llMessage;

  @NonNull
  public final LinearLayoutCompat llShare;

  /**
   * The only text field typed as AppCompatTextView; the other three text fields are plain
   * TextView, so this cast is the strictest of the four.
   */
  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView txtShare;

  /**
   * Private and reachable only from bind, which calls it after all twelve lookups have passed
   * their null checks.
   */
  private AppCommonItemInclude3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView ivCollect, @NonNull LottieAnimationView ivLike,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivShare,
      @NonNull LinearLayoutCompat llCollect, @NonNull LinearLayoutCompat llLike,
      @NonNull LinearLayoutCompat llMessage, @NonNull LinearLayoutCompat llShare,
      @NonNull AppCompatTextView tvCollect, @NonNull TextView tvLikeNum,
      @NonNull TextView tvMessage, @NonNull TextView txtShare) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivLike = ivLike;
    this.ivMessage = ivMessage;
    this.ivShare = ivShare;
    this.llCollect = llCollect;
    this.llLike = llLike;
    this.llMessage = llMessage;
    this.llShare = llShare;
    this.tvCollect = tvCollect;
    this.tvLikeNum = tvLikeNum;
    this.tvMessage = tvMessage;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemInclude3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards only when asked, so a true attachToParent with a
    // null parent throws before bind is reached.
    View root = inflater.inflate(R.layout.app_common_item_include_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude3Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: the two Lottie views, the two image views, the four containers,
    // and then the four text views. For example, a layout that lacks ll_like but has everything
    // after it still fails with ll_like named.
    missingId: {
      id = R.id.iv_collect;
      LottieAnimationView ivCollect = (LottieAnimationView) rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_like;
      LottieAnimationView ivLike = (LottieAnimationView) rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = (AppCompatImageView) rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = (AppCompatImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayoutCompat llCollect = (LinearLayoutCompat) rootView.findViewById(id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayoutCompat llLike = (LinearLayoutCompat) rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayoutCompat llMessage = (LinearLayoutCompat) rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayoutCompat llShare = (LinearLayoutCompat) rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      // If the inflated tv_collect is a plain TextView and not an AppCompatTextView, this cast
      // throws a ClassCastException and not the missing-id exception.
      AppCompatTextView tvCollect = (AppCompatTextView) rootView.findViewById(id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = (TextView) rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      // The root cast happens only once every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new AppCommonItemInclude3Binding((ConstraintLayout) rootView, ivCollect, ivLike,
          ivMessage, ivShare, llCollect, llLike, llMessage, llShare, tvCollect, tvLikeNum,
          tvMessage, txtShare);
    }
    // id holds the failed lookup; getResourceName gives its package:id/name form, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
