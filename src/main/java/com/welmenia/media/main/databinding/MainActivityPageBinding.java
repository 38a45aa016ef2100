/*
 * Holds typed references to the views of the main_activity_page layout, whose top-level view is a
 * StateLayout. inflate inflates the layout and passes its root to bind. bind finds container,
 * navigation and viewPager2 by ID and throws a NullPointerException naming the first one missing.
 */
package com.welmenia.media.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.welmenia.media.main.R;
import com.welmenia.media.navigation.PageNavigationView;
import com.welmenia.media.widget.statelayout.StateLayout;

public final class MainActivityPageBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final PageNavigationView navigation;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private MainActivityPageBinding(@NonNull StateLayout rootView,
      @NonNull ConstraintLayout container, @NonNull PageNavigationView navigation,
      @NonNull StateLayout stateLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.container = container;
    this.navigation = navigation;
    this.stateLayout = stateLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so bind gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.main_activity_page, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.navigation;
      PageNavigationView navigation = rootView.findViewById(id);
      if (navigation == null) {
        break missingId;
      }

      // The root itself serves as stateLayout, so this field and getRoot return the same object
      // and no lookup can fail for it. The cast throws ClassCastException if the root is not a
      // StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = rootView.findViewById(id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new MainActivityPageBinding((StateLayout) rootView, container, navigation, stateLayout,
          viewPager2);
    }
    // id still holds the ID that caused the break, so the message names the missing view. For
    // example, it names navigation when container was found but navigation was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
