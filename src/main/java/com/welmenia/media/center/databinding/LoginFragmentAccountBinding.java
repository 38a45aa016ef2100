/*
 * Gives typed access to the fourteen required child views of the login_fragment_account layout,
 * whose root is a LinearLayoutCompat. inflate creates the layout and passes its root to bind, and
 * bind also accepts a root inflated elsewhere. bind looks up each id in a fixed order inside a
 * labeled block. The first id with no view ends the walk and is named in a NullPointerException.
 * Otherwise the views and the root go to the private constructor, and callers then read the public
 * final fields directly.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.editable.AHideClearEditText;
import com.welmenia.media.editable.ClearEditText;

public final class LoginFragmentAccountBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat, so a layout whose root is another class fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CheckBox agreeCheck;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final CheckBox checkRem;

  @NonNull
  public final TextView content;

  @NonNull
  public final View div1;

  @NonNull
  public final View divider;

  /**
   * Bound from R.id.et_psaaword. If the id is renamed in the layout but this lookup is not, bind
   * throws.
   */
  @NonNull
  public final AHideClearEditText etPsaaword;

  @NonNull
  public final ClearEditText loginEtPhone;

  @NonNull
  public final RelativeLayout rePassword;

  /**
   * Typed as LinearLayout, while rePassword and rlAgree are RelativeLayouts. The declared type
   * must be compatible with the view in the layout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout reRememberPhone;

  @NonNull
  public final RelativeLayout rlAgree;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private LoginFragmentAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CheckBox agreeCheck, @NonNull AppCompatButton btnLogin, @NonNull CheckBox checkRem,
      @NonNull TextView content, @NonNull View div1, @NonNull View divider,
      @NonNull AHideClearEditText etPsaaword, @NonNull ClearEditText loginEtPhone,
      @NonNull RelativeLayout rePassword, @NonNull LinearLayout reRememberPhone,
      @NonNull RelativeLayout rlAgree, @NonNull TextView tv86, @NonNull TextView tvForget,
      @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.agreeCheck = agreeCheck;
    this.btnLogin = btnLogin;
    this.checkRem = checkRem;
    this.content = content;
    this.div1 = div1;
    this.divider = divider;
    this.etPsaaword = etPsaaword;
    this.loginEtPhone = loginEtPhone;
    this.rePassword = rePassword;
    this.reRememberPhone = reRememberPhone;
    this.rlAgree = rlAgree;
    this.tv86 = tv86;
    this.tvForget = tvForget;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind gets the layout root itself. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.login_fragment_account, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup records its id before searching. A break leaves that id set for the error
    // message after the block.
    missingId: {
      id = R.id.agree_check;
      CheckBox agreeCheck = rootView.findViewById(id);
      if (agreeCheck == null) {
        break missingId;
      }

      // Example: if agree_check is found but btn_login is missing, id stays R.id.btn_login, the
      // message names it, and the twelve checks after it never run.
      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.check_rem;
      CheckBox checkRem = rootView.findViewById(id);
      if (checkRem == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.div1;
      View div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_psaaword;
      AHideClearEditText etPsaaword = rootView.findViewById(id);
      if (etPsaaword == null) {
        break missingId;
      }

      id = R.id.login_et_phone;
      ClearEditText loginEtPhone = rootView.findViewById(id);
      if (loginEtPhone == null) {
        break missingId;
      }

      id = R.id.re_password;
      RelativeLayout rePassword = rootView.findViewById(id);
      if (rePassword == null) {
        break missingId;
      }

      id = R.id.re_remember_phone;
      LinearLayout reRememberPhone = rootView.findViewById(id);
      if (reRememberPhone == null) {
        break missingId;
      }

      id = R.id.rl_agree;
      RelativeLayout rlAgree = rootView.findViewById(id);
      if (rlAgree == null) {
        break missingId;
      }

      id = R.id.tv_86;
      TextView tv86 = rootView.findViewById(id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = rootView.findViewById(id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast must match the
      // LinearLayoutCompat root that getRoot declares.
      return new LoginFragmentAccountBinding((LinearLayoutCompat) rootView, agreeCheck, btnLogin,
          checkRem, content, div1, divider, etPsaaword, loginEtPhone, rePassword, reRememberPhone,
          rlAgree, tv86, tvForget, tvRegister);
    }
    // Turns the numeric id into package:type/name text so the message names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
