/*
 * Inflates the fragment_refill_by_balance layout and finds seven views inside it by id: a button,
 * four InputField entries, a progress bar and a title. Each view is kept in a final field, so
 * callers can use it without their own lookup. Both inflate overloads hand the new root to bind,
 * the only caller of the private constructor, so an instance exists only when every view was
 * found. If any view is absent, bind throws a NullPointerException naming the first missing id
 * instead of returning.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.finance.R;

public final class FragmentRefillByBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton refillByBalanceAddBtn;

  @NonNull
  public final InputField refillByBalanceAmount;

  @NonNull
  public final InputField refillByBalanceFromCard;

  @NonNull
  public final InputField refillByBalancePhone;

  @NonNull
  public final ProgressBar refillByBalanceProgressBar;

  @NonNull
  public final InputField refillByBalanceThreshold;

  @NonNull
  public final TextView refillByBalanceTitle;

  /**
   * Private, so every instance comes from bind after each argument has been checked against null.
   */
  private FragmentRefillByBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton refillByBalanceAddBtn, @NonNull InputField refillByBalanceAmount,
      @NonNull InputField refillByBalanceFromCard, @NonNull InputField refillByBalancePhone,
      @NonNull ProgressBar refillByBalanceProgressBar,
      @NonNull InputField refillByBalanceThreshold, @NonNull TextView refillByBalanceTitle) {
    this.rootView = rootView;
    this.refillByBalanceAddBtn = refillByBalanceAddBtn;
    this.refillByBalanceAmount = refillByBalanceAmount;
    this.refillByBalanceFromCard = refillByBalanceFromCard;
    this.refillByBalancePhone = refillByBalancePhone;
    this.refillByBalanceProgressBar = refillByBalanceProgressBar;
    this.refillByBalanceThreshold = refillByBalanceThreshold;
    this.refillByBalanceTitle = refillByBalanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillByBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillByBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below; the parent is still passed
    // so the inflater can give the root layout params suited to it. With attachToParent true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_refill_by_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillByBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a null result that breaks out of this labeled block
    // leaves id holding the id that failed; lookups run in the order written, so only the first
    // missing view is named.
    missingId: {
      id = R.id.refill_by_balance_add_btn;
      AppCompatButton refillByBalanceAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceAddBtn == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_amount;
      InputField refillByBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceAmount == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_from_card;
      InputField refillByBalanceFromCard = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceFromCard == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_phone;
      InputField refillByBalancePhone = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalancePhone == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_progress_bar;
      ProgressBar refillByBalanceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceProgressBar == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_threshold;
      InputField refillByBalanceThreshold = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceThreshold == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_title;
      TextView refillByBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other root
      // throws ClassCastException.
      return new FragmentRefillByBalanceBinding((ConstraintLayout) rootView, refillByBalanceAddBtn,
          refillByBalanceAmount, refillByBalanceFromCard, refillByBalancePhone,
          refillByBalanceProgressBar, refillByBalanceThreshold, refillByBalanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
