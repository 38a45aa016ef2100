/*
 * Binds the single item layout, a ConstraintLayout root with an avatar image, a RelativeLayout and
 * a title text, to typed fields. inflate creates the view and calls bind, which finds the three
 * children in order and throws a NullPointerException naming the first one it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

/**
 * Created only through bind, since the constructor is private. The final fields fix the view
 * references for the binding's life.
 */
public final class AppCommonSingleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonSingleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull RelativeLayout rlRoot,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rlRoot = rlRoot;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root while attach stays false.
    // The optional addView below attaches it, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.app_common_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonSingleItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the missing view's id. For
    // example, if rl_root is absent, the message names rl_root even though avatar was found.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = (RelativeLayout) rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise it
      // throws ClassCastException.
      return new AppCommonSingleItemBinding((ConstraintLayout) rootView, avatar, rlRoot,
          tvNewsTitle);
    }
    // Resolves the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
