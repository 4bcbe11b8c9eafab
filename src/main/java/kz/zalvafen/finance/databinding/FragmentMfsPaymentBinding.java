/*
 * Gives typed access to the fragment_mfs_payment layout: a pay button, a phone InputField, a
 * RecyclerView of input fields, a progress bar and a toolbar. Callers go through inflate or bind.
 * bind walks the five ids in order and breaks out on the first lookup that returns null; otherwise
 * it builds an instance whose fields are all final and non-null. The root must be a
 * ConstraintLayout because bind casts it.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.finance.R;

public final class FragmentMfsPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton mfsPaymentBtn;

  @NonNull
  public final InputField mfsPaymentFromPhoneInput;

  @NonNull
  public final RecyclerView mfsPaymentInputFields;

  @NonNull
  public final ProgressBar mfsPaymentProgressBar;

  @NonNull
  public final Toolbar mfsPaymentToolbar;

  private FragmentMfsPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton mfsPaymentBtn, @NonNull InputField mfsPaymentFromPhoneInput,
      @NonNull RecyclerView mfsPaymentInputFields, @NonNull ProgressBar mfsPaymentProgressBar,
      @NonNull Toolbar mfsPaymentToolbar) {
    this.rootView = rootView;
    this.mfsPaymentBtn = mfsPaymentBtn;
    this.mfsPaymentFromPhoneInput = mfsPaymentFromPhoneInput;
    this.mfsPaymentInputFields = mfsPaymentInputFields;
    this.mfsPaymentProgressBar = mfsPaymentProgressBar;
    this.mfsPaymentToolbar = mfsPaymentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent used for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the view returned is the layout root. Attaching, when
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_mfs_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfsPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mfs_payment_btn;
      AppCompatButton mfsPaymentBtn = ViewBindings.findChildViewById(rootView, id);
      if (mfsPaymentBtn == null) {
        break missingId;
      }

      id = R.id.mfs_payment_from_phone_input;
      // findChildViewById is generic, so assigning its result to InputField casts it. A view of
      // another class under this id throws ClassCastException here instead of producing null.
      InputField mfsPaymentFromPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (mfsPaymentFromPhoneInput == null) {
        break missingId;
      }

      id = R.id.mfs_payment_input_fields;
      RecyclerView mfsPaymentInputFields = ViewBindings.findChildViewById(rootView, id);
      if (mfsPaymentInputFields == null) {
        break missingId;
      }

      id = R.id.mfs_payment_progress_bar;
      ProgressBar mfsPaymentProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mfsPaymentProgressBar == null) {
        break missingId;
      }

      id = R.id.mfs_payment_toolbar;
      Toolbar mfsPaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mfsPaymentToolbar == null) {
        break missingId;
      }

      // Only a root that is a ConstraintLayout passes this cast; any other root type throws
      // ClassCastException after all lookups succeed.
      return new FragmentMfsPaymentBinding((ConstraintLayout) rootView, mfsPaymentBtn,
          mfsPaymentFromPhoneInput, mfsPaymentInputFields, mfsPaymentProgressBar, mfsPaymentToolbar);
    }
    // getResourceName turns the numeric id held at the break into a readable resource name, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
