/*
 * Binds one requirement row: a LinearLayout root holding an ImageButton and a TextView. inflate
 * builds R.layout.item_phone_validation_requirements, and bind looks both children up by id. A
 * binding is returned only when both are found; otherwise bind throws NullPointerException
 * carrying the resource name of the first absent id.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemPhoneValidationRequirementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned to an ImageButton variable, so a layout that gives this id to an
   * incompatible view class fails with ClassCastException inside bind.
   */
  @NonNull
  public final ImageButton itemPhoneValidationRequirementsIcon;

  @NonNull
  public final TextView itemPhoneValidationRequirementsText;

  private ItemPhoneValidationRequirementsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton itemPhoneValidationRequirementsIcon,
      @NonNull TextView itemPhoneValidationRequirementsText) {
    this.rootView = rootView;
    this.itemPhoneValidationRequirementsIcon = itemPhoneValidationRequirementsIcon;
    this.itemPhoneValidationRequirementsText = itemPhoneValidationRequirementsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneValidationRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneValidationRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView call below is the only place the row joins
    // parent, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_phone_validation_requirements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneValidationRequirementsBinding bind(@NonNull View rootView) {
    int id;
    // The icon is searched before the text, so when both are absent the error names
    // item_phone_validation_requirements_icon.
    missingId: {
      id = R.id.item_phone_validation_requirements_icon;
      ImageButton itemPhoneValidationRequirementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoneValidationRequirementsIcon == null) {
        break missingId;
      }

      id = R.id.item_phone_validation_requirements_text;
      TextView itemPhoneValidationRequirementsText = ViewBindings.findChildViewById(rootView, id);
      if (itemPhoneValidationRequirementsText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPhoneValidationRequirementsBinding((LinearLayout) rootView,
          itemPhoneValidationRequirementsIcon, itemPhoneValidationRequirementsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
