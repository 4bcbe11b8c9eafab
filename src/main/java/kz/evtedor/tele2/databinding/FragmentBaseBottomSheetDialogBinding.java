/*
 * Gives typed access to the views of the layout R.layout.fragment_base_bottom_sheet_dialog. Both
 * inflate methods build the view tree and pass its root to bind. bind looks up eight child views
 * by id in a fixed order and creates an instance only if every lookup finds a view. Otherwise it
 * throws NullPointerException naming the first id that was not found. All fields are final and set
 * once by the private constructor, so an instance never changes after bind returns it.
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
 * Представление макета экрана.
 */
public final class FragmentBaseBottomSheetDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns. bind casts the given view to
   * ConstraintLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentBaseBottomSheetDialogAcceptButton;

  @NonNull
  public final CardView fragmentBaseBottomSheetDialogCardView;

  /**
   * Declared as plain View, so a view of any class with this id satisfies bind.
   */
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

  private FragmentBaseBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards. The parent is still supplied so the
    // root gets layout params generated for it. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_base_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the root is added, so if a required view is missing the exception comes after the
    // root is already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, and the message below is built from it.
    int id;
    // Each null result breaks out past the return. The block ends in a return, so the code after
    // it runs only when a view is missing.
    missingId: {
      // Lookups follow the field names in alphabetical order and stop at the first miss. For
      // example, if both cardView and title are absent, acceptButton is found, cardView fails, and
      // the message names only cardView.
      id = R.id.fragment_base_bottom_sheet_dialog_acceptButton;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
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

      // Reached only after all eight lookups returned a view. The cast gives the root field its
      // ConstraintLayout type.
      return new FragmentBaseBottomSheetDialogBinding((ConstraintLayout) rootView,
          fragmentBaseBottomSheetDialogAcceptButton, fragmentBaseBottomSheetDialogCardView,
          fragmentBaseBottomSheetDialogDivider, fragmentBaseBottomSheetDialogImageIv,
          fragmentBaseBottomSheetDialogProgressBar, fragmentBaseBottomSheetDialogRejectButton,
          fragmentBaseBottomSheetDialogSubtitle, fragmentBaseBottomSheetDialogTitle);
    }
    // Gives the full resource name, for example
    // "kz.evtedor.tele2:id/fragment_base_bottom_sheet_dialog_title", which the message is built
    // from.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind need no try block, and a layout
    // mismatch surfaces at the first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
