/*
 * Gives typed access to the six views of the fragment_active_service_bottom_dialog layout under a
 * ConstraintLayout root: a divider, cancel and connect TextViews, a ProgressBar, and subtitle and
 * title TextViews. The inflate overloads create the tree from that layout and hand it to bind.
 * bind resolves each child by id in a fixed order and builds the holder only if every one is
 * found. A missing child stops the lookup and raises an exception naming it, and a root that is
 * not a ConstraintLayout fails at the cast.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentActiveServiceBottomDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so callers get only View methods on the divider unless they cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView fragmentActiveServiceBottomDialogCancelButton;

  @NonNull
  public final TextView fragmentActiveServiceBottomDialogConnectButton;

  /**
   * Only a reference; nothing in this class sets its visibility or progress.
   */
  @NonNull
  public final ProgressBar fragmentActiveServiceBottomDialogProgressBar;

  @NonNull
  public final TextView fragmentActiveServiceBottomDialogSubtitle;

  @NonNull
  public final TextView fragmentActiveServiceBottomDialogTitle;

  /**
   * Private, so instances come only from bind, which passes every view after checking it is
   * non-null.
   */
  private FragmentActiveServiceBottomDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView fragmentActiveServiceBottomDialogCancelButton,
      @NonNull TextView fragmentActiveServiceBottomDialogConnectButton,
      @NonNull ProgressBar fragmentActiveServiceBottomDialogProgressBar,
      @NonNull TextView fragmentActiveServiceBottomDialogSubtitle,
      @NonNull TextView fragmentActiveServiceBottomDialogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.fragmentActiveServiceBottomDialogCancelButton = fragmentActiveServiceBottomDialogCancelButton;
    this.fragmentActiveServiceBottomDialogConnectButton = fragmentActiveServiceBottomDialogConnectButton;
    this.fragmentActiveServiceBottomDialogProgressBar = fragmentActiveServiceBottomDialogProgressBar;
    this.fragmentActiveServiceBottomDialogSubtitle = fragmentActiveServiceBottomDialogSubtitle;
    this.fragmentActiveServiceBottomDialogTitle = fragmentActiveServiceBottomDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveServiceBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveServiceBottomDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent, if given, only shapes the root's layout
    // params. Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_active_service_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveServiceBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks to the throw below with id still set, so order matters: if both
    // subtitle and title were missing, the message would name only subtitle.
    missingId: {
      id = R.id.divider;
      // Any View type matches here, since the divider field is not narrowed further.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fragment_active_service_bottom_dialog_cancel_button;
      TextView fragmentActiveServiceBottomDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveServiceBottomDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_active_service_bottom_dialog_connect_button;
      TextView fragmentActiveServiceBottomDialogConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveServiceBottomDialogConnectButton == null) {
        break missingId;
      }

      id = R.id.fragment_active_service_bottom_dialog_progressBar;
      ProgressBar fragmentActiveServiceBottomDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveServiceBottomDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_active_service_bottom_dialog_subtitle;
      TextView fragmentActiveServiceBottomDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveServiceBottomDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_active_service_bottom_dialog_title;
      TextView fragmentActiveServiceBottomDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveServiceBottomDialogTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new FragmentActiveServiceBottomDialogBinding((ConstraintLayout) rootView, divider,
          fragmentActiveServiceBottomDialogCancelButton, fragmentActiveServiceBottomDialogConnectButton,
          fragmentActiveServiceBottomDialogProgressBar, fragmentActiveServiceBottomDialogSubtitle,
          fragmentActiveServiceBottomDialogTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
