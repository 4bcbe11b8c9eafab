/*
 * Binds the item_city layout to typed references: a ConstraintLayout root holding a TextView and a
 * RadioButton. Both inflate overloads inflate the layout and hand the new root to bind. bind looks
 * up both views by id and throws if either is absent. The resulting object only exposes these
 * views and never reassigns them after construction.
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

public final class ItemCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCityName;

  @NonNull
  public final RadioButton itemCityRadioButton;

  private ItemCityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemCityName,
      @NonNull RadioButton itemCityRadioButton) {
    this.rootView = rootView;
    this.itemCityName = itemCityName;
    this.itemCityRadioButton = itemCityRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters from it, and attaching is left
    // to the next step, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_city_name;
      TextView itemCityName = ViewBindings.findChildViewById(rootView, id);
      if (itemCityName == null) {
        break missingId;
      }

      id = R.id.item_city_radio_button;
      RadioButton itemCityRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCityRadioButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ItemCityBinding((ConstraintLayout) rootView, itemCityName, itemCityRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
