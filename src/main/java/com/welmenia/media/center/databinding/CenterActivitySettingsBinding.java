/*
 * Holds direct references to the views of the settings screen, so callers can reach each view
 * without searching the tree again. An instance comes either from inflate, which inflates
 * center_activity_settings and hands the result to bind, or from calling bind on a view that is
 * already inflated. bind looks up all nineteen child views by id in a fixed order. Only after
 * every lookup succeeds does it call the private constructor, so every existing binding has all
 * its view fields set. The fields are final, so a binding keeps the views it found at bind time
 * even if the tree changes later.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivitySettingsBinding implements ViewBinding {
  /**
   * The root view passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout aboutSettingsRoot;

  @NonNull
  public final ConstraintLayout accountSettingsRoot;

  @NonNull
  public final AppCompatTextView bindQQ;

  @NonNull
  public final AppCompatTextView bindWB;

  @NonNull
  public final AppCompatTextView bindWX;

  @NonNull
  public final ConstraintLayout cacheSettingsRoot;

  @NonNull
  public final AppCompatTextView cacheSizeTv;

  @NonNull
  public final AppCompatTextView cancellation;

  @NonNull
  public final ConstraintLayout changePhoneSettingsRoot;

  @NonNull
  public final ConstraintLayout fontSettingsRoot;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final ConstraintLayout passwordSettingsRoot;

  @NonNull
  public final ConstraintLayout promoteSettingsRoot;

  @NonNull
  public final ConstraintLayout qqSettingsRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvUpdateVersion;

  @NonNull
  public final ConstraintLayout updateSettingsRoot;

  @NonNull
  public final ConstraintLayout wbSettingsRoot;

  @NonNull
  public final ConstraintLayout wxSettingsRoot;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it has
   * already checked for null.
   */
  private CenterActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutSettingsRoot, @NonNull ConstraintLayout accountSettingsRoot,
      @NonNull AppCompatTextView bindQQ, @NonNull AppCompatTextView bindWB,
      @NonNull AppCompatTextView bindWX, @NonNull ConstraintLayout cacheSettingsRoot,
      @NonNull AppCompatTextView cacheSizeTv, @NonNull AppCompatTextView cancellation,
      @NonNull ConstraintLayout changePhoneSettingsRoot, @NonNull ConstraintLayout fontSettingsRoot,
      @NonNull AppCompatTextView logout, @NonNull ConstraintLayout passwordSettingsRoot,
      @NonNull ConstraintLayout promoteSettingsRoot, @NonNull ConstraintLayout qqSettingsRoot,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvUpdateVersion,
      @NonNull ConstraintLayout updateSettingsRoot, @NonNull ConstraintLayout wbSettingsRoot,
      @NonNull ConstraintLayout wxSettingsRoot) {
    this.rootView = rootView;
    this.aboutSettingsRoot = aboutSettingsRoot;
    this.accountSettingsRoot = accountSettingsRoot;
    this.bindQQ = bindQQ;
    this.bindWB = bindWB;
    this.bindWX = bindWX;
    this.cacheSettingsRoot = cacheSettingsRoot;
    this.cacheSizeTv = cacheSizeTv;
    this.cancellation = cancellation;
    this.changePhoneSettingsRoot = changePhoneSettingsRoot;
    this.fontSettingsRoot = fontSettingsRoot;
    this.logout = logout;
    this.passwordSettingsRoot = passwordSettingsRoot;
    this.promoteSettingsRoot = promoteSettingsRoot;
    this.qqSettingsRoot = qqSettingsRoot;
    this.titleBar = titleBar;
    this.tvUpdateVersion = tvUpdateVersion;
    this.updateSettingsRoot = updateSettingsRoot;
    this.wbSettingsRoot = wbSettingsRoot;
    this.wxSettingsRoot = wxSettingsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.center_activity_settings, parent, false);
    // The view is attached only on request; parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break leaves this block before the return and falls through to the throw below.
    missingId: {
      // When several views are absent, the first in this order is the one reported. For example,
      // if both about_settings_root and logout are missing, the message names about_settings_root.
      id = R.id.about_settings_root;
      ConstraintLayout aboutSettingsRoot = rootView.findViewById(id);
      if (aboutSettingsRoot == null) {
        break missingId;
      }

      id = R.id.account_settings_root;
      ConstraintLayout accountSettingsRoot = rootView.findViewById(id);
      if (accountSettingsRoot == null) {
        break missingId;
      }

      id = R.id.bindQQ;
      AppCompatTextView bindQQ = rootView.findViewById(id);
      if (bindQQ == null) {
        break missingId;
      }

      id = R.id.bindWB;
      AppCompatTextView bindWB = rootView.findViewById(id);
      if (bindWB == null) {
        break missingId;
      }

      id = R.id.bindWX;
      AppCompatTextView bindWX = rootView.findViewById(id);
      if (bindWX == null) {
        break missingId;
      }

      id = R.id.cache_settings_root;
      ConstraintLayout cacheSettingsRoot = rootView.findViewById(id);
      if (cacheSettingsRoot == null) {
        break missingId;
      }

      id = R.id.cache_size_tv;
      AppCompatTextView cacheSizeTv = rootView.findViewById(id);
      if (cacheSizeTv == null) {
        break missingId;
      }

      id = R.id.cancellation;
      AppCompatTextView cancellation = rootView.findViewById(id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.change_phone_settings_root;
      ConstraintLayout changePhoneSettingsRoot = rootView.findViewById(id);
      if (changePhoneSettingsRoot == null) {
        break missingId;
      }

      id = R.id.font_settings_root;
      ConstraintLayout fontSettingsRoot = rootView.findViewById(id);
      if (fontSettingsRoot == null) {
        break missingId;
      }

      id = R.id.logout;
      AppCompatTextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.password_settings_root;
      ConstraintLayout passwordSettingsRoot = rootView.findViewById(id);
      if (passwordSettingsRoot == null) {
        break missingId;
      }

      id = R.id.promote_settings_root;
      ConstraintLayout promoteSettingsRoot = rootView.findViewById(id);
      if (promoteSettingsRoot == null) {
        break missingId;
      }

      id = R.id.qq_settings_root;
      ConstraintLayout qqSettingsRoot = rootView.findViewById(id);
      if (qqSettingsRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // findViewById is generic, so the assignment casts. A view with this id but a different type
      // fails with ClassCastException instead of reaching the missing-view path.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_update_version;
      AppCompatTextView tvUpdateVersion = rootView.findViewById(id);
      if (tvUpdateVersion == null) {
        break missingId;
      }

      id = R.id.update_settings_root;
      ConstraintLayout updateSettingsRoot = rootView.findViewById(id);
      if (updateSettingsRoot == null) {
        break missingId;
      }

      id = R.id.wb_settings_root;
      ConstraintLayout wbSettingsRoot = rootView.findViewById(id);
      if (wbSettingsRoot == null) {
        break missingId;
      }

      id = R.id.wx_settings_root;
      ConstraintLayout wxSettingsRoot = rootView.findViewById(id);
      if (wxSettingsRoot == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, even when every child was found.
      return new CenterActivitySettingsBinding((ConstraintLayout) rootView, aboutSettingsRoot,
          accountSettingsRoot, bindQQ, bindWB, bindWX, cacheSettingsRoot, cacheSizeTv, cancellation,
          changePhoneSettingsRoot, fontSettingsRoot, logout, passwordSettingsRoot,
          promoteSettingsRoot, qqSettingsRoot, titleBar, tvUpdateVersion, updateSettingsRoot,
          wbSettingsRoot, wxSettingsRoot);
    }
    // id still holds the value from the lookup that failed. getResourceName returns the full
    // package:type/entry name; for a missing bindWB, for example, the message ends in id/bindWB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
