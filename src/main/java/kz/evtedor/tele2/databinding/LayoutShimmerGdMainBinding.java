/*
 * Binds the views of the layout_shimmer_gd_main layout to typed fields so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind.
 * bind looks up nineteen child views by id in a fixed order and passes them, with the root, to the
 * private constructor. Every field is final and set once, so the binding never changes after
 * construction. If any id is absent, bind stops at the first gap and throws a NullPointerException
 * naming that id instead of returning a partly filled binding.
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

public final class LayoutShimmerGdMainBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts the inflated root to LinearLayout, so the layout's
   * top-level element must stay one or bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field comes from a lookup in bind that already rejected null, so callers may
   * use it without a null check.
   */
  @NonNull
  public final ShimmerFrameLayout adminIconActive;

  @NonNull
  public final ShimmerFrameLayout discountLabelActive;

  @NonNull
  public final ShimmerFrameLayout discountPercentTextViewActive;

  @NonNull
  public final ShimmerFrameLayout equalsActive;

  @NonNull
  public final ShimmerFrameLayout infoLabel2Active;

  @NonNull
  public final ShimmerFrameLayout infoLabelActive;

  /**
   * Unlike most neighbours this is a plain LinearLayout; findChildViewById returns a generic type
   * that is cast at assignment, so changing this view's type in the layout without changing the
   * field makes bind throw a ClassCastException.
   */
  @NonNull
  public final LinearLayout labelsContainerActive;

  @NonNull
  public final ShimmerFrameLayout nameTextViewActive;

  @NonNull
  public final ShimmerFrameLayout ownerLabelActive;

  @NonNull
  public final ShimmerFrameLayout participantIcon1Active;

  @NonNull
  public final ShimmerFrameLayout participantIcon2Active;

  @NonNull
  public final ShimmerFrameLayout participantIcon3Active;

  @NonNull
  public final ShimmerFrameLayout participantIcon4Active;

  @NonNull
  public final LinearLayout percentContainerActive;

  @NonNull
  public final LinearLayout personsContainerActive;

  @NonNull
  public final ShimmerFrameLayout plusActive;

  @NonNull
  public final ShimmerFrameLayout tabLayoutActive;

  @NonNull
  public final RelativeLayout usersContainerActive;

  @NonNull
  public final RelativeLayout wheelViewContainer;

  /**
   * Private, so bind is the only way to build an instance; the argument order must match the call
   * in bind exactly, because many parameters share the ShimmerFrameLayout type and a swapped pair
   * would still compile.
   */
  private LayoutShimmerGdMainBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout adminIconActive,
      @NonNull ShimmerFrameLayout discountLabelActive,
      @NonNull ShimmerFrameLayout discountPercentTextViewActive,
      @NonNull ShimmerFrameLayout equalsActive, @NonNull ShimmerFrameLayout infoLabel2Active,
      @NonNull ShimmerFrameLayout infoLabelActive, @NonNull LinearLayout labelsContainerActive,
      @NonNull ShimmerFrameLayout nameTextViewActive, @NonNull ShimmerFrameLayout ownerLabelActive,
      @NonNull ShimmerFrameLayout participantIcon1Active,
      @NonNull ShimmerFrameLayout participantIcon2Active,
      @NonNull ShimmerFrameLayout participantIcon3Active,
      @NonNull ShimmerFrameLayout participantIcon4Active,
      @NonNull LinearLayout percentContainerActive, @NonNull LinearLayout personsContainerActive,
      @NonNull ShimmerFrameLayout plusActive, @NonNull ShimmerFrameLayout tabLayoutActive,
      @NonNull RelativeLayout usersContainerActive,
      @NonNull RelativeLayout wheelViewContainer) {
    this.rootView = rootView;
    this.adminIconActive = adminIconActive;
    this.discountLabelActive = discountLabelActive;
    this.discountPercentTextViewActive = discountPercentTextViewActive;
    this.equalsActive = equalsActive;
    this.infoLabel2Active = infoLabel2Active;
    this.infoLabelActive = infoLabelActive;
    this.labelsContainerActive = labelsContainerActive;
    this.nameTextViewActive = nameTextViewActive;
    this.ownerLabelActive = ownerLabelActive;
    this.participantIcon1Active = participantIcon1Active;
    this.participantIcon2Active = participantIcon2Active;
    this.participantIcon3Active = participantIcon3Active;
    this.participantIcon4Active = participantIcon4Active;
    this.percentContainerActive = percentContainerActive;
    this.personsContainerActive = personsContainerActive;
    this.plusActive = plusActive;
    this.tabLayoutActive = tabLayoutActive;
    this.usersContainerActive = usersContainerActive;
    this.wheelViewContainer = wheelViewContainer;
  }

  /**
   * Narrows ViewBinding's return type to LinearLayout, so callers need no cast when working with
   * the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerGdMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes have no container to resolve
    // against and the root is left unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerGdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent here only supplies layout
    // params and the attach happens explicitly below; asking to attach therefore requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_shimmer_gd_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through the same lookups, so a layout lacking a view still
    // throws after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerGdMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The block ends in a return, so leaving it by break is the only path to the throw below; the
    // label and the later String share a name, which Java allows because labels and variables are
    // separate namespaces.
    missingId: {
      id = R.id.adminIconActive;
      // findChildViewById searches the descendants of rootView and returns null, not an exception,
      // when none carries the id; that null is what each check relies on.
      ShimmerFrameLayout adminIconActive = ViewBindings.findChildViewById(rootView, id);
      if (adminIconActive == null) {
        break missingId;
      }

      id = R.id.discountLabelActive;
      ShimmerFrameLayout discountLabelActive = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so the first absent id wins: if adminIconActive is found but
      // discountLabelActive is not, id still holds R.id.discountLabelActive when the break fires,
      // and the message names it even if later views are missing too.
      if (discountLabelActive == null) {
        break missingId;
      }

      id = R.id.discountPercentTextViewActive;
      ShimmerFrameLayout discountPercentTextViewActive = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextViewActive == null) {
        break missingId;
      }

      id = R.id.equalsActive;
      ShimmerFrameLayout equalsActive = ViewBindings.findChildViewById(rootView, id);
      if (equalsActive == null) {
        break missingId;
      }

      id = R.id.infoLabel2Active;
      ShimmerFrameLayout infoLabel2Active = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel2Active == null) {
        break missingId;
      }

      id = R.id.infoLabelActive;
      ShimmerFrameLayout infoLabelActive = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelActive == null) {
        break missingId;
      }

      id = R.id.labelsContainerActive;
      LinearLayout labelsContainerActive = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainerActive == null) {
        break missingId;
      }

      id = R.id.nameTextViewActive;
      ShimmerFrameLayout nameTextViewActive = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewActive == null) {
        break missingId;
      }

      id = R.id.ownerLabelActive;
      ShimmerFrameLayout ownerLabelActive = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabelActive == null) {
        break missingId;
      }

      id = R.id.participantIcon1Active;
      ShimmerFrameLayout participantIcon1Active = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon1Active == null) {
        break missingId;
      }

      id = R.id.participantIcon2Active;
      ShimmerFrameLayout participantIcon2Active = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon2Active == null) {
        break missingId;
      }

      id = R.id.participantIcon3Active;
      ShimmerFrameLayout participantIcon3Active = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon3Active == null) {
        break missingId;
      }

      id = R.id.participantIcon4Active;
      ShimmerFrameLayout participantIcon4Active = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon4Active == null) {
        break missingId;
      }

      id = R.id.percentContainerActive;
      LinearLayout percentContainerActive = ViewBindings.findChildViewById(rootView, id);
      if (percentContainerActive == null) {
        break missingId;
      }

      id = R.id.personsContainerActive;
      LinearLayout personsContainerActive = ViewBindings.findChildViewById(rootView, id);
      if (personsContainerActive == null) {
        break missingId;
      }

      id = R.id.plusActive;
      ShimmerFrameLayout plusActive = ViewBindings.findChildViewById(rootView, id);
      if (plusActive == null) {
        break missingId;
      }

      id = R.id.tabLayoutActive;
      ShimmerFrameLayout tabLayoutActive = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutActive == null) {
        break missingId;
      }

      id = R.id.usersContainerActive;
      RelativeLayout usersContainerActive = ViewBindings.findChildViewById(rootView, id);
      if (usersContainerActive == null) {
        break missingId;
      }

      id = R.id.wheelViewContainer;
      RelativeLayout wheelViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewContainer == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new LayoutShimmerGdMainBinding((LinearLayout) rootView, adminIconActive,
          discountLabelActive, discountPercentTextViewActive, equalsActive, infoLabel2Active,
          infoLabelActive, labelsContainerActive, nameTextViewActive, ownerLabelActive,
          participantIcon1Active, participantIcon2Active, participantIcon3Active,
          participantIcon4Active, percentContainerActive, personsContainerActive, plusActive,
          tabLayoutActive, usersContainerActive, wheelViewContainer);
    }
    // Turns the numeric id of the first missing view into its package:type/entry resource name, so
    // the message points at a layout entry rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
