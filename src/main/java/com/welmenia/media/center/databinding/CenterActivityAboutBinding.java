/*
 * Binds the center_activity_about layout: a LinearLayout root holding a TitleBar, a
 * RoundRectImageView inside a RelativeLayout, several AppCompatTextViews, an AppCompatImageView,
 * three ConstraintLayout rows inside a LinearLayoutCompat and three divider Views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds nineteen children by ID in
 * one pass and builds a holder whose fields never change afterwards. bind can also wrap a root
 * inflated elsewhere. Any absent child aborts binding with an exception carrying that child's
 * resource name.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.RoundRectImageView;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityAboutBinding implements ViewBinding {
  /**
   * Backs getRoot(). bind passes the same LinearLayout here as for the public rootView field, so
   * both refer to one view object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ConstraintLayout agreementRoot;

  @NonNull
  public final ConstraintLayout applyReportAgreementRoot;

  @NonNull
  public final AppCompatTextView company;

  /**
   * The divider fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View dividerAgreement;

  @NonNull
  public final View dividerApplyReport;

  @NonNull
  public final View dividerPrivacyPolicy;

  @NonNull
  public final RelativeLayout iconRoot;

  @NonNull
  public final RoundRectImageView iconView;

  @NonNull
  public final AppCompatImageView ivLogoAttribution;

  @NonNull
  public final AppCompatTextView licenseNumber;

  @NonNull
  public final ConstraintLayout privacyPolicyRoot;

  @NonNull
  public final AppCompatTextView programLicenseNumber;

  @NonNull
  public final LinearLayoutCompat protocolRoot;

  /**
   * Same object as rootView_ and getRoot(). No ID lookup is done for it because it is the root
   * itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind. Adjacent parameters share types,
   * so bind must supply the arguments in exactly this order: swapping tvName and tvPrivacyPolicy
   * would still compile but would bind each field to the wrong text view.
   */
  private CenterActivityAboutBinding(@NonNull LinearLayout rootView_,
      @NonNull ConstraintLayout agreementRoot, @NonNull ConstraintLayout applyReportAgreementRoot,
      @NonNull AppCompatTextView company, @NonNull View dividerAgreement,
      @NonNull View dividerApplyReport, @NonNull View dividerPrivacyPolicy,
      @NonNull RelativeLayout iconRoot, @NonNull RoundRectImageView iconView,
      @NonNull AppCompatImageView ivLogoAttribution, @NonNull AppCompatTextView licenseNumber,
      @NonNull ConstraintLayout privacyPolicyRoot, @NonNull AppCompatTextView programLicenseNumber,
      @NonNull LinearLayoutCompat protocolRoot, @NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAgreement,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrivacyPolicy,
      @NonNull AppCompatTextView tvReport, @NonNull AppCompatTextView tvVersion) {
    this.rootView_ = rootView_;
    this.agreementRoot = agreementRoot;
    this.applyReportAgreementRoot = applyReportAgreementRoot;
    this.company = company;
    this.dividerAgreement = dividerAgreement;
    this.dividerApplyReport = dividerApplyReport;
    this.dividerPrivacyPolicy = dividerPrivacyPolicy;
    this.iconRoot = iconRoot;
    this.iconView = iconView;
    this.ivLogoAttribution = ivLogoAttribution;
    this.licenseNumber = licenseNumber;
    this.privacyPolicyRoot = privacyPolicyRoot;
    this.programLicenseNumber = programLicenseNumber;
    this.protocolRoot = protocolRoot;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvAgreement = tvAgreement;
    this.tvName = tvName;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvReport = tvReport;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CenterActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params fitting
    // that parent, while attachment is left to the addView call below. attachToParent true with a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.center_activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityAboutBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so when a break leaves the block it still names the
    // missing child. Lookups run in a fixed order and only the first absent child is reported:
    // with both company and tv_version missing, the message names company.
    int id;
    missingId: {
      id = R.id.agreement_root;
      ConstraintLayout agreementRoot = rootView.findViewById(id);
      if (agreementRoot == null) {
        break missingId;
      }

      id = R.id.apply_report_agreement_root;
      ConstraintLayout applyReportAgreementRoot = rootView.findViewById(id);
      if (applyReportAgreementRoot == null) {
        break missingId;
      }

      id = R.id.company;
      AppCompatTextView company = rootView.findViewById(id);
      if (company == null) {
        break missingId;
      }

      id = R.id.divider_agreement;
      View dividerAgreement = rootView.findViewById(id);
      if (dividerAgreement == null) {
        break missingId;
      }

      id = R.id.divider_apply_report;
      View dividerApplyReport = rootView.findViewById(id);
      if (dividerApplyReport == null) {
        break missingId;
      }

      id = R.id.divider_privacy_policy;
      View dividerPrivacyPolicy = rootView.findViewById(id);
      if (dividerPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.icon_root;
      RelativeLayout iconRoot = rootView.findViewById(id);
      if (iconRoot == null) {
        break missingId;
      }

      id = R.id.icon_view;
      RoundRectImageView iconView = rootView.findViewById(id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iv_logo_attribution;
      AppCompatImageView ivLogoAttribution = rootView.findViewById(id);
      if (ivLogoAttribution == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      AppCompatTextView licenseNumber = rootView.findViewById(id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.privacy_policy_root;
      ConstraintLayout privacyPolicyRoot = rootView.findViewById(id);
      if (privacyPolicyRoot == null) {
        break missingId;
      }

      id = R.id.program_licenseNumber;
      AppCompatTextView programLicenseNumber = rootView.findViewById(id);
      if (programLicenseNumber == null) {
        break missingId;
      }

      id = R.id.protocol_root;
      LinearLayoutCompat protocolRoot = rootView.findViewById(id);
      if (protocolRoot == null) {
        break missingId;
      }

      // The root cast happens partway through the sequence, so a root that is not a LinearLayout
      // throws ClassCastException only after the first thirteen lookups succeed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      AppCompatTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      AppCompatTextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast again for the rootView_ argument, while the earlier local is passed as
      // rootView, so both fields hold the same view.
      return new CenterActivityAboutBinding((LinearLayout) rootView, agreementRoot,
          applyReportAgreementRoot, company, dividerAgreement, dividerApplyReport,
          dividerPrivacyPolicy, iconRoot, iconView, ivLogoAttribution, licenseNumber,
          privacyPolicyRoot, programLicenseNumber, protocolRoot, rootView_, titleBar, tvAgreement,
          tvName, tvPrivacyPolicy, tvReport, tvVersion);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
