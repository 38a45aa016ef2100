/*
 * Binds the center_fragment_main layout into a holder with a typed field for each of its named
 * views, all under a StateLayout root. These include image and text views, a RecyclerView, a
 * SmartRefreshLayout, a JudgeNestedScrollView and several title and toolbar containers. The
 * inflate overloads inflate the layout and hand it to bind, which searches for each child by ID in
 * a fixed order and fills the stateLayout field from the root without a search. Either every field
 * is set and the holder is returned, or the first absent view aborts the whole bind with a
 * NullPointerException naming it.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.imageview.RoundCornerImageView;
import com.welmenia.media.widget.scrollview.JudgeNestedScrollView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CenterFragmentMainBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as the public stateLayout field.
   */
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final AppCompatImageView adbBtn;

  @NonNull
  public final AppCompatTextView appointment;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final AppCompatTextView comment;

  @NonNull
  public final AppCompatTextView currentIntegralTv;

  @NonNull
  public final AppCompatTextView favorites;

  @NonNull
  public final AppCompatTextView history;

  @NonNull
  public final AppCompatImageView inform;

  @NonNull
  public final AppCompatTextView integralBtn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final RoundCornerImageView ivMall;

  @NonNull
  public final RoundCornerImageView ivNews;

  @NonNull
  public final ConstraintLayout loginRoot;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMy;

  @NonNull
  public final JudgeNestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView settings;

  /**
   * Unlike the other fields, this is the layout root itself, filled by a cast in bind rather than
   * by findViewById.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final CircleImageView titleBarHeader;

  @NonNull
  public final LinearLayoutCompat titleRoot;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView userNameTextView;

  /**
   * Takes every view as already resolved and only assigns fields; being private, it is reached
   * only from bind, which passes no null view.
   */
  private CenterFragmentMainBinding(@NonNull StateLayout rootView,
      @NonNull AppCompatImageView adbBtn, @NonNull AppCompatTextView appointment,
      @NonNull CircleImageView avatarImageView, @NonNull AppCompatTextView comment,
      @NonNull AppCompatTextView currentIntegralTv, @NonNull AppCompatTextView favorites,
      @NonNull AppCompatTextView history, @NonNull AppCompatImageView inform,
      @NonNull AppCompatTextView integralBtn, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivHeader, @NonNull RoundCornerImageView ivMall,
      @NonNull RoundCornerImageView ivNews, @NonNull ConstraintLayout loginRoot,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlMy, @NonNull JudgeNestedScrollView scrollView,
      @NonNull AppCompatImageView settings, @NonNull StateLayout stateLayout,
      @NonNull CircleImageView titleBarHeader, @NonNull LinearLayoutCompat titleRoot,
      @NonNull AppCompatTextView titleView, @NonNull LinearLayoutCompat toolbar,
      @NonNull AppCompatTextView userNameTextView) {
    this.rootView = rootView;
    this.adbBtn = adbBtn;
    this.appointment = appointment;
    this.avatarImageView = avatarImageView;
    this.comment = comment;
    this.currentIntegralTv = currentIntegralTv;
    this.favorites = favorites;
    this.history = history;
    this.inform = inform;
    this.integralBtn = integralBtn;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivMall = ivMall;
    this.ivNews = ivNews;
    this.loginRoot = loginRoot;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.rlMy = rlMy;
    this.scrollView = scrollView;
    this.settings = settings;
    this.stateLayout = stateLayout;
    this.titleBarHeader = titleBarHeader;
    this.titleRoot = titleRoot;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the inflated root has no parent layout parameters and is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows the parent's layout
    // parameters; attaching stays under the control of the attachToParent flag below.
    View root = inflater.inflate(R.layout.center_fragment_main, parent, false);
    // With attachToParent true and a null parent, addView would throw a NullPointerException, so
    // callers asking for attachment must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterFragmentMainBinding bind(@NonNull View rootView) {
    // Updated before each search so that, after a break out of the labelled block, it names the
    // view that was not found; if adb_btn and appointment resolve but avatarImageView does not, id
    // ends as R.id.avatarImageView and the remaining 21 lookups are skipped.
    int id;
    // The labelled block is the single exit for all failed lookups: each null check breaks out to
    // the error code after the block, while the success path returns from inside it.
    missingId: {
      id = R.id.adb_btn;
      // findViewById searches the root and its descendants, so each of these views may sit at any
      // depth under the StateLayout.
      AppCompatImageView adbBtn = rootView.findViewById(id);
      if (adbBtn == null) {
        break missingId;
      }

      id = R.id.appointment;
      AppCompatTextView appointment = rootView.findViewById(id);
      if (appointment == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      CircleImageView avatarImageView = rootView.findViewById(id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.comment;
      AppCompatTextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.currentIntegralTv;
      AppCompatTextView currentIntegralTv = rootView.findViewById(id);
      if (currentIntegralTv == null) {
        break missingId;
      }

      id = R.id.favorites;
      AppCompatTextView favorites = rootView.findViewById(id);
      if (favorites == null) {
        break missingId;
      }

      id = R.id.history;
      AppCompatTextView history = rootView.findViewById(id);
      if (history == null) {
        break missingId;
      }

      id = R.id.inform;
      AppCompatImageView inform = rootView.findViewById(id);
      if (inform == null) {
        break missingId;
      }

      id = R.id.integral_btn;
      AppCompatTextView integralBtn = rootView.findViewById(id);
      if (integralBtn == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_mall;
      RoundCornerImageView ivMall = rootView.findViewById(id);
      if (ivMall == null) {
        break missingId;
      }

      id = R.id.iv_news;
      RoundCornerImageView ivNews = rootView.findViewById(id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.loginRoot;
      ConstraintLayout loginRoot = rootView.findViewById(id);
      if (loginRoot == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_my;
      RelativeLayout rlMy = rootView.findViewById(id);
      if (rlMy == null) {
        break missingId;
      }

      // The view with this ID must be a JudgeNestedScrollView or a subclass; assigning the generic
      // findViewById result to this type throws a ClassCastException otherwise.
      id = R.id.scrollView;
      JudgeNestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settings;
      AppCompatImageView settings = rootView.findViewById(id);
      if (settings == null) {
        break missingId;
      }

      // No findViewById here: the root is cast to StateLayout, so this field cannot be the one
      // reported missing, and the search order of the remaining views is unaffected.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.titleBarHeader;
      CircleImageView titleBarHeader = rootView.findViewById(id);
      if (titleBarHeader == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      LinearLayoutCompat titleRoot = rootView.findViewById(id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      AppCompatTextView userNameTextView = rootView.findViewById(id);
      if (userNameTextView == null) {
        break missingId;
      }

      // All lookups succeeded. The arguments must follow the constructor's parameter order
      // exactly, since many share a type and a swap would compile but bind the wrong view.
      return new CenterFragmentMainBinding((StateLayout) rootView, adbBtn, appointment,
          avatarImageView, comment, currentIntegralTv, favorites, history, inform, integralBtn,
          ivBack, ivHeader, ivMall, ivNews, loginRoot, recycleView, refreshLayout, rlMy, scrollView,
          settings, stateLayout, titleBarHeader, titleRoot, titleView, toolbar, userNameTextView);
    }
    // Only reached through a break; getResourceName gives the ID's package:type/entry name, which
    // goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
