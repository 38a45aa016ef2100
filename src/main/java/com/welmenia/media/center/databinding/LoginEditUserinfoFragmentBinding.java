/*
 * Gives typed access to the views of the login_edit_userinfo_fragment layout, so callers do not
 * look each one up themselves. A caller either inflates the layout with one of the inflate
 * methods, which pass the new root to bind, or passes a root it already inflated straight to bind.
 * bind looks up the ten required child views in a fixed order and builds the binding only when it
 * finds every one. The first missing view ends the search, and the error names it by its resource
 * name.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.ClearEditText;

public final class LoginEditUserinfoFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the supplied root to RelativeLayout, so a
   * layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatRadioButton btn0;

  @NonNull
  public final AppCompatRadioButton btn1;

  @NonNull
  public final ClearEditText etNickName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rePassword;

  @NonNull
  public final RelativeLayout rePicChoose;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvAgainTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private LoginEditUserinfoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AppCompatRadioButton btn0,
      @NonNull AppCompatRadioButton btn1, @NonNull ClearEditText etNickName,
      @NonNull ImageView ivHead, @NonNull RelativeLayout rePassword,
      @NonNull RelativeLayout rePicChoose, @NonNull RadioGroup rgSex,
      @NonNull TextView tvAgainTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.etNickName = etNickName;
    this.ivHead = ivHead;
    this.rePassword = rePassword;
    this.rePicChoose = rePicChoose;
    this.rgSex = rgSex;
    this.tvAgainTips = tvAgainTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEditUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, so size attributes on
    // the root take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginEditUserinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and attaches by hand below. The parent still shapes the
    // root's layout params, and bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.login_edit_userinfo_fragment, parent, false);
    // Passing true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginEditUserinfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id on the id that was not
    // found. Reaching the return inside means all ten lookups succeeded.
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      // Example: if bt_next is found but btn_0 is not, id stays R.id.btn_0 and the message names
      // btn_0. Later lookups are not run, so only the first gap is reported.
      id = R.id.btn_0;
      AppCompatRadioButton btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn_1;
      AppCompatRadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      ClearEditText etNickName = rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_pic_choose;
      RelativeLayout rePicChoose = rootView.findViewById(id);
      if (rePicChoose == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = rootView.findViewById(id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_again_tips;
      TextView tvAgainTips = rootView.findViewById(id);
      if (tvAgainTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LoginEditUserinfoFragmentBinding((RelativeLayout) rootView, btNext, btn0, btn1,
          etNickName, ivHead, rePassword, rePicChoose, rgSex, tvAgainTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
