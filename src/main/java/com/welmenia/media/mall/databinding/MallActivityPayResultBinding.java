/*
 * Holds typed references to the views of the pay result layout, so callers look each view up only
 * once. The static inflate methods build the view tree from R.layout.mall_activity_pay_result and
 * hand it to bind. bind looks up seven child views by id in a fixed order. It either returns a
 * fully populated instance or throws, naming the first id it could not find. Every field is final
 * and set once in the private constructor, so an instance never holds a null view.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class MallActivityPayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat messageRoot;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvBackAppHome;

  @NonNull
  public final AppCompatTextView tvExchange;

  @NonNull
  public final AppCompatTextView tvResult;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument against null.
   */
  private MallActivityPayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnBack, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayoutCompat messageRoot, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView tvBackAppHome, @NonNull AppCompatTextView tvExchange,
      @NonNull AppCompatTextView tvResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivIcon = ivIcon;
    this.messageRoot = messageRoot;
    this.titleBar = titleBar;
    this.tvBackAppHome = tvBackAppHome;
    this.tvExchange = tvExchange;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself rather than the parent,
    // which is what bind needs. A non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.mall_activity_pay_result, parent, false);
    // When true, parent must not be null, or addView throws NullPointerException. The view is
    // added before bind runs, so a failed lookup still leaves it attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivityPayResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block is left with break as soon as a lookup returns null. id still holds the id
    // that failed, and the code after the block turns it into a resource name.
    missingId: {
      id = R.id.btn_back;
      AppCompatTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.message_root;
      LinearLayoutCompat messageRoot = rootView.findViewById(id);
      if (messageRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back_app_home;
      AppCompatTextView tvBackAppHome = rootView.findViewById(id);
      if (tvBackAppHome == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      AppCompatTextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_result;
      AppCompatTextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new MallActivityPayResultBinding((ConstraintLayout) rootView, btnBack, ivIcon,
          messageRoot, titleBar, tvBackAppHome, tvExchange, tvResult);
    }
    // getResourceName gives the package-qualified name, so a missing tv_result is reported by its
    // resource name rather than by its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
