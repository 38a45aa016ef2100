/*
 * Binds app_common_item_8, a LinearLayout root holding a RecyclerView, a FrameLayout container and
 * an included sub-layout wrapped in its own binding. bind checks the three ids in a fixed order
 * and throws a NullPointerException naming the first one absent; inflate only builds the tree and
 * delegates to bind.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;

public final class AppCommonItem8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cusRecycleView;

  @NonNull
  public final FrameLayout includeRoot;

  /**
   * A binding rather than a view: the item_include view is passed to
   * AppCommonItemInclude4Binding.bind, which can itself throw for ids missing inside it.
   */
  @NonNull
  public final AppCommonItemInclude4Binding itemInclude;

  private AppCommonItem8Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cusRecycleView, @NonNull FrameLayout includeRoot,
      @NonNull AppCommonItemInclude4Binding itemInclude) {
    this.rootView = rootView;
    this.cusRecycleView = cusRecycleView;
    this.includeRoot = includeRoot;
    this.itemInclude = itemInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand, so attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.app_common_item_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem8Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id first, so after a break, id names the view that was not found.
    missingId: {
      id = R.id.cus_RecycleView;
      RecyclerView cusRecycleView = rootView.findViewById(id);
      if (cusRecycleView == null) {
        break missingId;
      }

      id = R.id.include_root;
      FrameLayout includeRoot = rootView.findViewById(id);
      if (includeRoot == null) {
        break missingId;
      }

      id = R.id.item_include;
      View itemInclude = rootView.findViewById(id);
      if (itemInclude == null) {
        break missingId;
      }
      AppCommonItemInclude4Binding binding_itemInclude = AppCommonItemInclude4Binding.bind(itemInclude);

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new AppCommonItem8Binding((LinearLayout) rootView, cusRecycleView, includeRoot,
          binding_itemInclude);
    }
    // Only the first missing id of the three is reported, because the block is left at the first
    // failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
