/*
 * Binds the share-screen dialog, whose root is a FrameLayout, to a RecyclerView, an image, its
 * LinearLayoutCompat container and a tip text. The reAll field is the root itself and is not
 * looked up by ID. The inflate overloads produce the view and delegate to bind. bind either fills
 * every field or throws with the name of the first missing ID.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class DialogShareScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rclShare;

  @NonNull
  public final FrameLayout reAll;

  @NonNull
  public final AppCompatImageView shareImg;

  @NonNull
  public final LinearLayoutCompat shareImgRoot;

  @NonNull
  public final AppCompatTextView shareTip;

  private DialogShareScreenBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rclShare,
      @NonNull FrameLayout reAll, @NonNull AppCompatImageView shareImg,
      @NonNull LinearLayoutCompat shareImgRoot, @NonNull AppCompatTextView shareTip) {
    this.rootView = rootView;
    this.rclShare = rclShare;
    this.reAll = reAll;
    this.shareImg = shareImg;
    this.shareImgRoot = shareImgRoot;
    this.shareTip = shareTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, provides layout params for the inflated root. It is attached only if
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rcl_share;
      RecyclerView rclShare = rootView.findViewById(id);
      if (rclShare == null) {
        break missingId;
      }

      // reAll is the root cast to FrameLayout, so reAll, rootView and getRoot are one object.
      // Because this cast runs after the rcl_share lookup, a missing rcl_share is reported before
      // a wrong root type can raise ClassCastException.
      FrameLayout reAll = (FrameLayout) rootView;

      id = R.id.share_img;
      AppCompatImageView shareImg = rootView.findViewById(id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.share_img_root;
      // shareImgRoot and shareImg are separate lookups. A layout may keep the container while
      // dropping the image, and the exception then names share_img rather than the container.
      LinearLayoutCompat shareImgRoot = rootView.findViewById(id);
      if (shareImgRoot == null) {
        break missingId;
      }

      id = R.id.share_tip;
      AppCompatTextView shareTip = rootView.findViewById(id);
      if (shareTip == null) {
        break missingId;
      }

      // The root is cast a second time here for the rootView field. This cannot fail, because the
      // earlier cast to FrameLayout already succeeded on the same object.
      return new DialogShareScreenBinding((FrameLayout) rootView, rclShare, reAll, shareImg,
          shareImgRoot, shareTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
