/*
 * Binds item_trust_payment_price and exposes its ConstraintLayout root twice: privately as
 * rootView and publicly as itemTrustPaymentPriceLayout. bind looks up the subtitle and then the
 * title text view, and builds the binding only when both exist. inflate simply produces the tree
 * and defers to bind.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

@SuppressWarnings("all")
public final class ItemTrustPaymentPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same object as rootView, not to a child; bind takes it from the root cast
   * rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout itemTrustPaymentPriceLayout;

  @NonNull
  public final TextView itemTrustPaymentPriceSubtitle;

  @NonNull
  public final TextView itemTrustPaymentPriceTitle;

  private ItemTrustPaymentPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemTrustPaymentPriceLayout,
      @NonNull TextView itemTrustPaymentPriceSubtitle,
      @NonNull TextView itemTrustPaymentPriceTitle) {
    this.rootView = rootView;
    this.itemTrustPaymentPriceLayout = itemTrustPaymentPriceLayout;
    this.itemTrustPaymentPriceSubtitle = itemTrustPaymentPriceSubtitle;
    this.itemTrustPaymentPriceTitle = itemTrustPaymentPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrustPaymentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrustPaymentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trust_payment_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrustPaymentPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      // The root needs no lookup, so no id is assigned before it and it can never be the reported
      // missing view. A root of another class fails here with ClassCastException.
      ConstraintLayout itemTrustPaymentPriceLayout = (ConstraintLayout) rootView;

      // If the subtitle is found but the title is not, the message names
      // R.id.item_trust_payment_price_title, since that was the last value stored in id.
      id = R.id.item_trust_payment_price_subtitle;
      TextView itemTrustPaymentPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTrustPaymentPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.item_trust_payment_price_title;
      TextView itemTrustPaymentPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTrustPaymentPriceTitle == null) {
        break missingId;
      }

      return new ItemTrustPaymentPriceBinding((ConstraintLayout) rootView,
          itemTrustPaymentPriceLayout, itemTrustPaymentPriceSubtitle, itemTrustPaymentPriceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
