/*
 * Holds typed references to the views of the exchange dialog layout, so callers reach them as
 * fields instead of repeating ID lookups. A caller gets an instance from one of the inflate
 * overloads, which build the view tree and pass it to bind, or calls bind directly on a tree that
 * already exists. bind finds sixteen child views by ID and passes them, with the root, to the
 * private constructor. Binding is all or nothing: the first absent ID stops it with an exception
 * naming that ID, so an instance exists only when every field points at a real view.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.mall.R;
import com.welmenia.media.widget.AmountView;

/**
 * The class is final and its constructor private, so the static factories are the only way to
 * create one; every field is final and set once.
 */
public final class MallDialogExchangeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addressRoot;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final AppCompatTextView btnExchange;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout exchangeRoot;

  @NonNull
  public final AppCompatTextView goodsName;

  @NonNull
  public final ConstraintLayout informationRoot;

  @NonNull
  public final RoundCornerImageView ivCover;

  @NonNull
  public final LinearLayoutCompat llAddAddress;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvInformationTitle;

  @NonNull
  public final AppCompatTextView tvIntegral;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvSpend;

  @NonNull
  public final AppCompatTextView tvStock;

  private MallDialogExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressRoot, @NonNull AmountView amountView,
      @NonNull AppCompatTextView btnExchange, @NonNull View divider,
      @NonNull ConstraintLayout exchangeRoot, @NonNull AppCompatTextView goodsName,
      @NonNull ConstraintLayout informationRoot, @NonNull RoundCornerImageView ivCover,
      @NonNull LinearLayoutCompat llAddAddress, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvInformationTitle,
      @NonNull AppCompatTextView tvIntegral, @NonNull AppCompatTextView tvPhone,
      @NonNull AppCompatTextView tvSpend, @NonNull AppCompatTextView tvStock) {
    this.rootView = rootView;
    this.addressRoot = addressRoot;
    this.amountView = amountView;
    this.btnExchange = btnExchange;
    this.divider = divider;
    this.exchangeRoot = exchangeRoot;
    this.goodsName = goodsName;
    this.informationRoot = informationRoot;
    this.ivCover = ivCover;
    this.llAddAddress = llAddAddress;
    this.tvAddress = tvAddress;
    this.tvBalance = tvBalance;
    this.tvInformationTitle = tvInformationTitle;
    this.tvIntegral = tvIntegral;
    this.tvPhone = tvPhone;
    this.tvSpend = tvSpend;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a standalone tree with no parent, so the root's layout_ attributes are not turned
   * into LayoutParams until a container adds it.
   */
  @NonNull
  public static MallDialogExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallDialogExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false for attaching; a non-null parent is used only to build the root's
    // LayoutParams, and the attach is done by hand below, so the same root view reaches bind
    // either way.
    View root = inflater.inflate(R.layout.mall_dialog_exchange, parent, false);
    // Passing true with a null parent throws a NullPointerException here, so callers that ask to
    // attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallDialogExchangeBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the error path after the block can report which
    // one was missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw; lookups run in a fixed order, so with both tv_phone and tv_stock absent the message
    // names tv_phone.
    missingId: {
      id = R.id.address_root;
      // findViewById is generic and casts its result to the declared type, so a view with this ID
      // but of another class throws ClassCastException here instead of breaking out.
      ConstraintLayout addressRoot = rootView.findViewById(id);
      if (addressRoot == null) {
        break missingId;
      }

      id = R.id.amountView;
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.btn_exchange;
      AppCompatTextView btnExchange = rootView.findViewById(id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exchange_root;
      ConstraintLayout exchangeRoot = rootView.findViewById(id);
      if (exchangeRoot == null) {
        break missingId;
      }

      id = R.id.goods_name;
      AppCompatTextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.information_root;
      ConstraintLayout informationRoot = rootView.findViewById(id);
      if (informationRoot == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundCornerImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_add_address;
      LinearLayoutCompat llAddAddress = rootView.findViewById(id);
      if (llAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      AppCompatTextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      AppCompatTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_information_title;
      AppCompatTextView tvInformationTitle = rootView.findViewById(id);
      if (tvInformationTitle == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      AppCompatTextView tvIntegral = rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_spend;
      AppCompatTextView tvSpend = rootView.findViewById(id);
      if (tvSpend == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      AppCompatTextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; a root that is not a ConstraintLayout
      // fails this cast with ClassCastException rather than with the missing-view error.
      return new MallDialogExchangeBinding((ConstraintLayout) rootView, addressRoot, amountView,
          btnExchange, divider, exchangeRoot, goodsName, informationRoot, ivCover, llAddAddress,
          tvAddress, tvBalance, tvInformationTitle, tvIntegral, tvPhone, tvSpend, tvStock);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in something like id/tv_stock rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
