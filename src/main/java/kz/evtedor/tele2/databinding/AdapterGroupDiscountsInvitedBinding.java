/*
 * Binds a layout with a ConstraintLayout root and two TextViews, inviteStatus and
 * userNumberTextView. inflate creates the root and passes it to bind, which searches for
 * inviteStatus first and userNumberTextView second and builds the binding only if both are found.
 * When one is missing, the NullPointerException carries that ID's resource name, and if both are
 * missing it names inviteStatus.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterGroupDiscountsInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView inviteStatus;

  @NonNull
  public final TextView userNumberTextView;

  private AdapterGroupDiscountsInvitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView inviteStatus, @NonNull TextView userNumberTextView) {
    this.rootView = rootView;
    this.inviteStatus = inviteStatus;
    this.userNumberTextView = userNumberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupDiscountsInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no LayoutParams and are dropped by the
    // inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupDiscountsInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is true the addView below attaches, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.adapter_group_discounts_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupDiscountsInvitedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.inviteStatus;
      TextView inviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (inviteStatus == null) {
        break missingId;
      }

      id = R.id.userNumberTextView;
      TextView userNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNumberTextView == null) {
        break missingId;
      }

      return new AdapterGroupDiscountsInvitedBinding((ConstraintLayout) rootView, inviteStatus,
          userNumberTextView);
    }
    // getResourceName gives the package:id/name form, so the message ends in id/inviteStatus or
    // id/userNumberTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
