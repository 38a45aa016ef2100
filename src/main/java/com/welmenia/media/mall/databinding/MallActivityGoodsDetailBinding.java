/*
 * Turns the mall_activity_goods_detail layout, rooted in a ConstraintLayout, into one object with
 * a final field for each child view it uses. Both inflate overloads delegate to bind, which finds
 * each child by ID in a fixed order and passes them all to the private constructor. The search
 * stops at the first ID that resolves to nothing and throws a NullPointerException built from that
 * ID's resource name. A binding is therefore either complete or never created.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MallActivityGoodsDetailBinding implements ViewBinding {
	/**
	 * Returned by getRoot; callers reach the whole layout through it.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatTextView btnExchange;

	@NonNull
	public final FrameLayout btnExchangeRoot;

	/**
	 * Typed as a plain View, so whatever widget carries the divider ID is accepted with no cast.
	 */
	@NonNull
	public final View divider;

	@NonNull
	public final AppCompatTextView goodsIntegral;

	@NonNull
	public final AppCompatTextView goodsIntro;

	@NonNull
	public final AppCompatTextView goodsIntroName;

	@NonNull
	public final AppCompatTextView goodsName;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final StateLayout stateLayout;

	@NonNull
	public final TitleBar titleBar;

	/**
	 * Reached only from bind, once each of the eleven children has been resolved.
	 */
	private MallActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatTextView btnExchange, @NonNull FrameLayout btnExchangeRoot,
			@NonNull View divider, @NonNull AppCompatTextView goodsIntegral,
			@NonNull AppCompatTextView goodsIntro, @NonNull AppCompatTextView goodsIntroName,
			@NonNull AppCompatTextView goodsName, @NonNull RecyclerView recyclerView,
			@NonNull SmartRefreshLayout refreshLayout, @NonNull StateLayout stateLayout,
			@NonNull TitleBar titleBar) {
		this.rootView = rootView;
		this.btnExchange = btnExchange;
		this.btnExchangeRoot = btnExchangeRoot;
		this.divider = divider;
		this.goodsIntegral = goodsIntegral;
		this.goodsIntro = goodsIntro;
		this.goodsIntroName = goodsIntroName;
		this.goodsName = goodsName;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.stateLayout = stateLayout;
		this.titleBar = titleBar;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
		// Same as the three-argument form with no parent and no attaching; the returned root
		// carries no parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MallActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing false here keeps the return value as the layout root; with true the inflater
		// would return the parent and bind would search the wrong view.
		View root = inflater.inflate(R.layout.mall_activity_goods_detail, parent, false);
		// A true flag with a null parent fails at addView with a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MallActivityGoodsDetailBinding bind(@NonNull View rootView) {
		// Updated before each lookup, so after an early break it names the view that was not
		// found.
		int id;
		// A break from anywhere inside skips the constructor call and lands on the throw below.
		missingId: {
			id = R.id.btn_exchange;
			// Returns null when neither rootView nor any descendant has this ID; a view of another
			// class fails the cast with ClassCastException.
			AppCompatTextView btnExchange = (AppCompatTextView) rootView.findViewById(id);
			if (btnExchange == null) {
				break missingId;
			}

			id = R.id.btn_exchange_root;
			FrameLayout btnExchangeRoot = (FrameLayout) rootView.findViewById(id);
			if (btnExchangeRoot == null) {
				break missingId;
			}

			id = R.id.divider;
			// No cast is needed because the field is a plain View.
			View divider = rootView.findViewById(id);
			if (divider == null) {
				break missingId;
			}

			id = R.id.goods_integral;
			AppCompatTextView goodsIntegral = (AppCompatTextView) rootView.findViewById(id);
			if (goodsIntegral == null) {
				break missingId;
			}

			id = R.id.goods_intro;
			AppCompatTextView goodsIntro = (AppCompatTextView) rootView.findViewById(id);
			if (goodsIntro == null) {
				break missingId;
			}

			id = R.id.goods_intro_name;
			AppCompatTextView goodsIntroName = (AppCompatTextView) rootView.findViewById(id);
			if (goodsIntroName == null) {
				break missingId;
			}

			id = R.id.goods_name;
			AppCompatTextView goodsName = (AppCompatTextView) rootView.findViewById(id);
			if (goodsName == null) {
				break missingId;
			}

			id = R.id.recyclerView;
			RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.refreshLayout;
			SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.stateLayout;
			StateLayout stateLayout = (StateLayout) rootView.findViewById(id);
			if (stateLayout == null) {
				break missingId;
			}

			id = R.id.titleBar;
			TitleBar titleBar = (TitleBar) rootView.findViewById(id);
			if (titleBar == null) {
				break missingId;
			}

			// Casts the root to ConstraintLayout, so a root of another type throws
			// ClassCastException here, after all lookups have passed.
			return new MallActivityGoodsDetailBinding((ConstraintLayout) rootView, btnExchange,
					btnExchangeRoot, divider, goodsIntegral, goodsIntro, goodsIntroName, goodsName,
					recyclerView, refreshLayout, stateLayout, titleBar);
		}
		// If btn_exchange is present but btn_exchange_root and title_bar are missing, the message
		// names btn_exchange_root, the earlier of the two in the lookup order.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
