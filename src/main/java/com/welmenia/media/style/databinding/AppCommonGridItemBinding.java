/*
 * Wraps the app_common_grid_item layout: an image view, a title text view and the RelativeLayout
 * root, which is also exposed as liOut. Both inflate overloads create the tree and delegate to
 * bind, which can also bind an existing tree. bind checks avatar first and then tv_news_title. The
 * first one missing stops the method with a NullPointerException naming that id, so the title is
 * never searched if the avatar is absent.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  /**
   * Same object as the root returned by getRoot, since bind takes it by casting rather than by
   * lookup.
   */
  @NonNull
  public final RelativeLayout liOut;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull RelativeLayout liOut,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.liOut = liOut;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the parent only shapes layout params; attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.app_common_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonGridItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      AppCompatImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      // This cast runs only after avatar was found, so a root that is not a RelativeLayout throws
      // ClassCastException here rather than the missing-view exception.
      RelativeLayout liOut = (RelativeLayout) rootView;

      AppCompatTextView tvNewsTitle = rootView.findViewById(R.id.tv_news_title);
      if (tvNewsTitle == null) {
        id = R.id.tv_news_title;
        break missingId;
      }
      // The root is passed twice, as rootView and as liOut, so both fields hold one object.
      return new AppCommonGridItemBinding((RelativeLayout) rootView, avatar, liOut, tvNewsTitle);
    }
    // Reached only through one of the two breaks; for example, a tree with an avatar but no
    // tv_news_title reports tv_news_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
