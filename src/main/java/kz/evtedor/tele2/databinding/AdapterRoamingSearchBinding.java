/*
 * Inflates the roaming country search item and exposes its five children as public final fields:
 * an arrow image, a CircleImageView country icon, a country name text, a selection text and a
 * RelativeLayout country container. Both inflate overloads funnel into bind. bind looks the
 * children up in the order they are declared and constructs the holder only after all five are
 * found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.evtedor.tele2.R;

public final class AdapterRoamingSearchBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot hands callers the root without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView adapterRoamingSearchArrowDown;

  @NonNull
  public final CircleImageView adapterRoamingSearchCountryIcon;

  @NonNull
  public final AppCompatTextView adapterRoamingSearchCountryName;

  @NonNull
  public final TextView adapterRoamingSelectCountry;

  @NonNull
  public final RelativeLayout countryView;

  private AdapterRoamingSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView adapterRoamingSearchArrowDown,
      @NonNull CircleImageView adapterRoamingSearchCountryIcon,
      @NonNull AppCompatTextView adapterRoamingSearchCountryName,
      @NonNull TextView adapterRoamingSelectCountry, @NonNull RelativeLayout countryView) {
    this.rootView = rootView;
    this.adapterRoamingSearchArrowDown = adapterRoamingSearchArrowDown;
    this.adapterRoamingSearchCountryIcon = adapterRoamingSearchCountryIcon;
    this.adapterRoamingSearchCountryName = adapterRoamingSearchCountryName;
    this.adapterRoamingSelectCountry = adapterRoamingSelectCountry;
    this.countryView = countryView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops the root element's layout_* attributes, because no
   * container supplies layout params. The caller must then set or accept the root's layout params
   * when adding it somewhere.
   */
  @NonNull
  public static AdapterRoamingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoamingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false gives correct layout params while still returning
    // the layout's root view. The parent is used only when attachToParent is true, and then it
    // must not be null.
    View root = inflater.inflate(R.layout.adapter_roaming_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoamingSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, if the arrow and the icon resolve but the country name does not, id holds
    // R.id.adapter_roaming_search_country_name at the break. The select-country text and
    // countryView are never searched, and the message names the country name view.
    missingId: {
      id = R.id.adapter_roaming_search_arrow_down;
      AppCompatImageView adapterRoamingSearchArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoamingSearchArrowDown == null) {
        break missingId;
      }

      id = R.id.adapter_roaming_search_country_icon;
      CircleImageView adapterRoamingSearchCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoamingSearchCountryIcon == null) {
        break missingId;
      }

      id = R.id.adapter_roaming_search_country_name;
      AppCompatTextView adapterRoamingSearchCountryName = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoamingSearchCountryName == null) {
        break missingId;
      }

      id = R.id.adapter_roaming_select_country;
      TextView adapterRoamingSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (adapterRoamingSelectCountry == null) {
        break missingId;
      }

      id = R.id.countryView;
      RelativeLayout countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new AdapterRoamingSearchBinding((FrameLayout) rootView, adapterRoamingSearchArrowDown,
          adapterRoamingSearchCountryIcon, adapterRoamingSearchCountryName,
          adapterRoamingSelectCountry, countryView);
    }
    // The id is turned into its "package:id/name" form. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
