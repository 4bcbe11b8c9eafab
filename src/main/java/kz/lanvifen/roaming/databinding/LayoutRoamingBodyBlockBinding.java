/*
 * Binds the roaming details body block: a "more" text button, a WebView for the description, a
 * RecyclerView for resources, a service-price image with a title and a description, and a status
 * text. inflate adds the layout's views into a required parent and binds that parent, so getRoot
 * returns the caller's container. bind resolves seven ids in a fixed order and throws for the
 * first one absent. A returned binding therefore always holds all seven views.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class LayoutRoamingBodyBlockBinding implements ViewBinding {
  /**
   * The container the block lives in; kept as plain View, so no cast can fail when binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView fragmentRoamingDetailMoreButton;

  /**
   * The binding only looks the WebView up; loading content and any settings are left to callers.
   */
  @NonNull
  public final WebView fragmentRoamingDetailsDescriptionWebView;

  /**
   * No adapter or layout manager is set here; callers must attach both before the list can show
   * items.
   */
  @NonNull
  public final RecyclerView fragmentRoamingDetailsResourcesRv;

  @NonNull
  public final TextView fragmentRoamingDetailsServicePriceDescription;

  @NonNull
  public final AppCompatImageView fragmentRoamingDetailsServicePriceImage;

  @NonNull
  public final TextView fragmentRoamingDetailsServicePriceTitle;

  @NonNull
  public final AppCompatTextView fragmentRoamingDetailsStatusTv;

  private LayoutRoamingBodyBlockBinding(@NonNull View rootView,
      @NonNull AppCompatTextView fragmentRoamingDetailMoreButton,
      @NonNull WebView fragmentRoamingDetailsDescriptionWebView,
      @NonNull RecyclerView fragmentRoamingDetailsResourcesRv,
      @NonNull TextView fragmentRoamingDetailsServicePriceDescription,
      @NonNull AppCompatImageView fragmentRoamingDetailsServicePriceImage,
      @NonNull TextView fragmentRoamingDetailsServicePriceTitle,
      @NonNull AppCompatTextView fragmentRoamingDetailsStatusTv) {
    this.rootView = rootView;
    this.fragmentRoamingDetailMoreButton = fragmentRoamingDetailMoreButton;
    this.fragmentRoamingDetailsDescriptionWebView = fragmentRoamingDetailsDescriptionWebView;
    this.fragmentRoamingDetailsResourcesRv = fragmentRoamingDetailsResourcesRv;
    this.fragmentRoamingDetailsServicePriceDescription = fragmentRoamingDetailsServicePriceDescription;
    this.fragmentRoamingDetailsServicePriceImage = fragmentRoamingDetailsServicePriceImage;
    this.fragmentRoamingDetailsServicePriceTitle = fragmentRoamingDetailsServicePriceTitle;
    this.fragmentRoamingDetailsStatusTv = fragmentRoamingDetailsStatusTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoamingBodyBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not reject null at runtime; this check throws with the message
    // "parent" before any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the block's views to parent straight
    // away.
    inflater.inflate(R.layout.layout_roaming_body_block, parent);
    // parent becomes the binding's root, and all seven lookups search beneath it.
    return bind(parent);
  }

  @NonNull
  public static LayoutRoamingBodyBlockBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the missing view.
    int id;
    missingId: {
      // The more button is checked first; if several views are missing, the exception names the
      // earliest in this sequence.
      id = R.id.fragment_roaming_detail_more_button;
      AppCompatTextView fragmentRoamingDetailMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailMoreButton == null) {
        break missingId;
      }

      // The lookup uses this resource id exactly as it is declared in R, including the capital V
      // in webView.
      id = R.id.fragment_roaming_details_description_webView;
      WebView fragmentRoamingDetailsDescriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsDescriptionWebView == null) {
        break missingId;
      }

      // A missing RecyclerView stops binding here, even though the WebView and the more button
      // were found.
      id = R.id.fragment_roaming_details_resources_rv;
      RecyclerView fragmentRoamingDetailsResourcesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsResourcesRv == null) {
        break missingId;
      }

      id = R.id.fragment_roaming_details_service_price_description;
      TextView fragmentRoamingDetailsServicePriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsServicePriceDescription == null) {
        break missingId;
      }

      id = R.id.fragment_roaming_details_service_price_image;
      AppCompatImageView fragmentRoamingDetailsServicePriceImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsServicePriceImage == null) {
        break missingId;
      }

      id = R.id.fragment_roaming_details_service_price_title;
      TextView fragmentRoamingDetailsServicePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsServicePriceTitle == null) {
        break missingId;
      }

      // The status text is the last lookup; once it succeeds, the binding is built with no further
      // checks.
      id = R.id.fragment_roaming_details_status_tv;
      AppCompatTextView fragmentRoamingDetailsStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRoamingDetailsStatusTv == null) {
        break missingId;
      }

      // Every argument here came from a lookup that was checked for null, so each public field is
      // non-null.
      return new LayoutRoamingBodyBlockBinding(rootView, fragmentRoamingDetailMoreButton,
          fragmentRoamingDetailsDescriptionWebView, fragmentRoamingDetailsResourcesRv,
          fragmentRoamingDetailsServicePriceDescription, fragmentRoamingDetailsServicePriceImage,
          fragmentRoamingDetailsServicePriceTitle, fragmentRoamingDetailsStatusTv);
    }
    // Reached only through a break; turns the numeric id into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
