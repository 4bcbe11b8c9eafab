/*
 * Inflates the fragment_refill_by_tariff layout and collects ten views from it by id into final
 * fields: an add button, two InputField entries, a progress bar and six TextView labels. Every
 * route to an instance, both inflate overloads and bind, ends in bind. Bind looks the views up one
 * by one and calls the private constructor only after all ten are found. Fields are public and
 * final, so callers read them directly but cannot swap a view for another.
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

public final class FragmentRefillByTariffBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout bind received; getRoot hands it out as the view to attach or return
   * from the host.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton refillByTariffAddBtn;

  @NonNull
  public final InputField refillByTariffFromCard;

  /**
   * Like the other TextView fields, this accepts any TextView subclass the layout places under its
   * id, since the lookup result is only checked against TextView.
   */
  @NonNull
  public final TextView refillByTariffNextWriteOffDate;

  @NonNull
  public final TextView refillByTariffNextWriteOffTitle;

  @NonNull
  public final InputField refillByTariffPhone;

  @NonNull
  public final ProgressBar refillByTariffProgressBar;

  @NonNull
  public final TextView refillByTariffTariffCost;

  @NonNull
  public final TextView refillByTariffTariffName;

  @NonNull
  public final TextView refillByTariffTariffTitle;

  @NonNull
  public final TextView refillByTariffTitle;

  /**
   * Only bind calls this, so each argument has already passed its null check and the fields are
   * never null.
   */
  private FragmentRefillByTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton refillByTariffAddBtn, @NonNull InputField refillByTariffFromCard,
      @NonNull TextView refillByTariffNextWriteOffDate,
      @NonNull TextView refillByTariffNextWriteOffTitle, @NonNull InputField refillByTariffPhone,
      @NonNull ProgressBar refillByTariffProgressBar, @NonNull TextView refillByTariffTariffCost,
      @NonNull TextView refillByTariffTariffName, @NonNull TextView refillByTariffTariffTitle,
      @NonNull TextView refillByTariffTitle) {
    this.rootView = rootView;
    this.refillByTariffAddBtn = refillByTariffAddBtn;
    this.refillByTariffFromCard = refillByTariffFromCard;
    this.refillByTariffNextWriteOffDate = refillByTariffNextWriteOffDate;
    this.refillByTariffNextWriteOffTitle = refillByTariffNextWriteOffTitle;
    this.refillByTariffPhone = refillByTariffPhone;
    this.refillByTariffProgressBar = refillByTariffProgressBar;
    this.refillByTariffTariffCost = refillByTariffTariffCost;
    this.refillByTariffTariffName = refillByTariffTariffName;
    this.refillByTariffTariffTitle = refillByTariffTariffTitle;
    this.refillByTariffTitle = refillByTariffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillByTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that is neither attached nor sized by a parent; equal to
    // inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillByTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always sees the layout's own root rather than the
    // parent. Attaching happens next, only if requested, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_refill_by_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillByTariffBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks straight to the throw after it. For example, if the
    // layout lacked the phone field, id would hold R.id.refill_by_tariff_phone when the break
    // runs, and the message would name that entry even if later views were missing too.
    missingId: {
      id = R.id.refill_by_tariff_add_btn;
      AppCompatButton refillByTariffAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffAddBtn == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_from_card;
      InputField refillByTariffFromCard = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffFromCard == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_next_write_off_date;
      TextView refillByTariffNextWriteOffDate = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffNextWriteOffDate == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_next_write_off_title;
      TextView refillByTariffNextWriteOffTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffNextWriteOffTitle == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_phone;
      InputField refillByTariffPhone = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffPhone == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_progress_bar;
      ProgressBar refillByTariffProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffProgressBar == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_tariff_cost;
      TextView refillByTariffTariffCost = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffTariffCost == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_tariff_name;
      TextView refillByTariffTariffName = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffTariffName == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_tariff_title;
      TextView refillByTariffTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffTariffTitle == null) {
        break missingId;
      }

      id = R.id.refill_by_tariff_title;
      TextView refillByTariffTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillByTariffTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast to ConstraintLayout assumes that class
      // is the layout's root.
      return new FragmentRefillByTariffBinding((ConstraintLayout) rootView, refillByTariffAddBtn,
          refillByTariffFromCard, refillByTariffNextWriteOffDate, refillByTariffNextWriteOffTitle,
          refillByTariffPhone, refillByTariffProgressBar, refillByTariffTariffCost,
          refillByTariffTariffName, refillByTariffTariffTitle, refillByTariffTitle);
    }
    // The message carries the resource name rather than the raw integer id, which is easier to
    // match to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
