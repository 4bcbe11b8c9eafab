/*
 * Binds the seven child views of the phone transfer layout under a ConstraintLayout root: two
 * InputField views, a MoneyInputField, a RecyclerView, a toolbar, an AppCompatButton and a
 * ProgressBar. inflate builds the layout and passes its root to bind, and bind can also be called
 * directly on a view already inflated from the same layout. bind finds each child by id and
 * constructs the holder only when all seven exist; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import kz.zalvafen.core.ui.view.MoneyInputField;
import kz.zalvafen.finance.R;

public final class FragmentPhoneTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputField phonePaymentFromInput;

  @NonNull
  public final MoneyInputField phonePaymentMoneyInput;

  @NonNull
  public final RecyclerView phonePaymentSuggestions;

  @NonNull
  public final InputField phonePaymentToInput;

  @NonNull
  public final Toolbar phonePaymentToolbar;

  @NonNull
  public final AppCompatButton phonePaymentTransferBtn;

  @NonNull
  public final ProgressBar phonePaymentTransferProgress;

  private FragmentPhoneTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputField phonePaymentFromInput, @NonNull MoneyInputField phonePaymentMoneyInput,
      @NonNull RecyclerView phonePaymentSuggestions, @NonNull InputField phonePaymentToInput,
      @NonNull Toolbar phonePaymentToolbar, @NonNull AppCompatButton phonePaymentTransferBtn,
      @NonNull ProgressBar phonePaymentTransferProgress) {
    this.rootView = rootView;
    this.phonePaymentFromInput = phonePaymentFromInput;
    this.phonePaymentMoneyInput = phonePaymentMoneyInput;
    this.phonePaymentSuggestions = phonePaymentSuggestions;
    this.phonePaymentToInput = phonePaymentToInput;
    this.phonePaymentToolbar = phonePaymentToolbar;
    this.phonePaymentTransferBtn = phonePaymentTransferBtn;
    this.phonePaymentTransferProgress = phonePaymentTransferProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false for attaching lets the inflater use the container
    // for the root's layout params without adding it, so the root is added at most once, by the
    // next step.
    View root = inflater.inflate(R.layout.fragment_phone_transfer, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails with a
    // NullPointerException; the no-parent inflate overload always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneTransferBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the view that failed.
    // Lookups run in alphabetical order of the ids, from phone_payment_from_input to
    // phone_payment_transfer_progress, and that order decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.phone_payment_from_input;
      InputField phonePaymentFromInput = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentFromInput == null) {
        break missingId;
      }

      id = R.id.phone_payment_money_input;
      MoneyInputField phonePaymentMoneyInput = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentMoneyInput == null) {
        break missingId;
      }

      id = R.id.phone_payment_suggestions;
      RecyclerView phonePaymentSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentSuggestions == null) {
        break missingId;
      }

      id = R.id.phone_payment_to_input;
      InputField phonePaymentToInput = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentToInput == null) {
        break missingId;
      }

      id = R.id.phone_payment_toolbar;
      Toolbar phonePaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentToolbar == null) {
        break missingId;
      }

      id = R.id.phone_payment_transfer_btn;
      AppCompatButton phonePaymentTransferBtn = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentTransferBtn == null) {
        break missingId;
      }

      id = R.id.phone_payment_transfer_progress;
      ProgressBar phonePaymentTransferProgress = ViewBindings.findChildViewById(rootView, id);
      if (phonePaymentTransferProgress == null) {
        break missingId;
      }

      // Reached only after all seven lookups return views; the cast requires the root passed to
      // bind to be a ConstraintLayout, otherwise a ClassCastException is thrown here instead.
      return new FragmentPhoneTransferBinding((ConstraintLayout) rootView, phonePaymentFromInput,
          phonePaymentMoneyInput, phonePaymentSuggestions, phonePaymentToInput, phonePaymentToolbar,
          phonePaymentTransferBtn, phonePaymentTransferProgress);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so when only
    // phone_payment_to_input is absent the message ends in id/phone_payment_to_input rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
