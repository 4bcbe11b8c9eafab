/*
 * Gives typed access to the dialog_phone_validation_requirements layout: a ConstraintLayout root
 * holding a RecyclerView, a FrameLayout and a TextView. inflate creates the views and passes the
 * root to bind, and bind can also wrap a tree inflated elsewhere. bind looks up each child by id
 * and throws on the first one that is absent, so a binding only exists with all three fields
 * filled.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class DialogPhoneValidationRequirementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogPhoneValidationRequirementsRecyclerView;

  @NonNull
  public final FrameLayout dialogPhoneValidationRequirementsSeparator;

  @NonNull
  public final TextView dialogPhoneValidationRequirementsTitle;

  /**
   * Private, so bind is the only caller and each argument has already passed its null check.
   */
  private DialogPhoneValidationRequirementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogPhoneValidationRequirementsRecyclerView,
      @NonNull FrameLayout dialogPhoneValidationRequirementsSeparator,
      @NonNull TextView dialogPhoneValidationRequirementsTitle) {
    this.rootView = rootView;
    this.dialogPhoneValidationRequirementsRecyclerView = dialogPhoneValidationRequirementsRecyclerView;
    this.dialogPhoneValidationRequirementsSeparator = dialogPhoneValidationRequirementsSeparator;
    this.dialogPhoneValidationRequirementsTitle = dialogPhoneValidationRequirementsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhoneValidationRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneValidationRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and attaching is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_phone_validation_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneValidationRequirementsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.dialog_phone_validation_requirements_recycler_view;
      RecyclerView dialogPhoneValidationRequirementsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneValidationRequirementsRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_phone_validation_requirements_separator;
      FrameLayout dialogPhoneValidationRequirementsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneValidationRequirementsSeparator == null) {
        break missingId;
      }

      id = R.id.dialog_phone_validation_requirements_title;
      TextView dialogPhoneValidationRequirementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogPhoneValidationRequirementsTitle == null) {
        break missingId;
      }

      // The root cast comes only after all lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException, not the missing-view error.
      return new DialogPhoneValidationRequirementsBinding((ConstraintLayout) rootView,
          dialogPhoneValidationRequirementsRecyclerView,
          dialogPhoneValidationRequirementsSeparator, dialogPhoneValidationRequirementsTitle);
    }
    // E.g. if only the title is absent, id is R.id.dialog_phone_validation_requirements_title and
    // the message ends with that name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
