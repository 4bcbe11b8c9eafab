/*
 * Turns the stock promo dialog layout into a typed object holding its CardView root and three
 * TextViews. inflate builds the tree and delegates to bind. bind resolves the confirm, message and
 * title views in that order and builds the binding only when all three exist. Otherwise it throws
 * an exception naming the first missing one.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogStockPromoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A TextView used as the only action. Unlike the confirm-and-cancel layout, this one has no
   * cancel view.
   */
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  private DialogStockPromoBinding(@NonNull CardView rootView, @NonNull TextView confirmButton,
      @NonNull TextView messageView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.messageView = messageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that has no parent and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, lends layout parameters only. Attachment waits for the flag.
    View root = inflater.inflate(R.layout.dialog_stock_promo, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when both confirmButton and titleView are missing, confirmButton is
      // named in the error.
      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if the layout's root is another type.
      return new DialogStockPromoBinding((CardView) rootView, confirmButton, messageView, titleView);
    }
    // For example, an absent message view gives kz.evtedor.tele2:id/messageView in the text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
