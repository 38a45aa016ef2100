/*
 * Binds the app_common_item_include_7 layout, a RelativeLayout root containing a CircleImageView,
 * a nested RelativeLayout, a FollowView and two TextViews, to typed fields. inflate inflates the
 * layout and passes the root to bind. bind looks up five views by id in field order and stops at
 * the first one missing, throwing a NullPointerException that names it. On success, every field of
 * the returned binding is non-null.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class AppCommonItemInclude7Binding implements ViewBinding {
  /**
   * Returned by getRoot and not otherwise exposed; bind casts the root only when it builds the
   * binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  /**
   * Found by id under the root rather than being the root itself, so the layout must assign an
   * element the rl_header id.
   */
  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * The view under tv_focus must be a FollowView or a subclass of it, or the cast in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final FollowView tvFocus;

  /**
   * Unlike the matching field in the include_6 binding, tv_name is typed as a plain TextView here,
   * so any TextView subclass passes the cast.
   */
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private AppCommonItemInclude7Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull RelativeLayout rlHeader,
      @NonNull FollowView tvFocus, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlHeader = rlHeader;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItemInclude7Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching give a standalone root with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItemInclude7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only when asked, so a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.app_common_item_include_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItemInclude7Binding bind(@NonNull View rootView) {
    int id;
    // The order is iv_head, rl_header, tv_focus, tv_name, tv_time. For example, with only tv_time
    // missing, all four earlier lookups succeed and the message names tv_time.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = (CircleImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = (RelativeLayout) rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      FollowView tvFocus = (FollowView) rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_time is the last lookup, so reaching the constructor call below means all five views
      // were found.
      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point, so a root of another type throws a
      // ClassCastException even after every lookup has succeeded.
      return new AppCommonItemInclude7Binding((RelativeLayout) rootView, ivHead, rlHeader, tvFocus,
          tvName, tvTime);
    }
    // id holds the lookup that failed, and getResourceName turns it into package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
