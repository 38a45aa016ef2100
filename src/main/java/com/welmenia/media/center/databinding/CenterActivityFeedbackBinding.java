/*
 * Binds one inflated copy of layout center_activity_feedback to four typed final fields plus its
 * LinearLayout root. inflate builds the tree and passes it to bind, which looks up the four
 * children in declaration order and throws on the first absent id, naming it.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.toolbar.TitleBar;

public final class CenterActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFeedback;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Held as EditText, so bind requires the view under tv_content to be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvLength;

  private CenterActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFeedback, @NonNull TitleBar titleBar,
      @NonNull EditText tvContent, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back for bind. parent still
    // supplies layout params. Attaching happens below only if asked, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.center_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityFeedbackBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it names the missing view; with tv_content absent the
    // message ends in id/tv_content and tv_length is never looked up.
    int id;
    missingId: {
      id = R.id.btn_feedback;
      AppCompatButton btnFeedback = rootView.findViewById(id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      // Casting needs a LinearLayout root; any other root type throws ClassCastException here
      // after the four lookups succeed.
      return new CenterActivityFeedbackBinding((LinearLayout) rootView, btnFeedback, titleBar,
          tvContent, tvLength);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
