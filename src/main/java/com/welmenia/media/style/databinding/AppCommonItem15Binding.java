/*
 * Binds app_common_item_15, whose root is a ConstraintLayout, to a CircleImageView, a Barrier, two
 * text views and a FollowView. inflate builds the view tree and hands it to bind. bind finds the
 * five children by id in a fixed order, then either returns a holder of final references or throws
 * naming the first absent id. Because bind accepts any root view, the same path serves freshly
 * inflated rows and views inflated elsewhere.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.style.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class AppCommonItem15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * A Barrier is a ConstraintLayout helper positioned from the views it references; it is bound
   * like the others, so its id must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final FollowView tvFollow;

  private AppCommonItem15Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView avatar, @NonNull Barrier barrier, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView subTitle, @NonNull FollowView tvFollow) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.barrier = barrier;
    this.name = name;
    this.subTitle = subTitle;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCommonItem15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCommonItem15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent even though attaching is done separately. With
    // attachToParent false, parent may be null, as the one-argument overload passes.
    View root = inflater.inflate(R.layout.app_common_item_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCommonItem15Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores the id before searching, so after any break the variable still holds the id
    // of the view that was not found; a missing sub_title, for example, leaves id at the sub_title
    // id.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      FollowView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires a ConstraintLayout at
      // the top of the layout.
      return new AppCommonItem15Binding((ConstraintLayout) rootView, avatar, barrier, name,
          subTitle, tvFollow);
    }
    // The id is resolved to its resource name for the message, and the failure is raised as a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
