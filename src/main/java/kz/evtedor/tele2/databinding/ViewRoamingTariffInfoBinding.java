/*
 * Binds the view_roaming_tariff_info layout, which exposes no child views: the binding holds only
 * its CardView root, obtained through inflate or by passing an existing view to bind.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class ViewRoamingTariffInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ViewRoamingTariffInfoBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoamingTariffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoamingTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_roaming_tariff_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoamingTariffInfoBinding bind(@NonNull View rootView) {
    // A null root would pass the cast below unchanged. Without this check, getRoot could return
    // null despite its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CardView fails here with ClassCastException.
    return new ViewRoamingTariffInfoBinding((CardView) rootView);
  }
}
