/*
 * Binds one center_my_comment_item row to typed fields: a check box, a rounded image, two nested
 * layouts and six text views under a LinearLayout root. inflate creates the row and passes it to
 * bind, which resolves all ten children in a fixed order and throws a NullPointerException naming
 * the first missing ID, so a returned binding never holds a null view.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.RoundCornerImageView;

public final class CenterMyCommentItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Bound by type only; nothing in this class reads or sets its checked state.
   */
  public final CheckBox checkRem;

  public final RoundCornerImageView ivPic;

  public final LinearLayout liAll;

  public final RelativeLayout reContent;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvOffLine;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTitle;

  private CenterMyCommentItemBinding(LinearLayout rootView, CheckBox checkRem,
      RoundCornerImageView ivPic, LinearLayout liAll, RelativeLayout reContent, TextView tvContent,
      TextView tvName, TextView tvOffLine, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    this.rootView = rootView;
    this.checkRem = checkRem;
    this.ivPic = ivPic;
    this.liAll = liAll;
    this.reContent = reContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOffLine = tvOffLine;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterMyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterMyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than by the inflater, so true with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.center_my_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterMyCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ten lookups run in declaration order and the labeled break jumps straight to the error path,
    // so later IDs are not searched once one fails. For a row missing both tv_status and tv_title,
    // the error names tv_status.
    missingId: {
      id = R.id.check_rem;
      CheckBox checkRem = rootView.findViewById(id);
      if (checkRem == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      RoundCornerImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.li_all;
      LinearLayout liAll = rootView.findViewById(id);
      if (liAll == null) {
        break missingId;
      }

      id = R.id.re_content;
      RelativeLayout reContent = rootView.findViewById(id);
      if (reContent == null) {
        break missingId;
      }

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

      id = R.id.tv_off_line;
      TextView tvOffLine = rootView.findViewById(id);
      if (tvOffLine == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views; the cast requires the row root
      // to be a LinearLayout.
      return new CenterMyCommentItemBinding((LinearLayout) rootView, checkRem, ivPic, liAll,
          reContent, tvContent, tvName, tvOffLine, tvStatus, tvTime, tvTitle);
    }
    // getResourceName gives the package-qualified name of the ID left in id, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
