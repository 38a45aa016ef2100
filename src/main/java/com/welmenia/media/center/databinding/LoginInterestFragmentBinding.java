/*
 * Binds the login_interest_fragment layout: a RelativeLayout root plus four child views, one of
 * them a TagFlowLayout and one a StateLayout. inflate builds the view tree and passes its root to
 * bind. bind looks up each child by ID and either returns a binding holding all four or throws
 * NullPointerException naming the first ID it could not find. Fields are final and set once, in
 * the private constructor.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LoginInterestFragmentBinding implements ViewBinding {
  /**
   * The inflated root itself, as returned by getRoot; it is never found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final TagFlowLayout idFlowlayout;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvInterestNum;

  private LoginInterestFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull TagFlowLayout idFlowlayout,
      @NonNull StateLayout stateLayout, @NonNull TextView tvInterestNum) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.idFlowlayout = idFlowlayout;
    this.stateLayout = stateLayout;
    this.tvInterestNum = tvInterestNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginInterestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginInterestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.login_interest_fragment, parent, false);
    // Calling with true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the four IDs in the order bt_next, id_flowlayout, stateLayout, tv_interest_num, and
   * fails on the first one absent. rootView has to be a RelativeLayout or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static LoginInterestFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.bt_next;
      AppCompatButton btNext = rootView.findViewById(id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.id_flowlayout;
      TagFlowLayout idFlowlayout = rootView.findViewById(id);
      if (idFlowlayout == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_interest_num;
      TextView tvInterestNum = rootView.findViewById(id);
      if (tvInterestNum == null) {
        break missingId;
      }

      return new LoginInterestFragmentBinding((RelativeLayout) rootView, btNext, idFlowlayout,
          stateLayout, tvInterestNum);
    }
    // The id left behind by the last lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
