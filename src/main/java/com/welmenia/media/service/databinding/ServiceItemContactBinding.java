/*
 * Binds the service_item_contact layout: bind gathers an image, the re_contact container and four
 * TextViews by id under a RelativeLayout root, and inflate wraps layout inflation around it. The
 * binding keeps every view as a final field, so callers never repeat the lookups.
 */
package com.welmenia.media.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.service.R;

public final class ServiceItemContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivPic;

  /**
   * Found by the re_contact id, whereas the view getRoot returns comes straight from the inflated
   * root without a lookup.
   */
  @NonNull
  public final RelativeLayout reContact;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  private ServiceItemContactBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivPic, @NonNull RelativeLayout reContact, @NonNull TextView tvHead,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.reContact = reContact;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens through addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemContactBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it.
    int id;
    // Six lookups run in order; e.g. if tv_phone is missing, ivPic through tvName are found,
    // tvTitle is skipped, and the exception names tv_phone.
    missingId: {
      id = R.id.iv_pic;
      CircleImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.re_contact;
      RelativeLayout reContact = rootView.findViewById(id);
      if (reContact == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded; the root cast assumes a RelativeLayout top
      // element.
      return new ServiceItemContactBinding((RelativeLayout) rootView, ivPic, reContact, tvHead,
          tvName, tvPhone, tvTitle);
    }
    // getResourceName yields the package:type/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
