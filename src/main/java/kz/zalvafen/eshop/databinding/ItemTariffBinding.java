/*
 * Binds a tariff card: a ConstraintLayout root holding a nested RecyclerView for badges, text
 * views for calls, internet, name and price, and an ImageView used as a more-info button. Callers
 * obtain it through either inflate overload, both of which end in bind, or by calling bind on an
 * existing view. bind looks up the six children in a fixed order, returning a binding only when
 * all exist. If one is missing it throws, naming the first one absent.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemTariffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested list inside the row; nothing here sets its adapter or layout manager, so the caller
   * must configure it before it shows any badges.
   */
  @NonNull
  public final RecyclerView itemTariffBadges;

  @NonNull
  public final TextView itemTariffCallsSize;

  @NonNull
  public final TextView itemTariffInternetSize;

  @NonNull
  public final ImageView itemTariffMoreInfoButton;

  @NonNull
  public final TextView itemTariffName;

  @NonNull
  public final TextView itemTariffPriceDividedByPeriod;

  private ItemTariffBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemTariffBadges, @NonNull TextView itemTariffCallsSize,
      @NonNull TextView itemTariffInternetSize, @NonNull ImageView itemTariffMoreInfoButton,
      @NonNull TextView itemTariffName, @NonNull TextView itemTariffPriceDividedByPeriod) {
    this.rootView = rootView;
    this.itemTariffBadges = itemTariffBadges;
    this.itemTariffCallsSize = itemTariffCallsSize;
    this.itemTariffInternetSize = itemTariffInternetSize;
    this.itemTariffMoreInfoButton = itemTariffMoreInfoButton;
    this.itemTariffName = itemTariffName;
    this.itemTariffPriceDividedByPeriod = itemTariffPriceDividedByPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the card's own root rather than parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_tariff, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTariffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_tariff_badges;
      // Checked first, so a layout missing both this and a later view reports this id.
      RecyclerView itemTariffBadges = ViewBindings.findChildViewById(rootView, id);
      if (itemTariffBadges == null) {
        break missingId;
      }

      id = R.id.item_tariff_calls_size;
      TextView itemTariffCallsSize = ViewBindings.findChildViewById(rootView, id);
      if (itemTariffCallsSize == null) {
        break missingId;
      }

      id = R.id.item_tariff_internet_size;
      TextView itemTariffInternetSize = ViewBindings.findChildViewById(rootView, id);
      if (itemTariffInternetSize == null) {
        break missingId;
      }

      id = R.id.item_tariff_more_info_button;
      // Typed as ImageView; a different widget type under this id fails with ClassCastException
      // here instead of taking the break.
      ImageView itemTariffMoreInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTariffMoreInfoButton == null) {
        break missingId;
      }

      id = R.id.item_tariff_name;
      TextView itemTariffName = ViewBindings.findChildViewById(rootView, id);
      if (itemTariffName == null) {
        break missingId;
      }

      id = R.id.item_tariff_price_divided_by_period;
      TextView itemTariffPriceDividedByPeriod = ViewBindings.findChildViewById(rootView, id);
      if (itemTariffPriceDividedByPeriod == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed.
      return new ItemTariffBinding((ConstraintLayout) rootView, itemTariffBadges,
          itemTariffCallsSize, itemTariffInternetSize, itemTariffMoreInfoButton, itemTariffName,
          itemTariffPriceDividedByPeriod);
    }
    // With several views missing, only the first in order is reported. If all are absent this is
    // "kz.zalvafen.eshop:id/item_tariff_badges".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
