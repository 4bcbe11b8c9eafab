/*
 * Gives typed access to the views of the common_bottom_sheet_dialog layout: a ConstraintLayout
 * root and eight required children, namely four TextViews, a CardView, a plain View, an ImageView
 * and a ProgressBar. The inflate methods produce the root view and pass it to bind. bind resolves
 * all eight ids in a fixed order and either returns a fully populated instance or throws. Because
 * the private constructor is reached only from there, every field of a returned binding is
 * non-null.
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

/**
 * Immutable after construction: each view reference is final and is set once by the private
 * constructor.
 */
public final class CommonBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentBaseBottomSheetDialogAcceptButton;

  @NonNull
  public final CardView fragmentBaseBottomSheetDialogCardView;

  @NonNull
  public final View fragmentBaseBottomSheetDialogDivider;

  @NonNull
  public final ImageView fragmentBaseBottomSheetDialogImageIv;

  @NonNull
  public final ProgressBar fragmentBaseBottomSheetDialogProgressBar;

  @NonNull
  public final TextView fragmentBaseBottomSheetDialogRejectButton;

  @NonNull
  public final TextView fragmentBaseBottomSheetDialogSubtitle;

  @NonNull
  public final TextView fragmentBaseBottomSheetDialogTitle;

  /**
   * Parameters come in the same order as the lookups in bind, alphabetical by field name. Four of
   * them are TextViews, so swapping two would still compile but would wire the wrong view to a
   * field.
   */
  private CommonBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentBaseBottomSheetDialogAcceptButton,
      @NonNull CardView fragmentBaseBottomSheetDialogCardView,
      @NonNull View fragmentBaseBottomSheetDialogDivider,
      @NonNull ImageView fragmentBaseBottomSheetDialogImageIv,
      @NonNull ProgressBar fragmentBaseBottomSheetDialogProgressBar,
      @NonNull TextView fragmentBaseBottomSheetDialogRejectButton,
      @NonNull TextView fragmentBaseBottomSheetDialogSubtitle,
      @NonNull TextView fragmentBaseBottomSheetDialogTitle) {
    this.rootView = rootView;
    this.fragmentBaseBottomSheetDialogAcceptButton = fragmentBaseBottomSheetDialogAcceptButton;
    this.fragmentBaseBottomSheetDialogCardView = fragmentBaseBottomSheetDialogCardView;
    this.fragmentBaseBottomSheetDialogDivider = fragmentBaseBottomSheetDialogDivider;
    this.fragmentBaseBottomSheetDialogImageIv = fragmentBaseBottomSheetDialogImageIv;
    this.fragmentBaseBottomSheetDialogProgressBar = fragmentBaseBottomSheetDialogProgressBar;
    this.fragmentBaseBottomSheetDialogRejectButton = fragmentBaseBottomSheetDialogRejectButton;
    this.fragmentBaseBottomSheetDialogSubtitle = fragmentBaseBottomSheetDialogSubtitle;
    this.fragmentBaseBottomSheetDialogTitle = fragmentBaseBottomSheetDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call, even when attachToParent is true. That
    // way the inflater returns the layout root itself rather than the parent, and the root is what
    // bind and its ConstraintLayout cast expect.
    View root = inflater.inflate(R.layout.common_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      // Lookups run in field-name order. If several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.fragment_base_bottom_sheet_dialog_acceptButton;
      TextView fragmentBaseBottomSheetDialogAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseBottomSheetDialogAcceptButton == null) {
        break missingId;
      }

      id = R.id.fragment_base_bottom_sheet_dialog_cardView;
      CardView fragmentBaseBottomSheetDialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseBottomSheetDialogCardView == null) {
        break missingId;
      }

      id = R.id.fragment_base_bottom_sheet_dialog_divider;
      View fragmentBaseBottomSheetDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseBottomSheetDialogDivider == null) {
        break missingId;
      }

      id = R.id.fragment_base_bottom_sheet_dialog_imageIv;
      ImageView fragmentBaseBottomSheetDialogImageIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseBottomSheetDialogImageIv == null) {
        break missingId;
      }

      id = R.id.fragment_base_bottom_sheet_dialog_progressBar;
      ProgressBar fragmentBaseBottomSheetDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseBottomSheetDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_base_bottom_sheet_dialog_rejectButton;
      TextView fragmentBaseBottomSheetDialogRejectButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseBottomSheetDialogRejectButton == null) {
        break missingId;
      }

      id = R.id.fragment_base_bottom_sheet_dialog_subtitle;
      TextView fragmentBaseBottomSheetDialogSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseBottomSheetDialogSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_base_bottom_sheet_dialog_title;
      TextView fragmentBaseBottomSheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBaseBottomSheetDialogTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast assumes the view given to
      // bind is this layout's ConstraintLayout root; any other type throws ClassCastException.
      return new CommonBottomSheetDialogBinding((ConstraintLayout) rootView,
          fragmentBaseBottomSheetDialogAcceptButton, fragmentBaseBottomSheetDialogCardView,
          fragmentBaseBottomSheetDialogDivider, fragmentBaseBottomSheetDialogImageIv,
          fragmentBaseBottomSheetDialogProgressBar, fragmentBaseBottomSheetDialogRejectButton,
          fragmentBaseBottomSheetDialogSubtitle, fragmentBaseBottomSheetDialogTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, when
    // only the title view is absent, the message ends in
    // id/fragment_base_bottom_sheet_dialog_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
