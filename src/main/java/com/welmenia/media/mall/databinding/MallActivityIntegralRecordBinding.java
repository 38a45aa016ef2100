/*
 * Wraps the mall_activity_integral_record layout, whose root is a LinearLayout, in typed
 * references to seven child views. inflate creates the view tree and hands it to bind; bind can
 * also be used alone on a tree that already exists. bind resolves the children in a fixed sequence
 * and either returns a binding with every field set or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class MallActivityIntegralRecordBinding implements ViewBinding {
	/**
	 * Kept private; getRoot hands it out typed as LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AppCompatTextView currentIntegralTv;

	@NonNull
	public final AppCompatTextView dataLoadFinish;

	@NonNull
	public final RecyclerView recycleView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final JudgeNestedScrollView scrollView;

	@NonNull
	public final StateLayout stateLayout;

	@NonNull
	public final TitleBar titleBar;

	/**
	 * Private; only bind constructs an instance, and only with every view resolved.
	 */
	private MallActivityIntegralRecordBinding(@NonNull LinearLayout rootView,
			@NonNull AppCompatTextView currentIntegralTv, @NonNull AppCompatTextView dataLoadFinish,
			@NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
			@NonNull JudgeNestedScrollView scrollView, @NonNull StateLayout stateLayout,
			@NonNull TitleBar titleBar) {
		this.rootView = rootView;
		this.currentIntegralTv = currentIntegralTv;
		this.dataLoadFinish = dataLoadFinish;
		this.recycleView = recycleView;
		this.refreshLayout = refreshLayout;
		this.scrollView = scrollView;
		this.stateLayout = stateLayout;
		this.titleBar = titleBar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MallActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is neither attached nor given layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MallActivityIntegralRecordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot stays false so the call returns the layout root for bind; attaching is left
		// to the addView below.
		View root = inflater.inflate(R.layout.mall_activity_integral_record, parent, false);
		// A true flag requires a non-null parent, since addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MallActivityIntegralRecordBinding bind(@NonNull View rootView) {
		// Holds the current lookup's ID across the labeled block so the error path can report it.
		int id;
		// Exiting this block by break means a lookup returned null; the return inside is reached
		// only when all seven succeed.
		missingId: {
			id = R.id.current_integral_tv;
			AppCompatTextView currentIntegralTv = (AppCompatTextView) rootView.findViewById(id);
			if (currentIntegralTv == null) {
				break missingId;
			}

			id = R.id.data_load_finish;
			AppCompatTextView dataLoadFinish = (AppCompatTextView) rootView.findViewById(id);
			if (dataLoadFinish == null) {
				break missingId;
			}

			id = R.id.recycleView;
			// The ID here is recycleView, spelled differently from the recyclerView ID in other
			// layouts, and the field name follows it.
			RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
			if (recycleView == null) {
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

			// The root must be a LinearLayout; a different root type throws ClassCastException at
			// this cast.
			return new MallActivityIntegralRecordBinding((LinearLayout) rootView, currentIntegralTv,
					dataLoadFinish, recycleView, refreshLayout, scrollView, stateLayout, titleBar);
		}
		// With data_load_finish missing, the scan stops right after current_integral_tv, and the
		// exception text ends with the package:id/data_load_finish resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
