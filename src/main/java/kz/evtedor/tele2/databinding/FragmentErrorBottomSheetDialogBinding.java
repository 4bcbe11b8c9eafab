/*
 * Holds typed references to the six child views of the fragment_error_bottom_sheet_dialog layout
 * under a ConstraintLayout root. inflate creates the view tree, optionally adds it to a parent,
 * and passes the root to bind. bind resolves cancel button, connect button, divider, progress bar,
 * subtitle and title in that order. On the first missing ID it throws a NullPointerException
 * carrying that ID's resource name, so every field of a built instance refers to a found view.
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

public final class FragmentErrorBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as TextView, not as a button class, so any click handling is set on the TextView itself.
   */
  @NonNull
  public final TextView fragmentErrorBottomSheetDialogCancelButton;

  @NonNull
  public final TextView fragmentErrorBottomSheetDialogConnectButton;

  /**
   * A plain View; no type narrower than View is checked for it.
   */
  @NonNull
  public final View fragmentErrorBottomSheetDialogDivider;

  /**
   * Typed as ProgressBar, so a view under this ID that is not a ProgressBar fails with a
   * ClassCastException inside bind.
   */
  @NonNull
  public final ProgressBar fragmentErrorBottomSheetDialogProgressBar;

  @NonNull
  public final TextView fragmentErrorBottomSheetDialogSubtitle;

  @NonNull
  public final TextView fragmentErrorBottomSheetDialogTitle;

  private FragmentErrorBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentErrorBottomSheetDialogCancelButton,
      @NonNull TextView fragmentErrorBottomSheetDialogConnectButton,
      @NonNull View fragmentErrorBottomSheetDialogDivider,
      @NonNull ProgressBar fragmentErrorBottomSheetDialogProgressBar,
      @NonNull TextView fragmentErrorBottomSheetDialogSubtitle,
      @NonNull TextView fragmentErrorBottomSheetDialogTitle) {
    this.rootView = rootView;
    this.fragmentErrorBottomSheetDialogCancelButton = fragmentErrorBottomSheetDialogCancelButton;
    this.fragmentErrorBottomSheetDialogConnectButton = fragmentErrorBottomSheetDialogConnectButton;
    this.fragmentErrorBottomSheetDialogDivider = fragmentErrorBottomSheetDialogDivider;
    this.fragmentErrorBottomSheetDialogProgressBar = fragmentErrorBottomSheetDialogProgressBar;
    this.fragmentErrorBottomSheetDialogSubtitle = fragmentErrorBottomSheetDialogSubtitle;
    this.fragmentErrorBottomSheetDialogTitle = fragmentErrorBottomSheetDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout parameters until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout parameters here; attaching happens on the
    // next lines so the returned View is the layout root.
    View root = inflater.inflate(R.layout.fragment_error_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fragment_error_bottom_sheet_dialog_cancel_button;
      // Each lookup goes through findChildViewById, which casts to the local's type, so a view of
      // the wrong class fails on assignment rather than being skipped.
      TextView fragmentErrorBottomSheetDialogCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorBottomSheetDialogCancelButton == null) {
        break missingId;
      }

      id = R.id.fragment_error_bottom_sheet_dialog_connect_button;
      TextView fragmentErrorBottomSheetDialogConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorBottomSheetDialogConnectButton == null) {
        break missingId;
      }

      id = R.id.fragment_error_bottom_sheet_dialog_divider;
      View fragmentErrorBottomSheetDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorBottomSheetDialogDivider == null) {
        break missingId;
      }

      // The ID ends in progressBar with camel case, and an error here reports that exact spelling.
      id = R.id.fragment_error_bottom_sheet_dialog_progressBar;
      ProgressBar fragmentErrorBottomSheetDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorBottomSheetDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_error_bottom_sheet_dialog_subtitle;
      TextView fragmentErrorBottomSheetDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorBottomSheetDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_error_bottom_sheet_dialog_title;
      TextView fragmentErrorBottomSheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentErrorBottomSheetDialogTitle == null) {
        break missingId;
      }

      return new FragmentErrorBottomSheetDialogBinding((ConstraintLayout) rootView,
          fragmentErrorBottomSheetDialogCancelButton, fragmentErrorBottomSheetDialogConnectButton,
          fragmentErrorBottomSheetDialogDivider, fragmentErrorBottomSheetDialogProgressBar,
          fragmentErrorBottomSheetDialogSubtitle, fragmentErrorBottomSheetDialogTitle);
    }
    // id holds the ID set just before the failing lookup. For example, a missing title means id is
    // R.id.fragment_error_bottom_sheet_dialog_title, and the message ends in
    // package:id/fragment_error_bottom_sheet_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
