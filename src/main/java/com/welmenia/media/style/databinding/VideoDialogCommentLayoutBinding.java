/*
 * Holds the views of the video comment dialog layout in typed fields, so callers reach them
 * without their own lookups. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and hand the root to bind. bind looks up nine child views by
 * id in a fixed order. If any of them is absent it throws a NullPointerException naming the first
 * missing id; otherwise it casts the root to ConstraintLayout and builds the binding. Every field
 * is final and is set once, in the private constructor.
 */
package com.welmenia.media.style.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.style.R;
import com.welmenia.media.widget.recycleview.VerticalScrollRecyclerView;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VideoDialogCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final VerticalScrollRecyclerView comment;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayoutCompat inputRoot;

  @NonNull
  public final FrameLayout listRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StateLayout stateLayoutDiscuss;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvInputComment;

  private VideoDialogCommentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView close, @NonNull VerticalScrollRecyclerView comment,
      @NonNull View divider, @NonNull LinearLayoutCompat inputRoot,
      @NonNull FrameLayout listRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull StateLayout stateLayoutDiscuss, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvInputComment) {
    this.rootView = rootView;
    this.close = close;
    this.comment = comment;
    this.divider = divider;
    this.inputRoot = inputRoot;
    this.listRoot = listRoot;
    this.refreshLayout = refreshLayout;
    this.stateLayoutDiscuss = stateLayoutDiscuss;
    this.tvComment = tvComment;
    this.tvInputComment = tvInputComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, while still taking layout parameters from a non-null parent. Attaching is done
    // by hand on the next line.
    View root = inflater.inflate(R.layout.video_dialog_comment_layout, parent, false);
    // Passing attachToParent as true requires a non-null parent; with null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDialogCommentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view
    int id;
    missingId: {
      // The lookup order decides which id is reported. For example, if both comment and divider
      // are missing, only comment's name appears in the exception.
      id = R.id.close;
      AppCompatImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment;
      VerticalScrollRecyclerView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.input_root;
      LinearLayoutCompat inputRoot = rootView.findViewById(id);
      if (inputRoot == null) {
        break missingId;
      }

      id = R.id.list_root;
      FrameLayout listRoot = rootView.findViewById(id);
      if (listRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.stateLayoutDiscuss;
      StateLayout stateLayoutDiscuss = rootView.findViewById(id);
      if (stateLayoutDiscuss == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_input_comment;
      AppCompatTextView tvInputComment = rootView.findViewById(id);
      if (tvInputComment == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new VideoDialogCommentLayoutBinding((ConstraintLayout) rootView, close, comment,
          divider, inputRoot, listRoot, refreshLayout, stateLayoutDiscuss, tvComment,
          tvInputComment);
    }
    // getResourceName gives the full package:type/entry form of the id, which makes the message
    // point at the exact view in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
