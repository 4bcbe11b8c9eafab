/*
 * Binds the roaming banner block: a banner image with a title and a subtitle. inflate places the
 * layout's views inside a required parent and binds that parent, so the root is the caller's
 * container. bind looks up banner, subtitle and title in that order. It returns a binding only
 * when all three exist, and otherwise throws with the name of the first missing id.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class LayoutRoamingBannerBlockBinding implements ViewBinding {
  /**
   * Holds the container itself, typed as View because bind accepts any view that holds the three
   * ids.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView fragmentRoamingDetailsBanner;

  @NonNull
  public final TextView fragmentRoamingDetailsSubTitle;

  @NonNull
  public final TextView fragmentRoamingDetailsTitle;

  private LayoutRoamingBannerBlockBinding(@NonNull View rootView,
      @NonNull AppCompatImageView fragmentRoamingDetailsBanner,
      @NonNull TextView fragmentRoamingDetailsSubTitle,
      @NonNull TextView fragmentRoamingDetailsTitle) {
    this.rootView = rootView;
    this.fragmentRoamingDetailsBanner = fragmentRoamingDetailsBanner;
    this.fragmentRoamingDetailsSubTitle = fragmentRoamingDetailsSubTitle;
    this.fragmentRoamingDetailsTitle = fragmentRoamingDetailsTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoamingBannerBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here with the message
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent at once, so no addView call
    // follows.
    inflater.inflate(R.layout.layout_roaming_banner_block, parent);
    // The root passed to bind is parent, making getRoot return the container rather than the
    // banner image or a text.
    return bind(parent);
  }

  @NonNull
  public static LayoutRoamingBannerBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup is what lets the failure path report exactly which view was
      // missing.
      id = R.id.fragment_roaming_details_banner;
      AppCompatImageView fragmentRoamingDetailsBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsBanner == null) {
        break missingId;
      }

      id = R.id.fragment_roaming_details_sub_title;
      TextView fragmentRoamingDetailsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsSubTitle == null) {
        break missingId;
      }

      id = R.id.fragment_roaming_details_title;
      TextView fragmentRoamingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsTitle == null) {
        break missingId;
      }

      // Only reached when all three lookups return non-null views; rootView is passed through
      // without a cast.
      return new LayoutRoamingBannerBlockBinding(rootView, fragmentRoamingDetailsBanner,
          fragmentRoamingDetailsSubTitle, fragmentRoamingDetailsTitle);
    }
    // Builds the error message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
