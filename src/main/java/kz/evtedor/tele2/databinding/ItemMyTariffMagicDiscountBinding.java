/*
 * Binds the item_my_tariff_magic_discount layout, holding its LinearLayout root and the
 * discountDateTv TextView. Both inflate overloads funnel into bind, which resolves that one
 * TextView and throws if the layout lacks it.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemMyTariffMagicDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountDateTv;

  private ItemMyTariffMagicDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView discountDateTv) {
    this.rootView = rootView;
    this.discountDateTv = discountDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTariffMagicDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attachment, so the root carries no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTariffMagicDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_tariff_magic_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTariffMagicDiscountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is required. If it is missing, id already holds its identifier for the
      // exception below.
      id = R.id.discountDateTv;
      TextView discountDateTv = ViewBindings.findChildViewById(rootView, id);
      if (discountDateTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemMyTariffMagicDiscountBinding((LinearLayout) rootView, discountDateTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
