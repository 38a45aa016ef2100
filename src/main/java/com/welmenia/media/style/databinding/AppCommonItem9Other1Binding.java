/*
 * Binds app_common_item_9_other_1, a smaller FrameLayout-rooted layout that shares seven view ids
 * with item 9 and adds frAll. bind looks up those seven ids in order and throws a
 * NullPointerException naming the first missing one. frAll is never searched for: it is the root
 * view itself, cast in place.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;

public final class AppCommonItem9Other1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView atlasMessage;

  @NonNull
  public final TextView commentName;

  /**
   * The same object as rootView, so getRoot() and frAll return the identical view.
   */
  @NonNull
  public final FrameLayout frAll;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout liReply;

  @NonNull
  public final RelativeLayout reSubAll;

  @NonNull
  public final RelativeLayout reTop;

  @NonNull
  public final TextView tvCommentTime;

  private AppCommonItem9Other1Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView atlasMessage, @NonNull TextView commentName,
      @NonNull FrameLayout frAll, @NonNull CircleImageView ivHead, @NonNull LinearLayout liReply,
      @NonNull RelativeLayout reSubAll, @NonNull RelativeLayout reTop,
      @NonNull TextView tvCommentTime) {
    this.rootView = rootView;
    this.atlasMessage = atlasMessage;
    this.commentName = commentName;
    this.frAll = frAll;
    this.ivHead = ivHead;
    this.liReply = liReply;
    this.reSubAll = reSubAll;
    this.reTop = reTop;
    this.tvCommentTime = tvCommentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem9Other1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem9Other1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_common_item_9_other_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem9Other1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.atlas_message;
      AppCompatTextView atlasMessage = rootView.findViewById(id);
      if (atlasMessage == null) {
        break missingId;
      }

      id = R.id.comment_name;
      TextView commentName = rootView.findViewById(id);
      if (commentName == null) {
        break missingId;
      }

      // No lookup or null check here. The root is cast directly, so a root that is not a
      // FrameLayout fails with ClassCastException at this point, before iv_head is searched.
      FrameLayout frAll = (FrameLayout) rootView;

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.li_reply;
      LinearLayout liReply = rootView.findViewById(id);
      if (liReply == null) {
        break missingId;
      }

      id = R.id.re_sub_all;
      RelativeLayout reSubAll = rootView.findViewById(id);
      if (reSubAll == null) {
        break missingId;
      }

      id = R.id.re_top;
      RelativeLayout reTop = rootView.findViewById(id);
      if (reTop == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      // Casts the same root a second time for rootView, so both fields refer to one view.
      return new AppCommonItem9Other1Binding((FrameLayout) rootView, atlasMessage, commentName,
          frAll, ivHead, liReply, reSubAll, reTop, tvCommentTime);
    }
    // Only the seven looked-up ids can appear in this message, since frAll is taken without a
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
