/*
 * Turns the layout_shimmer_gd_invitations resource into one object with a typed reference for each
 * required placeholder view. Calls flow from either inflate overload to bind: inflation builds the
 * tree, attachment to a parent is optional, and bind then looks up every child by ID before
 * handing them all to the private constructor. If any lookup comes back empty, bind throws and no
 * binding is created, so every instance has all of its fields set. The fields are final, so an
 * instance keeps the same views for its whole life.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

/**
 * Holds references only and starts no animation itself, so any shimmer start or stop is up to the
 * code that uses these fields.
 */
public final class LayoutShimmerGdInvitationsBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; it is typed as LinearLayout because bind casts the
   * bound view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout adminIconInvite;

  @NonNull
  public final ShimmerFrameLayout buttonInvite;

  @NonNull
  public final ShimmerFrameLayout detailInvite;

  @NonNull
  public final ShimmerFrameLayout discountLabelInvite;

  @NonNull
  public final ShimmerFrameLayout discountPercentTextViewInvite;

  @NonNull
  public final ShimmerFrameLayout equalsInvite;

  @NonNull
  public final ShimmerFrameLayout infoLabel2Invite;

  @NonNull
  public final ShimmerFrameLayout infoLabel3Invite;

  @NonNull
  public final ShimmerFrameLayout infoLabel4Invite;

  @NonNull
  public final ShimmerFrameLayout infoLabel5Invite;

  @NonNull
  public final ShimmerFrameLayout infoLabel6Invite;

  @NonNull
  public final ShimmerFrameLayout infoLabelInvite;

  /**
   * A plain LinearLayout container rather than a shimmer wrapper, so shimmer methods are not
   * available through this field.
   */
  @NonNull
  public final LinearLayout labelsContainerInvite;

  @NonNull
  public final ShimmerFrameLayout nameTextViewInvite;

  @NonNull
  public final ShimmerFrameLayout ownerLabelInvite;

  @NonNull
  public final ShimmerFrameLayout participantIcon1Invite;

  @NonNull
  public final ShimmerFrameLayout participantIcon2Invite;

  @NonNull
  public final ShimmerFrameLayout participantIcon3Invite;

  @NonNull
  public final ShimmerFrameLayout participantIcon4Invite;

  @NonNull
  public final LinearLayout percentContainerInvite;

  @NonNull
  public final LinearLayout personsContainerInvite;

  @NonNull
  public final ShimmerFrameLayout plusInvite;

  /**
   * RelativeLayout container. Like the LinearLayout containers, it is a required view, checked in
   * bind the same way as the shimmer views.
   */
  @NonNull
  public final RelativeLayout usersContainerInvite;

  @NonNull
  public final RelativeLayout wheelViewContainerInvite;

  /**
   * Only bind calls this private constructor, after confirming each argument is non-null, so the
   * constructor simply stores the references.
   */
  private LayoutShimmerGdInvitationsBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout adminIconInvite, @NonNull ShimmerFrameLayout buttonInvite,
      @NonNull ShimmerFrameLayout detailInvite, @NonNull ShimmerFrameLayout discountLabelInvite,
      @NonNull ShimmerFrameLayout discountPercentTextViewInvite,
      @NonNull ShimmerFrameLayout equalsInvite, @NonNull ShimmerFrameLayout infoLabel2Invite,
      @NonNull ShimmerFrameLayout infoLabel3Invite, @NonNull ShimmerFrameLayout infoLabel4Invite,
      @NonNull ShimmerFrameLayout infoLabel5Invite, @NonNull ShimmerFrameLayout infoLabel6Invite,
      @NonNull ShimmerFrameLayout infoLabelInvite, @NonNull LinearLayout labelsContainerInvite,
      @NonNull ShimmerFrameLayout nameTextViewInvite, @NonNull ShimmerFrameLayout ownerLabelInvite,
      @NonNull ShimmerFrameLayout participantIcon1Invite,
      @NonNull ShimmerFrameLayout participantIcon2Invite,
      @NonNull ShimmerFrameLayout participantIcon3Invite,
      @NonNull ShimmerFrameLayout participantIcon4Invite,
      @NonNull LinearLayout percentContainerInvite, @NonNull LinearLayout personsContainerInvite,
      @NonNull ShimmerFrameLayout plusInvite, @NonNull RelativeLayout usersContainerInvite,
      @NonNull RelativeLayout wheelViewContainerInvite) {
    this.rootView = rootView;
    this.adminIconInvite = adminIconInvite;
    this.buttonInvite = buttonInvite;
    this.detailInvite = detailInvite;
    this.discountLabelInvite = discountLabelInvite;
    this.discountPercentTextViewInvite = discountPercentTextViewInvite;
    this.equalsInvite = equalsInvite;
    this.infoLabel2Invite = infoLabel2Invite;
    this.infoLabel3Invite = infoLabel3Invite;
    this.infoLabel4Invite = infoLabel4Invite;
    this.infoLabel5Invite = infoLabel5Invite;
    this.infoLabel6Invite = infoLabel6Invite;
    this.infoLabelInvite = infoLabelInvite;
    this.labelsContainerInvite = labelsContainerInvite;
    this.nameTextViewInvite = nameTextViewInvite;
    this.ownerLabelInvite = ownerLabelInvite;
    this.participantIcon1Invite = participantIcon1Invite;
    this.participantIcon2Invite = participantIcon2Invite;
    this.participantIcon3Invite = participantIcon3Invite;
    this.participantIcon4Invite = participantIcon4Invite;
    this.percentContainerInvite = percentContainerInvite;
    this.personsContainerInvite = personsContainerInvite;
    this.plusInvite = plusInvite;
    this.usersContainerInvite = usersContainerInvite;
    this.wheelViewContainerInvite = wheelViewContainerInvite;
  }

  /**
   * Gives back the root handed to bind; code that inflated without attaching must add it to a
   * container before it is shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment, so XML layout
   * parameters on the root are not applied against a parent until the caller adds getRoot() to
   * one.
   */
  @NonNull
  public static LayoutShimmerGdInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerGdInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent, if any, still shapes the root's layout parameters.
    // The manual addView below means the inflater returns the root and not the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_shimmer_gd_invitations, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that already exists; lookups follow a fixed order, so when several IDs are
   * missing only the first one in that order is reported.
   */
  @NonNull
  public static LayoutShimmerGdInvitationsBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so the ID of the failed lookup survives the break and can be
    // named in the exception.
    int id;
    // Every break leaves this block and goes straight to the throw; only when all lookups succeed
    // does control reach the return inside it.
    missingId: {
      id = R.id.adminIconInvite;
      // A null result means no view under rootView carries this ID. Because the target type is
      // inferred from the assignment, a view with the ID but a different class throws
      // ClassCastException at this line rather than giving null.
      ShimmerFrameLayout adminIconInvite = ViewBindings.findChildViewById(rootView, id);
      if (adminIconInvite == null) {
        break missingId;
      }

      id = R.id.buttonInvite;
      ShimmerFrameLayout buttonInvite = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvite == null) {
        break missingId;
      }

      id = R.id.detailInvite;
      ShimmerFrameLayout detailInvite = ViewBindings.findChildViewById(rootView, id);
      if (detailInvite == null) {
        break missingId;
      }

      id = R.id.discountLabelInvite;
      ShimmerFrameLayout discountLabelInvite = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelInvite == null) {
        break missingId;
      }

      id = R.id.discountPercentTextViewInvite;
      ShimmerFrameLayout discountPercentTextViewInvite = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextViewInvite == null) {
        break missingId;
      }

      id = R.id.equalsInvite;
      ShimmerFrameLayout equalsInvite = ViewBindings.findChildViewById(rootView, id);
      if (equalsInvite == null) {
        break missingId;
      }

      id = R.id.infoLabel2Invite;
      ShimmerFrameLayout infoLabel2Invite = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel2Invite == null) {
        break missingId;
      }

      id = R.id.infoLabel3Invite;
      ShimmerFrameLayout infoLabel3Invite = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel3Invite == null) {
        break missingId;
      }

      id = R.id.infoLabel4Invite;
      ShimmerFrameLayout infoLabel4Invite = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel4Invite == null) {
        break missingId;
      }

      id = R.id.infoLabel5Invite;
      ShimmerFrameLayout infoLabel5Invite = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel5Invite == null) {
        break missingId;
      }

      id = R.id.infoLabel6Invite;
      ShimmerFrameLayout infoLabel6Invite = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel6Invite == null) {
        break missingId;
      }

      id = R.id.infoLabelInvite;
      ShimmerFrameLayout infoLabelInvite = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelInvite == null) {
        break missingId;
      }

      // Containers get the same required check as shimmer views, so removing this container from
      // the layout makes bind throw.
      id = R.id.labelsContainerInvite;
      LinearLayout labelsContainerInvite = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainerInvite == null) {
        break missingId;
      }

      id = R.id.nameTextViewInvite;
      ShimmerFrameLayout nameTextViewInvite = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewInvite == null) {
        break missingId;
      }

      id = R.id.ownerLabelInvite;
      ShimmerFrameLayout ownerLabelInvite = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabelInvite == null) {
        break missingId;
      }

      id = R.id.participantIcon1Invite;
      ShimmerFrameLayout participantIcon1Invite = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon1Invite == null) {
        break missingId;
      }

      id = R.id.participantIcon2Invite;
      ShimmerFrameLayout participantIcon2Invite = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon2Invite == null) {
        break missingId;
      }

      id = R.id.participantIcon3Invite;
      ShimmerFrameLayout participantIcon3Invite = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon3Invite == null) {
        break missingId;
      }

      id = R.id.participantIcon4Invite;
      ShimmerFrameLayout participantIcon4Invite = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon4Invite == null) {
        break missingId;
      }

      id = R.id.percentContainerInvite;
      LinearLayout percentContainerInvite = ViewBindings.findChildViewById(rootView, id);
      if (percentContainerInvite == null) {
        break missingId;
      }

      id = R.id.personsContainerInvite;
      LinearLayout personsContainerInvite = ViewBindings.findChildViewById(rootView, id);
      if (personsContainerInvite == null) {
        break missingId;
      }

      // The failure message uses the resource name, so a layout without this view yields a message
      // ending in id/plusInvite.
      id = R.id.plusInvite;
      ShimmerFrameLayout plusInvite = ViewBindings.findChildViewById(rootView, id);
      if (plusInvite == null) {
        break missingId;
      }

      id = R.id.usersContainerInvite;
      RelativeLayout usersContainerInvite = ViewBindings.findChildViewById(rootView, id);
      if (usersContainerInvite == null) {
        break missingId;
      }

      id = R.id.wheelViewContainerInvite;
      RelativeLayout wheelViewContainerInvite = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewContainerInvite == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after every lookup has passed, so
      // a root of another type fails with ClassCastException at this point.
      return new LayoutShimmerGdInvitationsBinding((LinearLayout) rootView, adminIconInvite,
          buttonInvite, detailInvite, discountLabelInvite, discountPercentTextViewInvite,
          equalsInvite, infoLabel2Invite, infoLabel3Invite, infoLabel4Invite, infoLabel5Invite,
          infoLabel6Invite, infoLabelInvite, labelsContainerInvite, nameTextViewInvite,
          ownerLabelInvite, participantIcon1Invite, participantIcon2Invite, participantIcon3Invite,
          participantIcon4Invite, percentContainerInvite, personsContainerInvite, plusInvite,
          usersContainerInvite, wheelViewContainerInvite);
    }
    // getResourceName maps the saved numeric ID to its package:type/entry name, giving a readable
    // name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and propagates to whoever called bind, directly or through
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
