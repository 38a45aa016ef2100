/*
 * Wraps the item_chat layout in a typed holder: a RelativeLayout root with an avatar, a
 * LinearLayout background, and name and content text views. bind finds the four children by id.
 * reSubAll is the root itself, so reSubAll and getRoot return the same object.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout liBg;

  @NonNull
  public final RelativeLayout reSubAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ItemChatBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout liBg, @NonNull RelativeLayout reSubAll, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.liBg = liBg;
    this.reSubAll = reSubAll;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching follows the caller's flag, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last looked-up id, so the thrown message names the first view not found,
    // checked in the order iv_head, li_bg, tv_content, tv_name.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.li_bg;
      LinearLayout liBg = rootView.findViewById(id);
      if (liBg == null) {
        break missingId;
      }

      // reSubAll needs no lookup because it is the root. id is not changed here, so a failure at
      // tv_content still reports tv_content.
      RelativeLayout reSubAll = (RelativeLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChatBinding((RelativeLayout) rootView, ivHead, liBg, reSubAll, tvContent,
          tvName);
    }
    // The numeric id becomes its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
