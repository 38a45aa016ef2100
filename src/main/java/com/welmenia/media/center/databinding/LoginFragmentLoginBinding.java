/*
 * Binds the login_fragment_login layout: a NestedScrollView root holding a RoundRectImageView, an
 * included sub-layout, a RelativeLayout, a PageNavigationView and a ViewPager2. inflate creates
 * the layout and forwards its root to bind. bind finds each required view in order and throws with
 * the resource name of the first one missing. For the included layout, bind finds the include's
 * root by id and hands it to LoginLayoutThirdBinding.bind, so the nested binding is built during
 * this walk and stored as a field.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.center.R;
import com.welmenia.media.imageview.RoundRectImageView;
import com.welmenia.media.navigation.PageNavigationView;

public final class LoginFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RoundRectImageView appIconView;

  /**
   * A nested binding rather than a View. The included layout's children are reached through it
   * instead of through fields on this class.
   */
  @NonNull
  public final LoginLayoutThirdBinding includeThird;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final PageNavigationView tabLayout;

  @NonNull
  public final ViewPager2 vp;

  private LoginFragmentLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull RoundRectImageView appIconView, @NonNull LoginLayoutThirdBinding includeThird,
      @NonNull RelativeLayout rlIcon, @NonNull PageNavigationView tabLayout, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.appIconView = appIconView;
    this.includeThird = includeThird;
    this.rlIcon = rlIcon;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_icon_view;
      RoundRectImageView appIconView = rootView.findViewById(id);
      if (appIconView == null) {
        break missingId;
      }

      id = R.id.include_third;
      // The include is first found as a plain View by the id on the include tag. This null check
      // covers only that root, not its children.
      View includeThird = rootView.findViewById(id);
      if (includeThird == null) {
        break missingId;
      }
      // The nested bind runs here, before rl_icon, tabLayout and vp are looked up, so its outcome
      // comes first in the walk.
      LoginLayoutThirdBinding binding_includeThird = LoginLayoutThirdBinding.bind(includeThird);

      id = R.id.rl_icon;
      RelativeLayout rlIcon = rootView.findViewById(id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      PageNavigationView tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = rootView.findViewById(id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast must match the NestedScrollView root
      // returned by getRoot.
      return new LoginFragmentLoginBinding((NestedScrollView) rootView, appIconView,
          binding_includeThird, rlIcon, tabLayout, vp);
    }
    // Names the first missing view by resource name. A missing include is reported as
    // include_third.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
