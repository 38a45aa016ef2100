/*
 * Binds the news_detail_group layout, a ConstraintLayout with a circular avatar, a name container,
 * a follow control and two text views (name and time). The inflate overloads inflate the layout
 * and then call bind. bind can also be used on an already inflated tree, for example one row's
 * view. bind looks each child up by id, in field order, and throws NullPointerException naming the
 * first missing one, so a returned binding always has all five fields set.
 */
package com.welmenia.media.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.imageview.CircleImageView;
import com.welmenia.media.news.R;
import com.welmenia.media.style.widget.followView.FollowView;

public final class NewsDetailGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final FollowView tvFocus;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTimeGroup;

  private NewsDetailGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llName, @NonNull FollowView tvFocus,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTimeGroup) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llName = llName;
    this.tvFocus = tvFocus;
    this.tvName = tvName;
    this.tvTimeGroup = tvTimeGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDetailGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, which leaves the root without parent-derived layout params and
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsDetailGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params while still not attaching.
    // Attaching only happens through addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.news_detail_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDetailGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search, id records the view being looked for, so leaving the block early keeps
    // the id of the first view not found. Checks stop at that point.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      // FollowView and CircleImageView are the app's own widget classes. A view with one of these
      // ids but of another class throws ClassCastException during assignment rather than a
      // missing-view error.
      FollowView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_group;
      AppCompatTextView tvTimeGroup = rootView.findViewById(id);
      if (tvTimeGroup == null) {
        break missingId;
      }

      // tvName and tvTimeGroup are both AppCompatTextView, so these arguments must keep the
      // constructor's order or the two fields would swap silently. The root cast requires a
      // ConstraintLayout.
      return new NewsDetailGroupBinding((ConstraintLayout) rootView, ivHead, llName, tvFocus, tvName,
          tvTimeGroup);
    }
    // getResourceName turns the leftover id into its full resource name, so the message identifies
    // the missing view, such as the tv_time_group entry if only that one were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
