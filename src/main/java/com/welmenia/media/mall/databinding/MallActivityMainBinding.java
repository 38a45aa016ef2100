/*
 * Gives typed access to the mall_activity_main layout: a FrameLayout root plus ten child views
 * that include a refresh layout, a nested scroll view, a state layout and a title bar. inflate
 * builds the tree and delegates to bind, which resolves the children by ID one after another. Only
 * a tree containing every ID yields a binding; otherwise bind throws a NullPointerException for
 * the first ID missing in its lookup order.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MallActivityMainBinding implements ViewBinding {
	/**
	 * The layout root, reachable from outside only through getRoot, typed as FrameLayout.
	 */
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final AppCompatTextView currentIntegralTv;

	@NonNull
	public final AppCompatTextView currentTv;

	@NonNull
	public final AppCompatTextView integralRecordBtn;

	/**
	 * A plain View, so no type is imposed on the header widget beyond having this ID.
	 */
	@NonNull
	public final View ivHeader;

	@NonNull
	public final AppCompatTextView receiveIntegralBtn;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final JudgeNestedScrollView scrollView;

	@NonNull
	public final StateLayout stateLayout;

	@NonNull
	public final TitleBar titleBar;

	/**
	 * Called only from bind after every child lookup has returned a view, so each final field is
	 * non-null.
	 */
	private MallActivityMainBinding(@NonNull FrameLayout rootView,
			@NonNull AppCompatTextView currentIntegralTv, @NonNull AppCompatTextView currentTv,
			@NonNull AppCompatTextView integralRecordBtn, @NonNull View ivHeader,
			@NonNull AppCompatTextView receiveIntegralBtn, @NonNull RecyclerView recyclerView,
			@NonNull SmartRefreshLayout refreshLayout, @NonNull JudgeNestedScrollView scrollView,
			@NonNull StateLayout stateLayout, @NonNull TitleBar titleBar) {
		this.rootView = rootView;
		this.currentIntegralTv = currentIntegralTv;
		this.currentTv = currentTv;
		this.integralRecordBtn = integralRecordBtn;
		this.ivHeader = ivHeader;
		this.receiveIntegralBtn = receiveIntegralBtn;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.scrollView = scrollView;
		this.stateLayout = stateLayout;
		this.titleBar = titleBar;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MallActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent; the new root is detached and has no parent-derived layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MallActivityMainBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// false makes the inflater return the layout's own root, which bind needs; the parent, if
		// any, only shapes layout params.
		View root = inflater.inflate(R.layout.mall_activity_main, parent, false);
		// Attaching needs a real parent: a null parent with this flag set throws at addView.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MallActivityMainBinding bind(@NonNull View rootView) {
		// Reassigned before every lookup, so after an early exit it still holds the failing ID for
		// the error message.
		int id;
		// Every null check breaks out of this block; only a full run of successful lookups reaches
		// the constructor call.
		missingId: {
			id = R.id.current_integral_tv;
			// Each cast assumes the view with this ID has the declared class; a mismatch throws
			// ClassCastException rather than breaking out.
			AppCompatTextView currentIntegralTv = (AppCompatTextView) rootView.findViewById(id);
			if (currentIntegralTv == null) {
				break missingId;
			}

			id = R.id.current_tv;
			AppCompatTextView currentTv = (AppCompatTextView) rootView.findViewById(id);
			if (currentTv == null) {
				break missingId;
			}

			id = R.id.integral_record_btn;
			AppCompatTextView integralRecordBtn = (AppCompatTextView) rootView.findViewById(id);
			if (integralRecordBtn == null) {
				break missingId;
			}

			id = R.id.iv_header;
			// Returned without a cast because the field is a plain View.
			View ivHeader = rootView.findViewById(id);
			if (ivHeader == null) {
				break missingId;
			}

			id = R.id.receive_integral_btn;
			AppCompatTextView receiveIntegralBtn = (AppCompatTextView) rootView.findViewById(id);
			if (receiveIntegralBtn == null) {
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

			id = R.id.scrollView;
			JudgeNestedScrollView scrollView = (JudgeNestedScrollView) rootView.findViewById(id);
			if (scrollView == null) {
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

			// A root that is not a FrameLayout fails this cast even though each child was found.
			return new MallActivityMainBinding((FrameLayout) rootView, currentIntegralTv, currentTv,
					integralRecordBtn, ivHeader, receiveIntegralBtn, recyclerView, refreshLayout,
					scrollView, stateLayout, titleBar);
		}
		// For example, a tree lacking both iv_header and titleBar reports iv_header, since it is
		// checked fourth and titleBar last.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
