/*
 * Binds the item_manage_numbers layout to typed fields: the RelativeLayout root, a chevron
 * ImageView, and title and description TextViews. Every construction path ends in bind, which
 * checks the three children in the order chevronIv, descTv, titleTv. bind throws a
 * NullPointerException naming the first absent one, so callers can read the public fields without
 * null checks.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemManageNumbersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chevronIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  private ItemManageNumbersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chevronIv, @NonNull TextView descTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chevronIv = chevronIv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manage_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageNumbersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chevronIv;
      ImageView chevronIv = ViewBindings.findChildViewById(rootView, id);
      if (chevronIv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views. The cast of the root to RelativeLayout
      // throws ClassCastException if the inflated root is of another type.
      return new ItemManageNumbersBinding((RelativeLayout) rootView, chevronIv, descTv, titleTv);
    }
    // When control arrives here, id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
