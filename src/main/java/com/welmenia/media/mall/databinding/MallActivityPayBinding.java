/*
 * Binds the mall_activity_pay layout, rooted in a ConstraintLayout, to typed fields for its
 * address area, amount picker, exchange button, cover image and text views. Unlike the other mall
 * screens, no refresh or state layout is looked up here. inflate and bind work as a pair: inflate
 * produces the tree and bind resolves each child by ID in order, building the binding only when
 * none is missing. A missing view makes bind throw a NullPointerException carrying that ID's
 * resource name.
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
import com.welmenia.media.widget.AmountView;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class MallActivityPayBinding implements ViewBinding {
	/**
	 * Stored privately and returned by getRoot as a ConstraintLayout.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final LinearLayoutCompat addressRoot;

	@NonNull
	public final AmountView amountView;

	@NonNull
	public final AppCompatTextView btnExchange;

	/**
	 * Typed as View, so any widget class with the divider ID satisfies the lookup.
	 */
	@NonNull
	public final View divider;

	@NonNull
	public final AppCompatTextView goodsName;

	@NonNull
	public final AppCompatImageView ivCover;

	@NonNull
	public final TitleBar titleBar;

	@NonNull
	public final AppCompatTextView tvAddress;

	@NonNull
	public final AppCompatTextView tvIntegral;

	@NonNull
	public final AppCompatTextView tvIntegralTotal;

	@NonNull
	public final AppCompatTextView tvPhone;

	/**
	 * Only bind calls this, and only after all eleven lookups have returned views.
	 */
	private MallActivityPayBinding(@NonNull ConstraintLayout rootView,
			@NonNull LinearLayoutCompat addressRoot, @NonNull AmountView amountView,
			@NonNull AppCompatTextView btnExchange, @NonNull View divider,
			@NonNull AppCompatTextView goodsName, @NonNull AppCompatImageView ivCover,
			@NonNull TitleBar titleBar, @NonNull AppCompatTextView tvAddress,
			@NonNull AppCompatTextView tvIntegral, @NonNull AppCompatTextView tvIntegralTotal,
			@NonNull AppCompatTextView tvPhone) {
		this.rootView = rootView;
		this.addressRoot = addressRoot;
		this.amountView = amountView;
		this.btnExchange = btnExchange;
		this.divider = divider;
		this.goodsName = goodsName;
		this.ivCover = ivCover;
		this.titleBar = titleBar;
		this.tvAddress = tvAddress;
		this.tvIntegral = tvIntegral;
		this.tvIntegralTotal = tvIntegralTotal;
		this.tvPhone = tvPhone;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MallActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, leaving the root detached and without parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MallActivityPayBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Keeping attachToRoot false makes the inflater return the inflated root instead of the
		// parent, so bind searches the right tree.
		View root = inflater.inflate(R.layout.mall_activity_pay, parent, false);
		// Needs a non-null parent whenever attachToParent is true; a null parent makes addView
		// throw a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MallActivityPayBinding bind(@NonNull View rootView) {
		// Assigned before each lookup, so after a break it holds the ID that was not found.
		int id;
		// Any failed lookup jumps past the return to the throw; the return is reached only when
		// every view exists.
		missingId: {
			id = R.id.address_root;
			LinearLayoutCompat addressRoot = (LinearLayoutCompat) rootView.findViewById(id);
			if (addressRoot == null) {
				break missingId;
			}

			id = R.id.amountView;
			// If the view with this ID is not an AmountView, the cast throws ClassCastException
			// instead of taking the missing-view path.
			AmountView amountView = (AmountView) rootView.findViewById(id);
			if (amountView == null) {
				break missingId;
			}

			id = R.id.btn_exchange;
			AppCompatTextView btnExchange = (AppCompatTextView) rootView.findViewById(id);
			if (btnExchange == null) {
				break missingId;
			}

			id = R.id.divider;
			View divider = rootView.findViewById(id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.goods_name;
			AppCompatTextView goodsName = (AppCompatTextView) rootView.findViewById(id);
			if (goodsName == null) {
				break missingId;
			}

			id = R.id.iv_cover;
			AppCompatImageView ivCover = (AppCompatImageView) rootView.findViewById(id);
			if (ivCover == null) {
				break missingId;
			}

			id = R.id.titleBar;
			TitleBar titleBar = (TitleBar) rootView.findViewById(id);
			if (titleBar == null) {
				break missingId;
			}

			id = R.id.tv_address;
			AppCompatTextView tvAddress = (AppCompatTextView) rootView.findViewById(id);
			if (tvAddress == null) {
				break missingId;
			}

			id = R.id.tv_integral;
			AppCompatTextView tvIntegral = (AppCompatTextView) rootView.findViewById(id);
			if (tvIntegral == null) {
				break missingId;
			}

			id = R.id.tv_integral_total;
			AppCompatTextView tvIntegralTotal = (AppCompatTextView) rootView.findViewById(id);
			if (tvIntegralTotal == null) {
				break missingId;
			}

			id = R.id.tv_phone;
			AppCompatTextView tvPhone = (AppCompatTextView) rootView.findViewById(id);
			if (tvPhone == null) {
				break missingId;
			}

			// The root itself must be a ConstraintLayout, or this cast throws after all lookups
			// have passed.
			return new MallActivityPayBinding((ConstraintLayout) rootView, addressRoot, amountView,
					btnExchange, divider, goodsName, ivCover, titleBar, tvAddress, tvIntegral,
					tvIntegralTotal, tvPhone);
		}
		// Only the first gap is reported: if tv_address and tv_phone are both absent, the message
		// names tv_address, which is looked up earlier.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
