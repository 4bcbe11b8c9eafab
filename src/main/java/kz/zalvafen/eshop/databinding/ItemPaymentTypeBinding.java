/*
 * Binds the item_payment_type layout, a ConstraintLayout root holding name and description
 * TextViews and a RadioButton. inflate produces the root and passes it to bind. bind checks
 * description, name and radio button in that order and stops at the first one not found. Otherwise
 * it builds an object whose three public fields and root stay fixed for its lifetime.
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

public final class ItemPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemPaymentTypeDescription;

  @NonNull
  public final TextView itemPaymentTypeName;

  @NonNull
  public final RadioButton itemPaymentTypeRadioButton;

  private ItemPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemPaymentTypeDescription, @NonNull TextView itemPaymentTypeName,
      @NonNull RadioButton itemPaymentTypeRadioButton) {
    this.rootView = rootView;
    this.itemPaymentTypeDescription = itemPaymentTypeDescription;
    this.itemPaymentTypeName = itemPaymentTypeName;
    this.itemPaymentTypeRadioButton = itemPaymentTypeRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Example: if description and name are found but the radio button is absent, the third
      // lookup breaks out and the message ends with the item_payment_type_radio_button resource
      // name.
      id = R.id.item_payment_type_description;
      TextView itemPaymentTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTypeDescription == null) {
        break missingId;
      }

      id = R.id.item_payment_type_name;
      TextView itemPaymentTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTypeName == null) {
        break missingId;
      }

      id = R.id.item_payment_type_radio_button;
      RadioButton itemPaymentTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTypeRadioButton == null) {
        break missingId;
      }

      return new ItemPaymentTypeBinding((ConstraintLayout) rootView, itemPaymentTypeDescription,
          itemPaymentTypeName, itemPaymentTypeRadioButton);
    }
    // The resource name is built only on the failure path, so a successful bind does no resource
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
