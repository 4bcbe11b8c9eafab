/*
 * Binds one row of ticket information: a label, a value and a copy icon, held in a
 * ConstraintLayout root. inflate builds the row from R.layout.item_ticket_information and passes
 * it to bind. bind resolves the three children in a fixed order and throws, naming the first one
 * that is absent. The resulting holder keeps final references, so it remains tied to the single
 * row it was created for.
 */
package kz.lanvifen.promotion.databinding;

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

import kz.lanvifen.promotion.R;

public final class ItemTicketInformationBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the row's top view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemTicketInformationCopyIcon;

  @NonNull
  public final TextView itemTicketInformationLabel;

  @NonNull
  public final TextView itemTicketInformationValue;

  /**
   * The constructor is private, so instances exist only after bind has found all three children.
   */
  private ItemTicketInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemTicketInformationCopyIcon,
      @NonNull TextView itemTicketInformationLabel, @NonNull TextView itemTicketInformationValue) {
    this.rootView = rootView;
    this.itemTicketInformationCopyIcon = itemTicketInformationCopyIcon;
    this.itemTicketInformationLabel = itemTicketInformationLabel;
    this.itemTicketInformationValue = itemTicketInformationValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent cannot be null, because addView is then called on it. When
   * it is false, parent only supplies layout params.
   */
  @NonNull
  public static ItemTicketInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The children are checked in the order copy icon, label, value. If both the label and the value
   * are missing, only the label's id appears in the error.
   */
  @NonNull
  public static ItemTicketInformationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.item_ticket_information_copy_icon;
      ImageView itemTicketInformationCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketInformationCopyIcon == null) {
        break missingId;
      }

      id = R.id.item_ticket_information_label;
      TextView itemTicketInformationLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketInformationLabel == null) {
        break missingId;
      }

      id = R.id.item_ticket_information_value;
      TextView itemTicketInformationValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTicketInformationValue == null) {
        break missingId;
      }

      // Reached once all three lookups succeed. The cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemTicketInformationBinding((ConstraintLayout) rootView,
          itemTicketInformationCopyIcon, itemTicketInformationLabel, itemTicketInformationValue);
    }
    // Turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
