/*
 * Binds the dialog_select_payment_type layout: an OK button, a list and a title become final
 * fields on one object. inflate builds the tree and calls bind. bind finds each child by id,
 * builds the instance only if all three exist, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class DialogSelectPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogSelectPaymentTypeOkButton;

  @NonNull
  public final RecyclerView dialogSelectPaymentTypeRecyclerView;

  @NonNull
  public final TextView dialogSelectPaymentTypeTitle;

  private DialogSelectPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogSelectPaymentTypeOkButton,
      @NonNull RecyclerView dialogSelectPaymentTypeRecyclerView,
      @NonNull TextView dialogSelectPaymentTypeTitle) {
    this.rootView = rootView;
    this.dialogSelectPaymentTypeOkButton = dialogSelectPaymentTypeOkButton;
    this.dialogSelectPaymentTypeRecyclerView = dialogSelectPaymentTypeRecyclerView;
    this.dialogSelectPaymentTypeTitle = dialogSelectPaymentTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params and attach stays false. Attaching by hand below
    // ensures bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_select_payment_type, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPaymentTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order: button, list, then title. With the button and title both
      // missing, only the button id is reported.
      id = R.id.dialog_select_payment_type_ok_button;
      AppCompatButton dialogSelectPaymentTypeOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPaymentTypeOkButton == null) {
        break missingId;
      }

      id = R.id.dialog_select_payment_type_recycler_view;
      RecyclerView dialogSelectPaymentTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPaymentTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_select_payment_type_title;
      TextView dialogSelectPaymentTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectPaymentTypeTitle == null) {
        break missingId;
      }

      // Runs only when every lookup succeeds. The cast fails with ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new DialogSelectPaymentTypeBinding((ConstraintLayout) rootView,
          dialogSelectPaymentTypeOkButton, dialogSelectPaymentTypeRecyclerView,
          dialogSelectPaymentTypeTitle);
    }
    // id is left at the failed lookup's value, so the message names exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
