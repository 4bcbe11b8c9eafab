/*
 * Binds the item_order layout: a ConstraintLayout root with a TextView for the order id and a
 * Badge, a view type from the shared core UI package, for the status. The inflate overloads
 * inflate the layout and call bind. bind finds both views by id and either returns the binding or
 * throws a NullPointerException carrying the resource name of the first absent view.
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

import kz.zalvafen.core.ui.view.badge.Badge;
import kz.zalvafen.eshop.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderId;

  /**
   * Badge is a custom view class, so bind's assignment needs the view with this id to be a Badge
   * or a subclass.
   */
  @NonNull
  public final Badge itemOrderStatus;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemOrderId,
      @NonNull Badge itemOrderStatus) {
    this.rootView = rootView;
    this.itemOrderId = itemOrderId;
    this.itemOrderStatus = itemOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_order_id;
      TextView itemOrderId = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderId == null) {
        break missingId;
      }

      id = R.id.item_order_status;
      Badge itemOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderStatus == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views, so the public fields are never
      // null.
      return new ItemOrderBinding((ConstraintLayout) rootView, itemOrderId, itemOrderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
