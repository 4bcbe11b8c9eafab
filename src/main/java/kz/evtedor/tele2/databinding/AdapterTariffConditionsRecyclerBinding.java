/*
 * Binds one tariff condition row, a RelativeLayout with a label text and a price text, and exposes
 * both as final fields. The inflate overloads delegate to bind. bind looks up the label and then
 * the price, and creates the holder only if both are present.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterTariffConditionsRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView conditionLabel;

  @NonNull
  public final TextView conditionPrice;

  private AdapterTariffConditionsRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView conditionLabel, @NonNull TextView conditionPrice) {
    this.rootView = rootView;
    this.conditionLabel = conditionLabel;
    this.conditionPrice = conditionPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater ignores the root element's layout_* attributes. The result is
   * equivalent to calling the three-argument overload with null and false.
   */
  @NonNull
  public static AdapterTariffConditionsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTariffConditionsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tariff_conditions_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTariffConditionsRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the label resolves but conditionPrice does not, id is R.id.conditionPrice at the break,
    // and the error names that view.
    missingId: {
      id = R.id.conditionLabel;
      TextView conditionLabel = ViewBindings.findChildViewById(rootView, id);
      if (conditionLabel == null) {
        break missingId;
      }

      id = R.id.conditionPrice;
      TextView conditionPrice = ViewBindings.findChildViewById(rootView, id);
      if (conditionPrice == null) {
        break missingId;
      }

      return new AdapterTariffConditionsRecyclerBinding((RelativeLayout) rootView, conditionLabel,
          conditionPrice);
    }
    // getResourceName turns the id into "package:id/name" and throws Resources.NotFoundException
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
