/*
 * Binds the views of the trust bottom-sheet layout to typed fields. inflate builds
 * R.layout.fragment_trust_bottom_sheet and passes its root to bind. bind finds each of the eight
 * children by ID in field order and calls the private constructor only when every one was found.
 * Any missing ID ends bind with a NullPointerException naming it, so a returned binding always has
 * all fields filled.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentTrustBottomSheetBinding implements ViewBinding {
  /**
   * Outermost view of the layout as received by bind, typed as ConstraintLayout and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentTrustBottomSheetCancelButton;

  @NonNull
  public final CardView fragmentTrustBottomSheetCardView;

  @NonNull
  public final TextView fragmentTrustBottomSheetConnectButton;

  @NonNull
  public final View fragmentTrustBottomSheetDivider;

  @NonNull
  public final ImageView fragmentTrustBottomSheetImageIv;

  @NonNull
  public final ProgressBar fragmentTrustBottomSheetProgressBar;

  @NonNull
  public final TextView fragmentTrustBottomSheetSubtitle;

  @NonNull
  public final TextView fragmentTrustBottomSheetTitle;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private FragmentTrustBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentTrustBottomSheetCancelButton,
      @NonNull CardView fragmentTrustBottomSheetCardView,
      @NonNull TextView fragmentTrustBottomSheetConnectButton,
      @NonNull View fragmentTrustBottomSheetDivider,
      @NonNull ImageView fragmentTrustBottomSheetImageIv,
      @NonNull ProgressBar fragmentTrustBottomSheetProgressBar,
      @NonNull TextView fragmentTrustBottomSheetSubtitle,
      @NonNull TextView fragmentTrustBottomSheetTitle) {
    this.rootView = rootView;
    this.fragmentTrustBottomSheetCancelButton = fragmentTrustBottomSheetCancelButton;
    this.fragmentTrustBottomSheetCardView = fragmentTrustBottomSheetCardView;
    this.fragmentTrustBottomSheetConnectButton = fragmentTrustBottomSheetConnectButton;
    this.fragmentTrustBottomSheetDivider = fragmentTrustBottomSheetDivider;
    this.fragmentTrustBottomSheetImageIv = fragmentTrustBottomSheetImageIv;
    this.fragmentTrustBottomSheetProgressBar = fragmentTrustBottomSheetProgressBar;
    this.fragmentTrustBottomSheetSubtitle = fragmentTrustBottomSheetSubtitle;
    this.fragmentTrustBottomSheetTitle = fragmentTrustBottomSheetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root gets no layout
   * parameters from a container and is not attached.
   */
  @NonNull
  public static FragmentTrustBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrustBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent; a
    // non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_trust_bottom_sheet, parent, false);
    // When attachToParent is true, parent must not be null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required ID among its children; otherwise
   * this throws ClassCastException or NullPointerException.
   */
  @NonNull
  public static FragmentTrustBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup currently being tried, so on any break the code after
    // this block reports that exact view.
    missingId: {
      id = R.id.fragment_trust_bottom_sheet_cancel_button;
      TextView fragmentTrustBottomSheetCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustBottomSheetCancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_trust_bottom_sheet_cardView;
      CardView fragmentTrustBottomSheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustBottomSheetCardView == null) {
        break missingId;
      }

      id = R.id.fragment_trust_bottom_sheet_connect_button;
      TextView fragmentTrustBottomSheetConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustBottomSheetConnectButton == null) {
        break missingId;
      }

      id = R.id.fragment_trust_bottom_sheet_divider;
      // The divider is typed as plain View, so any view class under this ID is accepted.
      View fragmentTrustBottomSheetDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustBottomSheetDivider == null) {
        break missingId;
      }

      id = R.id.fragment_trust_bottom_sheet_imageIv;
      ImageView fragmentTrustBottomSheetImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustBottomSheetImageIv == null) {
        break missingId;
      }

      id = R.id.fragment_trust_bottom_sheet_progressBar;
      ProgressBar fragmentTrustBottomSheetProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustBottomSheetProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_trust_bottom_sheet_subtitle;
      TextView fragmentTrustBottomSheetSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustBottomSheetSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_trust_bottom_sheet_title;
      TextView fragmentTrustBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustBottomSheetTitle == null) {
        break missingId;
      }

      // The cast on rootView happens only here, after all lookups, so a root of the wrong type is
      // detected only once all children have been found.
      return new FragmentTrustBottomSheetBinding((ConstraintLayout) rootView,
          fragmentTrustBottomSheetCancelButton, fragmentTrustBottomSheetCardView,
          fragmentTrustBottomSheetConnectButton, fragmentTrustBottomSheetDivider,
          fragmentTrustBottomSheetImageIv, fragmentTrustBottomSheetProgressBar,
          fragmentTrustBottomSheetSubtitle, fragmentTrustBottomSheetTitle);
    }
    // Example: if fragment_trust_bottom_sheet_connect_button is absent, the cancel-button and
    // card-view lookups pass, id holds the connect button's ID at the break, and its resource name
    // goes into the message; the remaining five IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
