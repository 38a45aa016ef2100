/*
 * Binds the sign-in layout, whose root is a FrameLayout, to fourteen typed view fields. inflate
 * builds the tree from R.layout.mall_activity_signin, optionally adds it to a parent, and passes
 * the inflated root to bind. bind resolves each child by id in the same order the fields are
 * declared, and builds the instance only after every lookup has succeeded. findViewById searches
 * the whole subtree, so the depth at which a view sits in the layout does not affect binding. Any
 * missing id aborts binding with a NullPointerException carrying that id's resource name.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.calendar.CalendarView;
import com.welmenia.media.mall.R;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MallActivitySigninBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout csSign;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LinearLayout liCalendar;

  /**
   * Typed as the SmartRefreshLayout library class. If the layout declares a different class under
   * this id, the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final CalendarView signInCalendar;

  @NonNull
  public final TextView signInDate;

  @NonNull
  public final TextView signInDays;

  @NonNull
  public final TextView signScore;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvRuleTile;

  @NonNull
  public final AppCompatTextView tvSigninDay;

  @NonNull
  public final AppCompatTextView tvSigninMall;

  /**
   * Takes all fourteen views in declaration order. The order must match the call in bind exactly,
   * because signInDate, signInDays and signScore are all TextView, and swapping them would still
   * compile.
   */
  private MallActivitySigninBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout csSign, @NonNull AppCompatImageView ivHeader,
      @NonNull LinearLayout liCalendar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull JudgeNestedScrollView scrollView, @NonNull CalendarView signInCalendar,
      @NonNull TextView signInDate, @NonNull TextView signInDays, @NonNull TextView signScore, @NonNull StateLayout stateLayout,
      @NonNull TitleBar titleBar, @NonNull TextView tvRuleTile,
      @NonNull AppCompatTextView tvSigninDay, @NonNull AppCompatTextView tvSigninMall) {
    this.rootView = rootView;
    this.csSign = csSign;
    this.ivHeader = ivHeader;
    this.liCalendar = liCalendar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.signInCalendar = signInCalendar;
    this.signInDate = signInDate;
    this.signInDays = signInDays;
    this.signScore = signScore;
    this.stateLayout = stateLayout;
    this.titleBar = titleBar;
    this.tvRuleTile = tvRuleTile;
    this.tvSigninDay = tvSigninDay;
    this.tvSigninMall = tvSigninMall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivitySigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root, not the parent. The
    // parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.mall_activity_signin, parent, false);
    // A true flag with a null parent throws NullPointerException from addView. Adding comes before
    // bind, so the view stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivitySigninBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id in id before looking it up, so after a break id names exactly the
    // view that was absent. No lookups are made after the first failure.
    missingId: {
      id = R.id.cs_sign;
      ConstraintLayout csSign = rootView.findViewById(id);
      if (csSign == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.li_calendar;
      LinearLayout liCalendar = rootView.findViewById(id);
      if (liCalendar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sign_in_calendar;
      CalendarView signInCalendar = rootView.findViewById(id);
      if (signInCalendar == null) {
        break missingId;
      }

      id = R.id.sign_in_date;
      TextView signInDate = rootView.findViewById(id);
      if (signInDate == null) {
        break missingId;
      }

      id = R.id.sign_in_days;
      TextView signInDays = rootView.findViewById(id);
      if (signInDays == null) {
        break missingId;
      }

      id = R.id.sign_score;
      TextView signScore = rootView.findViewById(id);
      if (signScore == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      // The id name titleBar is also bound in MallAddressBinding, where it is a
      // LinearLayoutCompat; in this layout it must resolve to a TitleBar.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_rule_tile;
      TextView tvRuleTile = rootView.findViewById(id);
      if (tvRuleTile == null) {
        break missingId;
      }

      id = R.id.tv_signin_day;
      AppCompatTextView tvSigninDay = rootView.findViewById(id);
      if (tvSigninDay == null) {
        break missingId;
      }

      id = R.id.tv_signin_mall;
      AppCompatTextView tvSigninMall = rootView.findViewById(id);
      if (tvSigninMall == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. The FrameLayout cast fails with
      // ClassCastException if bind is given a root of another type.
      return new MallActivitySigninBinding((FrameLayout) rootView, csSign, ivHeader, liCalendar,
          refreshLayout, scrollView, signInCalendar, signInDate, signInDays, signScore, stateLayout, titleBar,
          tvRuleTile, tvSigninDay, tvSigninMall);
    }
    // Converts the failing integer id to its package-qualified resource name for the message. The
    // exception is a NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
