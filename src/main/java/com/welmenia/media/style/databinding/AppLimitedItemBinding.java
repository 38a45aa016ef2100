/*
 * Binds the limited item layout, a LinearLayoutCompat root with a FrameLayout, an included block
 * and a RecyclerView, to typed fields. inflate builds the view and hands it to bind. bind looks up
 * the children in order, wraps the included view in its own binding, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppLimitedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout includeRoot;

  /**
   * Holds the binding built over the included view with id item_include, not the view itself. Its
   * children are reached through this object.
   */
  @NonNull
  public final AppCommonItemInclude4Binding itemInclude;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Only stores references. All lookups and null checks happen in bind.
   */
  private AppLimitedItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FrameLayout includeRoot, @NonNull AppCommonItemInclude4Binding itemInclude,
      @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.includeRoot = includeRoot;
    this.itemInclude = itemInclude;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AppLimitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppLimitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below, and only when
    // attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.app_limited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppLimitedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this block with id still set to the view being sought,
    // skipping construction and reaching the throw.
    missingId: {
      id = R.id.include_root;
      FrameLayout includeRoot = (FrameLayout) rootView.findViewById(id);
      if (includeRoot == null) {
        break missingId;
      }

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      // The include binding is built only once its view is known to exist. If recycleView is
      // missing later on, this binding is simply discarded when the exception is thrown.
      AppCommonItemInclude4Binding binding_itemInclude = AppCommonItemInclude4Binding.bind(itemInclude);

      id = R.id.recycleView;
      RecyclerView recycleView = (RecyclerView) rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayoutCompat.
      return new AppLimitedItemBinding((LinearLayoutCompat) rootView, includeRoot, binding_itemInclude,
          recycleView);
    }
    // Turns the id of the missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
