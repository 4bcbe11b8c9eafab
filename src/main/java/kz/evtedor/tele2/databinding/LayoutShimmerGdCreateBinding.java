/*
 * Turns the layout_shimmer_gd_create resource into one object holding typed references to its
 * placeholder views, so callers reach them without repeated lookups. Both inflate overloads build
 * the view tree, optionally add it to a parent, and then pass the root to bind. Bind looks up
 * every required child by ID and hands the results to the private constructor. An instance
 * therefore exists only when all lookups succeed; otherwise bind throws, so no caller ever holds a
 * partly filled binding. All fields are final and set once, so the object never changes after
 * construction.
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
 * Each public field is a direct reference into the inflated tree, so any change made through a
 * field acts on the view that is actually shown.
 */
public final class LayoutShimmerGdCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its static type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout adminIconCreate;

  @NonNull
  public final ShimmerFrameLayout button;

  @NonNull
  public final ShimmerFrameLayout detailCreate;

  @NonNull
  public final ShimmerFrameLayout discountLabelCreate;

  @NonNull
  public final ShimmerFrameLayout discountPercentTextViewCreate;

  @NonNull
  public final ShimmerFrameLayout equalsCreate;

  @NonNull
  public final ShimmerFrameLayout infoLabel2Create;

  @NonNull
  public final ShimmerFrameLayout infoLabel3Create;

  @NonNull
  public final ShimmerFrameLayout infoLabel4Create;

  @NonNull
  public final ShimmerFrameLayout infoLabel5Create;

  @NonNull
  public final ShimmerFrameLayout infoLabel6Create;

  @NonNull
  public final ShimmerFrameLayout infoLabelCreate;

  /**
   * One of the three plain LinearLayout containers rather than a ShimmerFrameLayout, so shimmer
   * methods are not available on this reference.
   */
  @NonNull
  public final LinearLayout labelsContainerCreate;

  @NonNull
  public final ShimmerFrameLayout nameTextViewCreate;

  @NonNull
  public final ShimmerFrameLayout ownerLabelCreate;

  @NonNull
  public final ShimmerFrameLayout participantIcon1Create;

  @NonNull
  public final ShimmerFrameLayout participantIcon2Create;

  @NonNull
  public final ShimmerFrameLayout participantIcon3Create;

  @NonNull
  public final ShimmerFrameLayout participantIcon4Create;

  @NonNull
  public final LinearLayout percentContainerCreate;

  @NonNull
  public final LinearLayout personsContainerCreate;

  @NonNull
  public final ShimmerFrameLayout plusv;

  @NonNull
  public final RelativeLayout usersContainerCreate;

  @NonNull
  public final RelativeLayout wheelViewContainerCreate;

  /**
   * Private, so bind is the only way to create an instance; bind has already rejected null for
   * every argument, and this constructor only stores each reference without checking it again.
   */
  private LayoutShimmerGdCreateBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout adminIconCreate, @NonNull ShimmerFrameLayout button,
      @NonNull ShimmerFrameLayout detailCreate, @NonNull ShimmerFrameLayout discountLabelCreate,
      @NonNull ShimmerFrameLayout discountPercentTextViewCreate,
      @NonNull ShimmerFrameLayout equalsCreate, @NonNull ShimmerFrameLayout infoLabel2Create,
      @NonNull ShimmerFrameLayout infoLabel3Create, @NonNull ShimmerFrameLayout infoLabel4Create,
      @NonNull ShimmerFrameLayout infoLabel5Create, @NonNull ShimmerFrameLayout infoLabel6Create,
      @NonNull ShimmerFrameLayout infoLabelCreate, @NonNull LinearLayout labelsContainerCreate,
      @NonNull ShimmerFrameLayout nameTextViewCreate, @NonNull ShimmerFrameLayout ownerLabelCreate,
      @NonNull ShimmerFrameLayout participantIcon1Create,
      @NonNull ShimmerFrameLayout participantIcon2Create,
      @NonNull ShimmerFrameLayout participantIcon3Create,
      @NonNull ShimmerFrameLayout participantIcon4Create,
      @NonNull LinearLayout percentContainerCreate, @NonNull LinearLayout personsContainerCreate,
      @NonNull ShimmerFrameLayout plusv, @NonNull RelativeLayout usersContainerCreate,
      @NonNull RelativeLayout wheelViewContainerCreate) {
    this.rootView = rootView;
    this.adminIconCreate = adminIconCreate;
    this.button = button;
    this.detailCreate = detailCreate;
    this.discountLabelCreate = discountLabelCreate;
    this.discountPercentTextViewCreate = discountPercentTextViewCreate;
    this.equalsCreate = equalsCreate;
    this.infoLabel2Create = infoLabel2Create;
    this.infoLabel3Create = infoLabel3Create;
    this.infoLabel4Create = infoLabel4Create;
    this.infoLabel5Create = infoLabel5Create;
    this.infoLabel6Create = infoLabel6Create;
    this.infoLabelCreate = infoLabelCreate;
    this.labelsContainerCreate = labelsContainerCreate;
    this.nameTextViewCreate = nameTextViewCreate;
    this.ownerLabelCreate = ownerLabelCreate;
    this.participantIcon1Create = participantIcon1Create;
    this.participantIcon2Create = participantIcon2Create;
    this.participantIcon3Create = participantIcon3Create;
    this.participantIcon4Create = participantIcon4Create;
    this.percentContainerCreate = percentContainerCreate;
    this.personsContainerCreate = personsContainerCreate;
    this.plusv = plusv;
    this.usersContainerCreate = usersContainerCreate;
    this.wheelViewContainerCreate = wheelViewContainerCreate;
  }

  /**
   * Returns the root that bind received; when inflate was called without attachment, the caller
   * must add this view to a container for it to appear.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout parameters from the XML are not
   * resolved against any parent, and the caller must place getRoot() in a container itself.
   */
  @NonNull
  public static LayoutShimmerGdCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerGdCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case. The parent, when given, still supplies
    // layout parameters for the root. Attaching by hand below keeps the return value the root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_shimmer_gd_create, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated, whether from inflate or elsewhere. The lookups run in a
   * fixed order and the first missing ID ends the scan, so only that one ID is reported even if
   * several are missing.
   */
  @NonNull
  public static LayoutShimmerGdCreateBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup, which the error message below names.
    int id;
    // The labeled block acts as a forward jump: any break skips the constructor call and lands on
    // the throw, while reaching the return means every view was found.
    missingId: {
      id = R.id.adminIconCreate;
      // findChildViewById returns null when no view under rootView has this ID. Its return type is
      // inferred from the assignment, so a view that has the ID but another class fails with
      // ClassCastException here instead of returning null.
      ShimmerFrameLayout adminIconCreate = ViewBindings.findChildViewById(rootView, id);
      if (adminIconCreate == null) {
        break missingId;
      }

      id = R.id.button;
      ShimmerFrameLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.detailCreate;
      ShimmerFrameLayout detailCreate = ViewBindings.findChildViewById(rootView, id);
      if (detailCreate == null) {
        break missingId;
      }

      id = R.id.discountLabelCreate;
      ShimmerFrameLayout discountLabelCreate = ViewBindings.findChildViewById(rootView, id);
      if (discountLabelCreate == null) {
        break missingId;
      }

      id = R.id.discountPercentTextViewCreate;
      ShimmerFrameLayout discountPercentTextViewCreate = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentTextViewCreate == null) {
        break missingId;
      }

      id = R.id.equalsCreate;
      ShimmerFrameLayout equalsCreate = ViewBindings.findChildViewById(rootView, id);
      if (equalsCreate == null) {
        break missingId;
      }

      id = R.id.infoLabel2Create;
      ShimmerFrameLayout infoLabel2Create = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel2Create == null) {
        break missingId;
      }

      id = R.id.infoLabel3Create;
      ShimmerFrameLayout infoLabel3Create = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel3Create == null) {
        break missingId;
      }

      id = R.id.infoLabel4Create;
      ShimmerFrameLayout infoLabel4Create = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel4Create == null) {
        break missingId;
      }

      id = R.id.infoLabel5Create;
      ShimmerFrameLayout infoLabel5Create = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel5Create == null) {
        break missingId;
      }

      id = R.id.infoLabel6Create;
      ShimmerFrameLayout infoLabel6Create = ViewBindings.findChildViewById(rootView, id);
      if (infoLabel6Create == null) {
        break missingId;
      }

      id = R.id.infoLabelCreate;
      ShimmerFrameLayout infoLabelCreate = ViewBindings.findChildViewById(rootView, id);
      if (infoLabelCreate == null) {
        break missingId;
      }

      // The same null check guards containers, so a layout variant without this container fails
      // bind even though it is not a shimmer view.
      id = R.id.labelsContainerCreate;
      LinearLayout labelsContainerCreate = ViewBindings.findChildViewById(rootView, id);
      if (labelsContainerCreate == null) {
        break missingId;
      }

      id = R.id.nameTextViewCreate;
      ShimmerFrameLayout nameTextViewCreate = ViewBindings.findChildViewById(rootView, id);
      if (nameTextViewCreate == null) {
        break missingId;
      }

      id = R.id.ownerLabelCreate;
      ShimmerFrameLayout ownerLabelCreate = ViewBindings.findChildViewById(rootView, id);
      if (ownerLabelCreate == null) {
        break missingId;
      }

      id = R.id.participantIcon1Create;
      ShimmerFrameLayout participantIcon1Create = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon1Create == null) {
        break missingId;
      }

      id = R.id.participantIcon2Create;
      ShimmerFrameLayout participantIcon2Create = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon2Create == null) {
        break missingId;
      }

      id = R.id.participantIcon3Create;
      ShimmerFrameLayout participantIcon3Create = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon3Create == null) {
        break missingId;
      }

      id = R.id.participantIcon4Create;
      ShimmerFrameLayout participantIcon4Create = ViewBindings.findChildViewById(rootView, id);
      if (participantIcon4Create == null) {
        break missingId;
      }

      id = R.id.percentContainerCreate;
      LinearLayout percentContainerCreate = ViewBindings.findChildViewById(rootView, id);
      if (percentContainerCreate == null) {
        break missingId;
      }

      id = R.id.personsContainerCreate;
      LinearLayout personsContainerCreate = ViewBindings.findChildViewById(rootView, id);
      if (personsContainerCreate == null) {
        break missingId;
      }

      id = R.id.plusv;
      ShimmerFrameLayout plusv = ViewBindings.findChildViewById(rootView, id);
      if (plusv == null) {
        break missingId;
      }

      id = R.id.usersContainerCreate;
      RelativeLayout usersContainerCreate = ViewBindings.findChildViewById(rootView, id);
      if (usersContainerCreate == null) {
        break missingId;
      }

      id = R.id.wheelViewContainerCreate;
      RelativeLayout wheelViewContainerCreate = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewContainerCreate == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups; a root that is not a LinearLayout passes
      // every check above and then throws ClassCastException.
      return new LayoutShimmerGdCreateBinding((LinearLayout) rootView, adminIconCreate, button,
          detailCreate, discountLabelCreate, discountPercentTextViewCreate, equalsCreate,
          infoLabel2Create, infoLabel3Create, infoLabel4Create, infoLabel5Create, infoLabel6Create,
          infoLabelCreate, labelsContainerCreate, nameTextViewCreate, ownerLabelCreate,
          participantIcon1Create, participantIcon2Create, participantIcon3Create,
          participantIcon4Create, percentContainerCreate, personsContainerCreate, plusv,
          usersContainerCreate, wheelViewContainerCreate);
    }
    // Turns the numeric ID back into its resource name for a readable message; for example, a
    // layout lacking plusv yields a message ending in id/plusv.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches the caller of bind, or the caller of
    // inflate when bind was reached that way.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
