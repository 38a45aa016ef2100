/*
 * Binds the four views of one earn-integral item layout (title, intro and description texts and an
 * image) to final fields, so callers can fill them without ID lookups. inflate builds the tree and
 * passes it to bind, which finds the children in a fixed order and fails on the first one absent,
 * so every instance has all four.
 */
package com.welmenia.media.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.mall.R;

public final class MallEarnIntegralItemBinding implements ViewBinding {
  /**
   * Outermost view of the item; bind casts the root to LinearLayoutCompat, so a layout with a
   * different top element fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView taskDesc;

  @NonNull
  public final AppCompatImageView taskImage;

  @NonNull
  public final AppCompatTextView taskIntro;

  @NonNull
  public final AppCompatTextView taskTitle;

  private MallEarnIntegralItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView taskDesc, @NonNull AppCompatImageView taskImage,
      @NonNull AppCompatTextView taskIntro, @NonNull AppCompatTextView taskTitle) {
    this.rootView = rootView;
    this.taskDesc = taskDesc;
    this.taskImage = taskImage;
    this.taskIntro = taskIntro;
    this.taskTitle = taskTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MallEarnIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallEarnIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container, if given, only supplies LayoutParams here; attaching happens by hand below,
    // and asking for it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.mall_earn_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallEarnIntegralItemBinding bind(@NonNull View rootView) {
    int id;
    // A missing ID breaks to the throw below with id still holding it; for example, a layout
    // lacking task_intro passes task_desc and task_image, then stops and reports task_intro.
    missingId: {
      id = R.id.task_desc;
      AppCompatTextView taskDesc = rootView.findViewById(id);
      if (taskDesc == null) {
        break missingId;
      }

      id = R.id.task_image;
      AppCompatImageView taskImage = rootView.findViewById(id);
      if (taskImage == null) {
        break missingId;
      }

      id = R.id.task_intro;
      AppCompatTextView taskIntro = rootView.findViewById(id);
      if (taskIntro == null) {
        break missingId;
      }

      id = R.id.task_title;
      AppCompatTextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new MallEarnIntegralItemBinding((LinearLayoutCompat) rootView, taskDesc, taskImage,
          taskIntro, taskTitle);
    }
    // The ID that failed is turned into its resource name, so the message identifies the view by
    // name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
