/*
 * Binds the SIM to card layout's six children under a ConstraintLayout root: a continue button,
 * the from InputField, a MoneyInputField, a suggestions RecyclerView, a toolbar and a progress
 * bar. inflate creates the layout and hands its root to bind. bind finds each child by id and
 * returns a holder only when all six are present; otherwise it throws a NullPointerException
 * naming the first missing id. Fields are final and set once in the private constructor.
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

public final class FragmentSimToCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton simToCardContinueBtn;

  @NonNull
  public final InputField simToCardFromInput;

  @NonNull
  public final MoneyInputField simToCardMoneyInput;

  @NonNull
  public final RecyclerView simToCardSuggestions;

  @NonNull
  public final Toolbar simToCardToolbar;

  @NonNull
  public final ProgressBar simToCardTransferProgress;

  /**
   * Private, so instances come only from bind, which passes non-null views for every parameter.
   */
  private FragmentSimToCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton simToCardContinueBtn, @NonNull InputField simToCardFromInput,
      @NonNull MoneyInputField simToCardMoneyInput, @NonNull RecyclerView simToCardSuggestions,
      @NonNull Toolbar simToCardToolbar, @NonNull ProgressBar simToCardTransferProgress) {
    this.rootView = rootView;
    this.simToCardContinueBtn = simToCardContinueBtn;
    this.simToCardFromInput = simToCardFromInput;
    this.simToCardMoneyInput = simToCardMoneyInput;
    this.simToCardSuggestions = simToCardSuggestions;
    this.simToCardToolbar = simToCardToolbar;
    this.simToCardTransferProgress = simToCardTransferProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimToCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root has no container for layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimToCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; when attachToParent is true the next step adds
    // it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sim_to_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimToCardBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The six ids are checked in alphabetical order, from sim_to_card_continue_btn to
    // sim_to_card_transfer_progress. With only sim_to_card_suggestions missing, the first three
    // lookups pass, the fourth breaks and id is left on sim_to_card_suggestions.
    missingId: {
      id = R.id.sim_to_card_continue_btn;
      AppCompatButton simToCardContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (simToCardContinueBtn == null) {
        break missingId;
      }

      id = R.id.sim_to_card_from_input;
      InputField simToCardFromInput = ViewBindings.findChildViewById(rootView, id);
      if (simToCardFromInput == null) {
        break missingId;
      }

      id = R.id.sim_to_card_money_input;
      MoneyInputField simToCardMoneyInput = ViewBindings.findChildViewById(rootView, id);
      if (simToCardMoneyInput == null) {
        break missingId;
      }

      id = R.id.sim_to_card_suggestions;
      RecyclerView simToCardSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (simToCardSuggestions == null) {
        break missingId;
      }

      id = R.id.sim_to_card_toolbar;
      Toolbar simToCardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (simToCardToolbar == null) {
        break missingId;
      }

      id = R.id.sim_to_card_transfer_progress;
      ProgressBar simToCardTransferProgress = ViewBindings.findChildViewById(rootView, id);
      if (simToCardTransferProgress == null) {
        break missingId;
      }

      return new FragmentSimToCardBinding((ConstraintLayout) rootView, simToCardContinueBtn,
          simToCardFromInput, simToCardMoneyInput, simToCardSuggestions, simToCardToolbar,
          simToCardTransferProgress);
    }
    // Reached only after a break, so id is always the failed lookup's id; in the example above the
    // message ends with id/sim_to_card_suggestions in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
