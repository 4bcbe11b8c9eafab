/*
 * Wraps the country-selection info layout, a RelativeLayout with no child views referenced here.
 * The inflate overloads delegate to bind, which only checks for null and casts, so getRoot is all
 * a caller gets.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class AdapterRoamingSelectCountryInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdapterRoamingSelectCountryInfoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoamingSelectCountryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoamingSelectCountryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_roaming_select_country_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No lookups run here. A null view fails with the message "rootView", and a root of any other
   * type fails with ClassCastException on the cast.
   */
  @NonNull
  public static AdapterRoamingSelectCountryInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterRoamingSelectCountryInfoBinding((RelativeLayout) rootView);
  }
}
