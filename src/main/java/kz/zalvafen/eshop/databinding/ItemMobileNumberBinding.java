/*
 * Binds the item_mobile_number layout, a ConstraintLayout root with a number TextView and a price
 * TextView. Its two inflate overloads funnel into bind, which resolves both views by id. If a view
 * is not found, bind turns the first unresolved id into its resource name and throws a
 * NullPointerException. Otherwise it returns an object exposing the two TextViews alongside the
 * root.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMobileNumber;

  @NonNull
  public final TextView itemMobileNumberPrice;

  private ItemMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMobileNumber, @NonNull TextView itemMobileNumberPrice) {
    this.rootView = rootView;
    this.itemMobileNumber = itemMobileNumber;
    this.itemMobileNumberPrice = itemMobileNumberPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflated root take layout parameters suited to
    // that parent. When attachToParent is true the root is added with addView afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMobileNumberBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id item_mobile_number names a view inside the layout and is distinct from the layout
      // resource of the same name that inflate uses.
      id = R.id.item_mobile_number;
      TextView itemMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemMobileNumber == null) {
        break missingId;
      }

      id = R.id.item_mobile_number_price;
      TextView itemMobileNumberPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemMobileNumberPrice == null) {
        break missingId;
      }

      return new ItemMobileNumberBinding((ConstraintLayout) rootView, itemMobileNumber,
          itemMobileNumberPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
