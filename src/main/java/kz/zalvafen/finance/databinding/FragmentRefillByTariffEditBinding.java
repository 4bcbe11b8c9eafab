/*
 * Inflates the fragment_refill_by_tariff_edit layout and binds twelve views found in it: a toolbar
 * and its divider, a delete button, two InputField entries, a progress bar and six TextView
 * labels. Both inflate overloads feed their root into bind, and bind alone constructs the object,
 * so an instance never has a null field. Lookup runs in a fixed order and stops at the first view
 * it cannot find, raising a NullPointerException that names it. Because each field is final, a
 * binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.finance.R;

public final class FragmentRefillByTariffEditBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, exposed through getRoot; every other field refers to a
   * view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton refillByTariffEditDeleteBtn;

  @NonNull
  public final InputField refillByTariffEditFromCard;

  @NonNull
  public final TextView refillByTariffEditNextWriteOffDate;

  @NonNull
  public final TextView refillByTariffEditNextWriteOffTitle;

  @NonNull
  public final InputField refillByTariffEditPhone;

  @NonNull
  public final ProgressBar refillByTariffEditProgressBar;

  @NonNull
  public final TextView refillByTariffEditTariffCost;

  @NonNull
  public final TextView refillByTariffEditTariffName;

  @NonNull
  public final TextView refillByTariffEditTariffTitle;

  @NonNull
  public final TextView refillByTariffEditTitle;

  @NonNull
  public final Toolbar refillByTariffEditToolbar;

  /**
   * Held as View rather than a narrower class, so a view of any type under this id satisfies bind.
   */
  @NonNull
  public final View refillByTariffEditToolbarDivider;

  /**
   * Reachable only from bind, so the twelve views arrive already checked for null.
   */
  private FragmentRefillByTariffEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton refillByTariffEditDeleteBtn,
      @NonNull InputField refillByTariffEditFromCard,
      @NonNull TextView refillByTariffEditNextWriteOffDate,
      @NonNull TextView refillByTariffEditNextWriteOffTitle,
      @NonNull InputField refillByTariffEditPhone,
      @NonNull ProgressBar refillByTariffEditProgressBar,
      @NonNull TextView refillByTariffEditTariffCost,
      @NonNull TextView refillByTariffEditTariffName,
      @NonNull TextView refillByTariffEditTariffTitle, @NonNull TextView refillByTariffEditTitle,
      @NonNull Toolbar refillByTariffEditToolbar, @NonNull View refillByTariffEditToolbarDivider) {
    this.rootView = rootView;
    this.refillByTariffEditDeleteBtn = refillByTariffEditDeleteBtn;
    this.refillByTariffEditFromCard = refillByTariffEditFromCard;
    this.refillByTariffEditNextWriteOffDate = refillByTariffEditNextWriteOffDate;
    this.refillByTariffEditNextWriteOffTitle = refillByTariffEditNextWriteOffTitle;
    this.refillByTariffEditPhone = refillByTariffEditPhone;
    this.refillByTariffEditProgressBar = refillByTariffEditProgressBar;
    this.refillByTariffEditTariffCost = refillByTariffEditTariffCost;
    this.refillByTariffEditTariffName = refillByTariffEditTariffName;
    this.refillByTariffEditTariffTitle = refillByTariffEditTariffTitle;
    this.refillByTariffEditTitle = refillByTariffEditTitle;
    this.refillByTariffEditToolbar = refillByTariffEditToolbar;
    this.refillByTariffEditToolbarDivider = refillByTariffEditToolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillByTariffEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params; the caller attaches it later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillByTariffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, so bind
    // searches the right tree, while parent still supplies layout params. Attaching is then done
    // here, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_refill_by_tariff_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillByTariffEditBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id; on a null result the break skips the remaining lookups and
    // the constructor, leaving that id for the error below. With the divider missing but all else
    // present, the first eleven lookups succeed and id ends as
    // R.id.refill_by_tariff_edit_toolbar_divider.
    missingId: {
      id = R.id.refill_by_tariff_edit_delete_btn;
      AppCompatButton refillByTariffEditDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditDeleteBtn == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_from_card;
      InputField refillByTariffEditFromCard = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditFromCard == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_next_write_off_date;
      TextView refillByTariffEditNextWriteOffDate = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditNextWriteOffDate == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_next_write_off_title;
      TextView refillByTariffEditNextWriteOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditNextWriteOffTitle == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_phone;
      InputField refillByTariffEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditPhone == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_progress_bar;
      ProgressBar refillByTariffEditProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditProgressBar == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_tariff_cost;
      TextView refillByTariffEditTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditTariffCost == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_tariff_name;
      TextView refillByTariffEditTariffName = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditTariffName == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_tariff_title;
      TextView refillByTariffEditTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditTariffTitle == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_title;
      TextView refillByTariffEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditTitle == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_toolbar;
      // Assigning the result to Toolbar casts it, so a view of another class under this id throws
      // ClassCastException here rather than breaking out.
      Toolbar refillByTariffEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditToolbar == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_edit_toolbar_divider;
      View refillByTariffEditToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffEditToolbarDivider == null) {
        break missingId;
      }

      // Runs only once all twelve views are found; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new FragmentRefillByTariffEditBinding((ConstraintLayout) rootView,
          refillByTariffEditDeleteBtn, refillByTariffEditFromCard,
          refillByTariffEditNextWriteOffDate, refillByTariffEditNextWriteOffTitle,
          refillByTariffEditPhone, refillByTariffEditProgressBar, refillByTariffEditTariffCost,
          refillByTariffEditTariffName, refillByTariffEditTariffTitle, refillByTariffEditTitle,
          refillByTariffEditToolbar, refillByTariffEditToolbarDivider);
    }
    // Converts the failed numeric id into its resource name for the exception text, using the
    // resources reached through the root view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
