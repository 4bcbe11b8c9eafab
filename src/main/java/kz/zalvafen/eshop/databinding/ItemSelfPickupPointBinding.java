/*
 * Collects the radio button and the address and name text views of a pickup point row under a
 * ConstraintLayout root. Inflation always goes through bind, which finds the children in the order
 * radio button, address, name and stops at the first that is absent. The public final fields let
 * callers set text and checked state directly, with no further lookups.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemSelfPickupPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton itemCityRadioButton;

  @NonNull
  public final TextView itemSelfPickupPointAddress;

  @NonNull
  public final TextView itemSelfPickupPointName;

  private ItemSelfPickupPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton itemCityRadioButton,
      @NonNull TextView itemSelfPickupPointAddress,
      @NonNull TextView itemSelfPickupPointName) {
    this.rootView = rootView;
    this.itemCityRadioButton = itemCityRadioButton;
    this.itemSelfPickupPointAddress = itemSelfPickupPointAddress;
    this.itemSelfPickupPointName = itemSelfPickupPointName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfPickupPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfPickupPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows layout params from parent here; attaching happens on the next
    // lines, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_self_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfPickupPointBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_city_radio_button;
      // The lookup is by id inside rootView, so a layout that renames or drops this view fails
      // here, before the other two are searched.
      RadioButton itemCityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCityRadioButton == null) {
        break missingId;
      }

      id = R.id.item_self_pickup_point_address;
      TextView itemSelfPickupPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfPickupPointAddress == null) {
        break missingId;
      }

      id = R.id.item_self_pickup_point_name;
      TextView itemSelfPickupPointName = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfPickupPointName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a wrong
      // root type surfaces only when the children are present.
      return new ItemSelfPickupPointBinding((ConstraintLayout) rootView, itemCityRadioButton,
          itemSelfPickupPointAddress, itemSelfPickupPointName);
    }
    // getResourceName yields "package:id/name", for example
    // "kz.zalvafen.eshop:id/item_self_pickup_point_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
