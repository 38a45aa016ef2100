/*
 * Binds the center_activity_invitation_code layout, whose root is a ConstraintLayout, to typed
 * fields: a Banner with its RectangleIndicator, a StateLayout, a RecyclerView and a TitleBar.
 * inflate builds the view tree and hands its root to bind. bind finds each child by ID in a fixed
 * order and throws, naming the first ID it cannot find. The fields are final and set once in the
 * private constructor, so a binding exists only when all five views were found.
 */
package com.welmenia.media.center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welmenia.media.center.R;
import com.welmenia.media.widget.statelayout.StateLayout;
import com.welmenia.media.widget.toolbar.TitleBar;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class CenterActivityInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Found under R.id.third_party_container; the field name is that ID written in camel case.
   */
  @NonNull
  public final RecyclerView thirdPartyContainer;

  @NonNull
  public final TitleBar titleBar;

  private CenterActivityInvitationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner banner, @NonNull RectangleIndicator indicator,
      @NonNull StateLayout stateLayout, @NonNull RecyclerView thirdPartyContainer,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.stateLayout = stateLayout;
    this.thirdPartyContainer = thirdPartyContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() into its own
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterActivityInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout's own root rather than the parent.
    // The addView call below does any attaching and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.center_activity_invitation_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterActivityInvitationCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches the root and all its descendants. A null result breaks out of the
    // labelled block with id still set to the ID just tried.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.third_party_container;
      RecyclerView thirdPartyContainer = rootView.findViewById(id);
      if (thirdPartyContainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all five lookups. A root of another type
      // therefore passes the ID checks and then fails here with ClassCastException.
      return new CenterActivityInvitationCodeBinding((ConstraintLayout) rootView, banner, indicator,
          stateLayout, thirdPartyContainer, titleBar);
    }
    // getResourceName turns the failing numeric ID into its full resource name for the message.
    // For example, if banner is found but indicator is absent, the text names the indicator ID,
    // and stateLayout and the later IDs are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
