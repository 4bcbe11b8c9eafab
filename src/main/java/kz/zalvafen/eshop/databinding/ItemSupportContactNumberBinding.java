/*
 * Gives typed access to a support contact row: three text views for the number, its description
 * and its work time, plus an ImageView used as a next button, all under a ConstraintLayout. Both
 * inflate overloads route through bind. bind checks the four ids in declaration order and builds
 * the binding only when every view exists. Otherwise it throws with the resource name of the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemSupportContactNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSupportContactNumber;

  @NonNull
  public final TextView itemSupportContactNumberDescription;

  /**
   * An ImageView rather than a Button, so any click handling has to be attached to it by the
   * caller.
   */
  @NonNull
  public final ImageView itemSupportContactNumberNextButton;

  @NonNull
  public final TextView itemSupportContactNumberWorkTime;

  private ItemSupportContactNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSupportContactNumber,
      @NonNull TextView itemSupportContactNumberDescription,
      @NonNull ImageView itemSupportContactNumberNextButton,
      @NonNull TextView itemSupportContactNumberWorkTime) {
    this.rootView = rootView;
    this.itemSupportContactNumber = itemSupportContactNumber;
    this.itemSupportContactNumberDescription = itemSupportContactNumberDescription;
    this.itemSupportContactNumberNextButton = itemSupportContactNumberNextButton;
    this.itemSupportContactNumberWorkTime = itemSupportContactNumberWorkTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportContactNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root's layout params come from the
    // layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportContactNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own ConstraintLayout, which bind
    // casts; passing parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_support_contact_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportContactNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_support_contact_number;
      TextView itemSupportContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemSupportContactNumber == null) {
        break missingId;
      }

      id = R.id.item_support_contact_number_description;
      TextView itemSupportContactNumberDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemSupportContactNumberDescription == null) {
        break missingId;
      }

      id = R.id.item_support_contact_number_next_button;
      // The lookup's result type follows the declared variable, so a view of another type under
      // this id causes a ClassCastException here rather than a break.
      ImageView itemSupportContactNumberNextButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSupportContactNumberNextButton == null) {
        break missingId;
      }

      id = R.id.item_support_contact_number_work_time;
      TextView itemSupportContactNumberWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSupportContactNumberWorkTime == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the ConstraintLayout cast fails with
      // ClassCastException if the root type differs.
      return new ItemSupportContactNumberBinding((ConstraintLayout) rootView,
          itemSupportContactNumber, itemSupportContactNumberDescription,
          itemSupportContactNumberNextButton, itemSupportContactNumberWorkTime);
    }
    // Builds the name from id, so the message shows for example
    // "kz.zalvafen.eshop:id/item_support_contact_number_work_time" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
