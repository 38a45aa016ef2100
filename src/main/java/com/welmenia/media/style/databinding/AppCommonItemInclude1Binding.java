/*
 * Binds the app_common_item_include_1 layout, a LinearLayout root with eight TextViews, to typed
 * public fields. inflate inflates the layout and passes the root to bind. bind looks up each
 * TextView by id in the order the fields are declared and stops at the first one it cannot find.
 * Because the constructor is private and bind only calls it once all eight lookups have succeeded,
 * every binding it returns has all of its fields non-null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItemInclude1Binding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the header and footer bindings, the root is not also exposed as a
   * public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDoup;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * succeeds.
   */
  private AppCommonItemInclude1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvAd,
      @NonNull TextView tvAuthor, @NonNull TextView tvComment, @NonNull TextView tvDoup,
      @NonNull TextView tvRead, @NonNull TextView tvShare, @NonNull TextView tvTime,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvAd = tvAd;
    this.tvAuthor = tvAuthor;
    this.tvComment = tvComment;
    this.tvDoup = tvDoup;
    this.tvRead = tvRead;
    this.tvShare = tvShare;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemInclude1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the root is added to parent only when attachToParent is true, and in that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.app_common_item_include_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude1Binding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in a fixed order, tv_ad, tv_author, tv_comment, tv_doup, tv_read,
    // tv_share, tv_time and tv_top, and the first one that returns null ends the block; with both
    // tv_read and tv_top missing, only tv_read is reported.
    missingId: {
      id = R.id.tv_ad;
      // findViewById searches the whole subtree, so these views may sit at any depth under the
      // root; each cast needs the view under that id to be a TextView or a subclass of it.
      TextView tvAd = (TextView) rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_doup;
      TextView tvDoup = (TextView) rootView.findViewById(id);
      if (tvDoup == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = (TextView) rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = (TextView) rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = (TextView) rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      // The root is cast only at this point, after all eight lookups, so a root that is not a
      // LinearLayout throws a ClassCastException rather than the missing-id exception.
      return new AppCommonItemInclude1Binding((LinearLayout) rootView, tvAd, tvAuthor, tvComment,
          tvDoup, tvRead, tvShare, tvTime, tvTop);
    }
    // Reached only through a break, with id set to the lookup that failed; getResourceName renders
    // it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
