/*
 * Binds the item_product layout, a ConstraintLayout root with nine views bound by id. These
 * include a badge RecyclerView, nested layouts for details and prices, an image, TextViews for the
 * title and prices, and a Badge. Both inflate overloads end in bind, which resolves the nine ids
 * one after another in a fixed order. The first id that yields no view stops the search and is
 * reported by resource name in a NullPointerException. Otherwise every public field is set to a
 * non-null view and never reassigned.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.view.badge.Badge;
import kz.zalvafen.eshop.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * No adapter or layout manager is set on this RecyclerView here, so the caller has to configure
   * them before any items appear.
   */
  @NonNull
  public final RecyclerView itemProductBadges;

  /**
   * Typed as ConstraintLayout, separate from the root of the same type, so the layout must give
   * this id to a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout itemProductDetails;

  @NonNull
  public final ImageView itemProductImage;

  @NonNull
  public final TextView itemProductPriceForCredit;

  /**
   * Typed as Badge from the core UI package, so the view with this id must be a Badge or a
   * subclass.
   */
  @NonNull
  public final Badge itemProductPriceForCreditText;

  @NonNull
  public final LinearLayout itemProductPriceLayout;

  @NonNull
  public final TextView itemProductPriceWithDiscount;

  @NonNull
  public final TextView itemProductPriceWithoutDiscount;

  @NonNull
  public final TextView itemProductTitle;

  /**
   * Private and called only from bind once all nine lookups have succeeded, so no argument is
   * null.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemProductBadges,
      @NonNull ConstraintLayout itemProductDetails, @NonNull ImageView itemProductImage,
      @NonNull TextView itemProductPriceForCredit,
      @NonNull Badge itemProductPriceForCreditText,
      @NonNull LinearLayout itemProductPriceLayout,
      @NonNull TextView itemProductPriceWithDiscount,
      @NonNull TextView itemProductPriceWithoutDiscount, @NonNull TextView itemProductTitle) {
    this.rootView = rootView;
    this.itemProductBadges = itemProductBadges;
    this.itemProductDetails = itemProductDetails;
    this.itemProductImage = itemProductImage;
    this.itemProductPriceForCredit = itemProductPriceForCredit;
    this.itemProductPriceForCreditText = itemProductPriceForCreditText;
    this.itemProductPriceLayout = itemProductPriceLayout;
    this.itemProductPriceWithDiscount = itemProductPriceWithDiscount;
    this.itemProductPriceWithoutDiscount = itemProductPriceWithoutDiscount;
    this.itemProductTitle = itemProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens after inflation through
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups start with the badge list and end with the title. When several views are absent,
      // only the earliest in this sequence appears in the error.
      id = R.id.item_product_badges;
      RecyclerView itemProductBadges = ViewBindings.findChildViewById(rootView, id);
      if (itemProductBadges == null) {
        break missingId;
      }

      id = R.id.item_product_details;
      ConstraintLayout itemProductDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemProductDetails == null) {
        break missingId;
      }

      id = R.id.item_product_image;
      ImageView itemProductImage = ViewBindings.findChildViewById(rootView, id);
      if (itemProductImage == null) {
        break missingId;
      }

      id = R.id.item_product_price_for_credit;
      TextView itemProductPriceForCredit = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceForCredit == null) {
        break missingId;
      }

      id = R.id.item_product_price_for_credit_text;
      Badge itemProductPriceForCreditText = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceForCreditText == null) {
        break missingId;
      }

      id = R.id.item_product_price_layout;
      LinearLayout itemProductPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceLayout == null) {
        break missingId;
      }

      // Example: if only item_product_price_with_discount is absent, the first six lookups succeed
      // and this one returns null. id still holds its value, and the thrown message ends with that
      // resource name.
      id = R.id.item_product_price_with_discount;
      TextView itemProductPriceWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceWithDiscount == null) {
        break missingId;
      }

      id = R.id.item_product_price_without_discount;
      TextView itemProductPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (itemProductPriceWithoutDiscount == null) {
        break missingId;
      }

      id = R.id.item_product_title;
      TextView itemProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemProductTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all the lookups. A root of a different type passes every
      // lookup but fails here with ClassCastException.
      return new ItemProductBinding((ConstraintLayout) rootView, itemProductBadges,
          itemProductDetails, itemProductImage, itemProductPriceForCredit,
          itemProductPriceForCreditText, itemProductPriceLayout, itemProductPriceWithDiscount,
          itemProductPriceWithoutDiscount, itemProductTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
