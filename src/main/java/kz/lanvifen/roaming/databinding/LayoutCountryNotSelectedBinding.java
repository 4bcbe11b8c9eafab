/*
 * Binds the layout_country_not_selected views (an image, a title and a body text) when they are
 * inflated directly into a caller's container. inflate adds the views to parent and then binds
 * parent itself, so the binding's root is that container. The three views are looked up beneath
 * it. bind throws if any of the three ids is absent, reporting the first missing one in the order
 * image, text, title.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class LayoutCountryNotSelectedBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the views were inflated into, or passed
   * to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView countryNotSelectedImage;

  @NonNull
  public final TextView countryNotSelectedText;

  @NonNull
  public final TextView countryNotSelectedTitle;

  private LayoutCountryNotSelectedBinding(@NonNull View rootView,
      @NonNull ImageView countryNotSelectedImage, @NonNull TextView countryNotSelectedText,
      @NonNull TextView countryNotSelectedTitle) {
    this.rootView = rootView;
    this.countryNotSelectedImage = countryNotSelectedImage;
    this.countryNotSelectedText = countryNotSelectedText;
    this.countryNotSelectedTitle = countryNotSelectedTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryNotSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime; this check fails early with the message
    // "parent" instead of failing somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, which
    // is why there is no separate addView step.
    inflater.inflate(R.layout.layout_country_not_selected, parent);
    // parent, not a view from the layout, is bound, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static LayoutCountryNotSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id holding the first view that was not
    // found.
    missingId: {
      id = R.id.country_not_selected_image;
      ImageView countryNotSelectedImage = ViewBindings.findChildViewById(rootView, id);
      if (countryNotSelectedImage == null) {
        break missingId;
      }

      id = R.id.country_not_selected_text;
      TextView countryNotSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (countryNotSelectedText == null) {
        break missingId;
      }

      id = R.id.country_not_selected_title;
      TextView countryNotSelectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryNotSelectedTitle == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View.
      return new LayoutCountryNotSelectedBinding(rootView, countryNotSelectedImage,
          countryNotSelectedText, countryNotSelectedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
