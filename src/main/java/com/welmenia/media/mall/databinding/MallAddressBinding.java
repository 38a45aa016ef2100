/*
 * Maps the layout R.layout.mall_address, rooted in a FrameLayout, to eighteen typed view fields:
 * four edit fields, text labels, a button, a switch, an image, a frame and an address picker.
 * Callers either inflate, which creates the tree and then binds it, or call bind directly on a
 * tree they already hold. bind checks the ids one by one in field order and throws on the first
 * one the tree lacks. A successful return therefore means every field refers to a view found in
 * that tree.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.style.widget.AddressPickerView;
import com.welmenia.media.widget.SwitchButton;

public final class MallAddressBinding implements ViewBinding {
  /**
   * Private outer FrameLayout, returned by getRoot. bind casts the root to this type, so the
   * layout must start with a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AddressPickerView apvAddress;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * SwitchButton comes from the project's widget package, not the platform Switch. The layout must
   * declare that class under default_view, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton defaultView;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etLocation;

  @NonNull
  public final AppCompatEditText etPhone;

  @NonNull
  public final AppCompatEditText etReceiverName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout pickerRoot;

  /**
   * Unlike the TitleBar bound under the same id name in the other mall layouts, this one is a
   * LinearLayoutCompat, so code shared with those screens cannot treat it as a TitleBar.
   */
  @NonNull
  public final LinearLayoutCompat titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvContact;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes nineteen arguments in field order. Several neighbours share a type: four
   * AppCompatEditText, then six TextView after tvContact. An out-of-order call would therefore
   * compile but bind the wrong views.
   */
  private MallAddressBinding(@NonNull FrameLayout rootView,
      @NonNull AddressPickerView apvAddress, @NonNull AppCompatButton btnSave,
      @NonNull SwitchButton defaultView, @NonNull AppCompatEditText etAddress,
      @NonNull AppCompatEditText etLocation, @NonNull AppCompatEditText etPhone,
      @NonNull AppCompatEditText etReceiverName, @NonNull ImageView ivBack,
      @NonNull FrameLayout pickerRoot, @NonNull LinearLayoutCompat titleBar,
      @NonNull TextView tvAddress, @NonNull AppCompatTextView tvContact, @NonNull TextView tvDelete,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationText, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.apvAddress = apvAddress;
    this.btnSave = btnSave;
    this.defaultView = defaultView;
    this.etAddress = etAddress;
    this.etLocation = etLocation;
    this.etPhone = etPhone;
    this.etReceiverName = etReceiverName;
    this.ivBack = ivBack;
    this.pickerRoot = pickerRoot;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvContact = tvContact;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvLocationText = tvLocationText;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, which bind needs. A
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.mall_address, parent, false);
    // Requires a non-null parent when true. The view is added before binding, so a failed bind
    // leaves it in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The label lets any failed lookup skip the constructor call and fall through to the error
    // path with id still set to the failing id.
    missingId: {
      // Lookups run in field order. For example, if both btn_save and tv_title were missing, only
      // btn_save would be reported, because binding stops at the first gap.
      id = R.id.apvAddress;
      AddressPickerView apvAddress = rootView.findViewById(id);
      if (apvAddress == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.default_view;
      SwitchButton defaultView = rootView.findViewById(id);
      if (defaultView == null) {
        break missingId;
      }

      id = R.id.et_address;
      AppCompatEditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_location;
      AppCompatEditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.et_phone;
      AppCompatEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_receiverName;
      AppCompatEditText etReceiverName = rootView.findViewById(id);
      if (etReceiverName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.picker_root;
      FrameLayout pickerRoot = rootView.findViewById(id);
      if (pickerRoot == null) {
        break missingId;
      }

      id = R.id.titleBar;
      LinearLayoutCompat titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      AppCompatTextView tvContact = rootView.findViewById(id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_text;
      TextView tvLocationText = rootView.findViewById(id);
      if (tvLocationText == null) {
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

      // All eighteen children were found; the only remaining failure is the FrameLayout cast of
      // the root.
      return new MallAddressBinding((FrameLayout) rootView, apvAddress, btnSave, defaultView,
          etAddress, etLocation, etPhone, etReceiverName, ivBack, pickerRoot, titleBar, tvAddress,
          tvContact, tvDelete, tvLocation, tvLocationText, tvName, tvPhone, tvTitle);
    }
    // Builds the message from the resource name of id, the last value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
