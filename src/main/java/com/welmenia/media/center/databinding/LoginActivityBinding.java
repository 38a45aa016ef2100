/*
 * Binds the login_activity screen layout, a LinearLayoutCompat root holding a TitleBar, a title
 * row and a FragmentContainerView, to typed fields. inflate builds the tree and hands it to bind,
 * which resolves the three children and throws a NullPointerException with the resource name of
 * the first missing one.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class LoginActivityBinding implements ViewBinding {
  private final LinearLayoutCompat rootView;

  public final TitleBar bar;

  public final LinearLayoutCompat llTitle;

  /**
   * Container view for fragments; this binding only locates it and does not add or manage any
   * fragment.
   */
  public final FragmentContainerView navFragmentHost;

  private LoginActivityBinding(LinearLayoutCompat rootView, TitleBar bar,
      LinearLayoutCompat llTitle, FragmentContainerView navFragmentHost) {
    this.rootView = rootView;
    this.bar = bar;
    this.llTitle = llTitle;
    this.navFragmentHost = navFragmentHost;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Looks up bar, ll_title, then nav_fragment_host; e.g. a layout without the title bar reports
    // bar and stops without searching the rest.
    missingId: {
      id = R.id.bar;
      TitleBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayoutCompat llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.nav_fragment_host;
      FragmentContainerView navFragmentHost = rootView.findViewById(id);
      if (navFragmentHost == null) {
        break missingId;
      }

      return new LoginActivityBinding((LinearLayoutCompat) rootView, bar, llTitle, navFragmentHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
