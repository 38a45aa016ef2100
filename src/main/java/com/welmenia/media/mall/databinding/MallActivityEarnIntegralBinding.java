/*
 * Binds the mall_activity_earn_integral layout to typed references for its root ConstraintLayout
 * and the nine child views it needs. Both inflate overloads end in bind, and a view that is
 * already inflated can also be passed straight to bind. bind looks up the children one at a time
 * by resource ID and calls the constructor only after every lookup has returned a view, so no
 * field of a built binding is null. When a view is absent, bind throws instead of returning.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.mall.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MallActivityEarnIntegralBinding implements ViewBinding {
	/**
	 * Kept private and exposed only through getRoot, which returns it with its concrete
	 * ConstraintLayout type.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final AppCompatTextView currentIntegralTv;

	@NonNull
	public final AppCompatTextView currentTv;

	@NonNull
	public final ConstraintLayout integralRoot;

	@NonNull
	public final RoundCornerImageView integralScreenImage;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@NonNull
	public final StateLayout stateLayout;

	@NonNull
	public final TitleBar titleBar;

	@NonNull
	public final AppCompatTextView titleRoot;

	/**
	 * Private, so bind is the only way in, and bind calls it only after every child was found.
	 */
	private MallActivityEarnIntegralBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatTextView currentIntegralTv, @NonNull AppCompatTextView currentTv,
			@NonNull ConstraintLayout integralRoot, @NonNull RoundCornerImageView integralScreenImage,
			@NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
			@NonNull StateLayout stateLayout, @NonNull TitleBar titleBar,
			@NonNull AppCompatTextView titleRoot) {
		this.rootView = rootView;
		this.currentIntegralTv = currentIntegralTv;
		this.currentTv = currentTv;
		this.integralRoot = integralRoot;
		this.integralScreenImage = integralScreenImage;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.stateLayout = stateLayout;
		this.titleBar = titleBar;
		this.titleRoot = titleRoot;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static MallActivityEarnIntegralBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent, so the root gets no layout params from a container and stays
		// detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static MallActivityEarnIntegralBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passes false even when attaching: the parent only supplies layout params here, and the
		// inflater returns the layout's own root rather than the parent, which is what bind must
		// receive.
		View root = inflater.inflate(R.layout.mall_activity_earn_integral, parent, false);
		// With attachToParent true, parent must be non-null, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static MallActivityEarnIntegralBinding bind(@NonNull View rootView) {
		// Declared outside the labeled block so it survives a break and still holds the ID of the
		// lookup that failed.
		int id;
		// Any failed lookup breaks out of this block to the throw at the end; falling through to
		// the return means every view was found.
		missingId: {
			id = R.id.current_integral_tv;
			// findViewById searches rootView and its descendants, and the cast throws
			// ClassCastException if the view with this ID has another type.
			AppCompatTextView currentIntegralTv = (AppCompatTextView) rootView.findViewById(id);
			if (currentIntegralTv == null) {
				break missingId;
			}

			id = R.id.current_tv;
			AppCompatTextView currentTv = (AppCompatTextView) rootView.findViewById(id);
			if (currentTv == null) {
				break missingId;
			}

			id = R.id.integral_root;
			ConstraintLayout integralRoot = (ConstraintLayout) rootView.findViewById(id);
			if (integralRoot == null) {
				break missingId;
			}

			id = R.id.integral_screen_image;
			RoundCornerImageView integralScreenImage = (RoundCornerImageView) rootView.findViewById(id);
			if (integralScreenImage == null) {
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

			id = R.id.title_root;
			AppCompatTextView titleRoot = (AppCompatTextView) rootView.findViewById(id);
			if (titleRoot == null) {
				break missingId;
			}

			// rootView must itself be a ConstraintLayout; any other type fails at this cast even
			// though every child was found.
			return new MallActivityEarnIntegralBinding((ConstraintLayout) rootView, currentIntegralTv,
					currentTv, integralRoot, integralScreenImage, recyclerView, refreshLayout,
					stateLayout, titleBar, titleRoot);
		}
		// Only the first missing ID is reported: if current_tv and title_root are both absent, the
		// scan stops at current_tv, so the message names it in the package:id/entry form that
		// getResourceName returns.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
