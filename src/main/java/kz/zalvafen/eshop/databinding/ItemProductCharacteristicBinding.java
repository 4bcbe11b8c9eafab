/*
 * Holds typed references to the three text views of one product characteristic row (measurement,
 * name and value) under a ConstraintLayout root. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order. bind either builds the binding or throws, naming the first
 * id it could not find. Every field is final and set once in the private constructor, so callers
 * read the same view references for the life of the object.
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

public final class ItemProductCharacteristicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the narrower ConstraintLayout
   * type rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemProductCharacteristicMeasurement;

  @NonNull
  public final TextView itemProductCharacteristicName;

  @NonNull
  public final TextView itemProductCharacteristicValue;

  private ItemProductCharacteristicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemProductCharacteristicMeasurement,
      @NonNull TextView itemProductCharacteristicName,
      @NonNull TextView itemProductCharacteristicValue) {
    this.rootView = rootView;
    this.itemProductCharacteristicMeasurement = itemProductCharacteristicMeasurement;
    this.itemProductCharacteristicName = itemProductCharacteristicName;
    this.itemProductCharacteristicValue = itemProductCharacteristicValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCharacteristicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCharacteristicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true, so the inflater returns
    // the layout's own root rather than parent; bind needs that root, and the attach is done
    // separately by addView.
    View root = inflater.inflate(R.layout.item_product_characteristic, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a non-null parent, because this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCharacteristicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_product_characteristic_measurement;
      // findChildViewById returns null when no matching child exists, which triggers the break
      // instead of an exception at this point.
      TextView itemProductCharacteristicMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (itemProductCharacteristicMeasurement == null) {
        break missingId;
      }

      id = R.id.item_product_characteristic_name;
      TextView itemProductCharacteristicName = ViewBindings.findChildViewById(rootView, id);
      if (itemProductCharacteristicName == null) {
        break missingId;
      }

      id = R.id.item_product_characteristic_value;
      TextView itemProductCharacteristicValue = ViewBindings.findChildViewById(rootView, id);
      if (itemProductCharacteristicValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view message below.
      return new ItemProductCharacteristicBinding((ConstraintLayout) rootView,
          itemProductCharacteristicMeasurement, itemProductCharacteristicName,
          itemProductCharacteristicValue);
    }
    // For example "kz.zalvafen.eshop:id/item_product_characteristic_value" when only the third
    // lookup fails. Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
