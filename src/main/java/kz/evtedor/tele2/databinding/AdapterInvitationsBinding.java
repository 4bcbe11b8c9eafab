/*
 * Wraps the inflated adapter_invitations layout, whose root is a LinearLayout, and exposes its
 * four text views as typed fields. Both inflate overloads end in bind, which finds each child by
 * id under the root and hands the results to the private constructor. An instance therefore exists
 * only once every child has been found. If a child is missing, bind stops at that id and throws
 * with its resource name.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterInvitationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterInvitationsAcceptButton;

  @NonNull
  public final TextView adapterInvitationsCancelButton;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView generalInfoLabel;

  /**
   * Refers to the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout wheelViewContainer;

  private AdapterInvitationsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterInvitationsAcceptButton,
      @NonNull TextView adapterInvitationsCancelButton, @NonNull TextView descriptionLabel,
      @NonNull TextView generalInfoLabel, @NonNull LinearLayout wheelViewContainer) {
    this.rootView = rootView;
    this.adapterInvitationsAcceptButton = adapterInvitationsAcceptButton;
    this.adapterInvitationsCancelButton = adapterInvitationsCancelButton;
    this.descriptionLabel = descriptionLabel;
    this.generalInfoLabel = generalInfoLabel;
    this.wheelViewContainer = wheelViewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater still uses parent for layout params but returns the layout's
    // own root rather than parent; attaching is done by hand next.
    View root = inflater.inflate(R.layout.adapter_invitations, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; the one-argument inflate passes null with
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInvitationsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.adapter_invitations_accept_button;
      TextView adapterInvitationsAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (adapterInvitationsAcceptButton == null) {
        break missingId;
      }

      id = R.id.adapter_invitations_cancel_button;
      TextView adapterInvitationsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (adapterInvitationsCancelButton == null) {
        break missingId;
      }

      id = R.id.descriptionLabel;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.generalInfoLabel;
      TextView generalInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (generalInfoLabel == null) {
        break missingId;
      }

      // The root itself is cast, so wheelViewContainer and getRoot() return the same view and this
      // step can never trigger the missing-id error.
      LinearLayout wheelViewContainer = (LinearLayout) rootView;

      return new AdapterInvitationsBinding((LinearLayout) rootView,
          adapterInvitationsAcceptButton, adapterInvitationsCancelButton, descriptionLabel,
          generalInfoLabel, wheelViewContainer);
    }
    // id still holds the lookup that returned null: if the cancel button is absent, the accept
    // lookup has succeeded, id is R.id.adapter_invitations_cancel_button, and the message ends
    // with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
