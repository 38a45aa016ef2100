/*
 * Binds a RelativeLayout-rooted item holding a circular avatar image, a FollowView and a title
 * text view. Construction goes through inflate or bind. bind checks the three children in a fixed
 * order before building a holder whose liOut and private rootView both point at the root.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class AppCommonItemMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final RelativeLayout liOut;

  @NonNull
  public final FollowView tvFollow;

  @NonNull
  public final AppCompatTextView tvNewsTitle;

  private AppCommonItemMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull RelativeLayout liOut, @NonNull FollowView tvFollow,
      @NonNull AppCompatTextView tvNewsTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.liOut = liOut;
    this.tvFollow = tvFollow;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only supplies layout params for the root. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.app_common_item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemMediaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The root itself serves as liOut; the cast throws ClassCastException if the view passed to
      // bind is not a RelativeLayout.
      RelativeLayout liOut = (RelativeLayout) rootView;

      id = R.id.tv_follow;
      FollowView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_news_title;
      AppCompatTextView tvNewsTitle = rootView.findViewById(id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new AppCommonItemMediaBinding((RelativeLayout) rootView, avatar, liOut, tvFollow,
          tvNewsTitle);
    }
    // Reached only through a break, with id set to the first id whose lookup returned null.
    // getResourceName turns it into a package:type/entry name for the message, for example one
    // ending in id/tv_follow when the follow view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
