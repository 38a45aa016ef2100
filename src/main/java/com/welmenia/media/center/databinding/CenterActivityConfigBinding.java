/*
 * Binds one inflated copy of layout center_activity_config to sixteen typed final fields plus its
 * ConstraintLayout root. Fourteen children are held as AppCompatTextView, one as TitleBar and one,
 * tv_uetool, as AppCompatButton. inflate builds the tree and hands it to bind, which resolves the
 * ids in declaration order, throws on the first absent one, and only then calls the private
 * constructor. Callers show the tree through getRoot and reach children through the public fields.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityConfigBinding implements ViewBinding {
  /**
   * The layout root itself, exposed through getRoot as a ConstraintLayout; bind obtains it by
   * cast, not by lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appInfo;

  @NonNull
  public final AppCompatTextView device;

  @NonNull
  public final AppCompatTextView deviceCode;

  @NonNull
  public final AppCompatTextView keystoreMd5;

  @NonNull
  public final AppCompatTextView keystoreSha1;

  @NonNull
  public final AppCompatTextView keystoreSha256;

  @NonNull
  public final AppCompatTextView screen;

  @NonNull
  public final AppCompatTextView tenantCode;

  @NonNull
  public final AppCompatTextView textAmap;

  @NonNull
  public final AppCompatTextView textChannel;

  @NonNull
  public final AppCompatTextView textJiguang;

  @NonNull
  public final AppCompatTextView textKeda;

  @NonNull
  public final AppCompatTextView textTrack;

  @NonNull
  public final AppCompatTextView textYouzan;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatButton tvUetool;

  /**
   * Takes the root first and then the sixteen children in the same order bind finds them; it only
   * stores references, with no checks of its own.
   */
  private CenterActivityConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appInfo, @NonNull AppCompatTextView device,
      @NonNull AppCompatTextView deviceCode, @NonNull AppCompatTextView keystoreMd5,
      @NonNull AppCompatTextView keystoreSha1, @NonNull AppCompatTextView keystoreSha256,
      @NonNull AppCompatTextView screen, @NonNull AppCompatTextView tenantCode,
      @NonNull AppCompatTextView textAmap, @NonNull AppCompatTextView textChannel,
      @NonNull AppCompatTextView textJiguang, @NonNull AppCompatTextView textKeda,
      @NonNull AppCompatTextView textTrack, @NonNull AppCompatTextView textYouzan,
      @NonNull TitleBar titleBar, @NonNull AppCompatButton tvUetool) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.device = device;
    this.deviceCode = deviceCode;
    this.keystoreMd5 = keystoreMd5;
    this.keystoreSha1 = keystoreSha1;
    this.keystoreSha256 = keystoreSha256;
    this.screen = screen;
    this.tenantCode = tenantCode;
    this.textAmap = textAmap;
    this.textChannel = textChannel;
    this.textJiguang = textJiguang;
    this.textKeda = textKeda;
    this.textTrack = textTrack;
    this.textYouzan = textYouzan;
    this.titleBar = titleBar;
    this.tvUetool = tvUetool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller must place getRoot into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here even when attachToParent is true, because with true the inflater
    // would return parent rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.center_activity_config, parent, false);
    if (attachToParent) {
      // parent is marked nullable, yet this branch needs it; attachToParent true with a null
      // parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityConfigBinding bind(@NonNull View rootView) {
    // On a break this still holds the id whose lookup returned null, since every id is stored
    // before its lookup.
    int id;
    missingId: {
      // Each block stores the id, looks it up under rootView and its descendants, and breaks on
      // null; a missing app_info stops bind at once, before any of the other fifteen ids is tried.
      id = R.id.app_info;
      AppCompatTextView appInfo = rootView.findViewById(id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.device;
      AppCompatTextView device = rootView.findViewById(id);
      if (device == null) {
        break missingId;
      }

      id = R.id.device_code;
      AppCompatTextView deviceCode = rootView.findViewById(id);
      if (deviceCode == null) {
        break missingId;
      }

      id = R.id.keystore_md5;
      AppCompatTextView keystoreMd5 = rootView.findViewById(id);
      if (keystoreMd5 == null) {
        break missingId;
      }

      id = R.id.keystore_sha1;
      AppCompatTextView keystoreSha1 = rootView.findViewById(id);
      if (keystoreSha1 == null) {
        break missingId;
      }

      id = R.id.keystore_sha256;
      AppCompatTextView keystoreSha256 = rootView.findViewById(id);
      if (keystoreSha256 == null) {
        break missingId;
      }

      id = R.id.screen;
      AppCompatTextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.tenant_code;
      AppCompatTextView tenantCode = rootView.findViewById(id);
      if (tenantCode == null) {
        break missingId;
      }

      id = R.id.text_amap;
      AppCompatTextView textAmap = rootView.findViewById(id);
      if (textAmap == null) {
        break missingId;
      }

      id = R.id.text_channel;
      AppCompatTextView textChannel = rootView.findViewById(id);
      if (textChannel == null) {
        break missingId;
      }

      id = R.id.text_jiguang;
      AppCompatTextView textJiguang = rootView.findViewById(id);
      if (textJiguang == null) {
        break missingId;
      }

      id = R.id.text_keda;
      AppCompatTextView textKeda = rootView.findViewById(id);
      if (textKeda == null) {
        break missingId;
      }

      id = R.id.text_track;
      AppCompatTextView textTrack = rootView.findViewById(id);
      if (textTrack == null) {
        break missingId;
      }

      id = R.id.text_youzan;
      AppCompatTextView textYouzan = rootView.findViewById(id);
      if (textYouzan == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_uetool;
      // The only child held as AppCompatButton; a view under tv_uetool of another class throws
      // ClassCastException at this assignment rather than reaching the null check.
      AppCompatButton tvUetool = rootView.findViewById(id);
      if (tvUetool == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; the layout root must be one, or ClassCastException is
      // thrown after all sixteen lookups succeed.
      return new CenterActivityConfigBinding((ConstraintLayout) rootView, appInfo, device,
          deviceCode, keystoreMd5, keystoreSha1, keystoreSha256, screen, tenantCode, textAmap,
          textChannel, textJiguang, textKeda, textTrack, textYouzan, titleBar, tvUetool);
    }
    // Reached only by a break; the resource name, such as one ending in id/text_track, is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
