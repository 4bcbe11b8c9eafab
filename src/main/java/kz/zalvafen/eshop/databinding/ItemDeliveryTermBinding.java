/*
 * Wraps the item_delivery_term layout, a LinearLayout root with description and title TextViews,
 * in an object holding final references to all three. inflate builds the view tree and delegates
 * to bind. bind resolves the two views by id in a fixed order and either constructs the binding or
 * reports the first view it could not find.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemDeliveryTermBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDeliveryTermDescription;

  @NonNull
  public final TextView itemDeliveryTermTitle;

  private ItemDeliveryTermBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDeliveryTermDescription, @NonNull TextView itemDeliveryTermTitle) {
    this.rootView = rootView;
    this.itemDeliveryTermDescription = itemDeliveryTermDescription;
    this.itemDeliveryTermTitle = itemDeliveryTermTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTermBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTermBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run description first, then title. If both are absent only the description id
    // reaches the message, because the block is left at the first failure.
    missingId: {
      id = R.id.item_delivery_term_description;
      TextView itemDeliveryTermDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryTermDescription == null) {
        break missingId;
      }

      id = R.id.item_delivery_term_title;
      TextView itemDeliveryTermTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeliveryTermTitle == null) {
        break missingId;
      }

      return new ItemDeliveryTermBinding((LinearLayout) rootView, itemDeliveryTermDescription,
          itemDeliveryTermTitle);
    }
    // getResourceName turns the int id into its full resource name, so the exception names the
    // view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
