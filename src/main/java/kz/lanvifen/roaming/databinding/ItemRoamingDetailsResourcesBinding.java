/*
 * Wraps the item_roaming_details_resources layout and gives direct access to its service-price
 * image and title. The inflate overloads build the tree and delegate to bind. bind resolves both
 * children by id in a fixed order and either returns a binding over them or throws for the first
 * one that is absent. The root is kept as a ConstraintLayout, so getRoot hands back the layout's
 * own top-level view.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class ItemRoamingDetailsResourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemRoamingDetailsResourcesServicePriceImage;

  @NonNull
  public final TextView itemRoamingDetailsResourcesServicePriceTitle;

  private ItemRoamingDetailsResourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemRoamingDetailsResourcesServicePriceImage,
      @NonNull TextView itemRoamingDetailsResourcesServicePriceTitle) {
    this.rootView = rootView;
    this.itemRoamingDetailsResourcesServicePriceImage = itemRoamingDetailsResourcesServicePriceImage;
    this.itemRoamingDetailsResourcesServicePriceTitle = itemRoamingDetailsResourcesServicePriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoamingDetailsResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates the layout detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoamingDetailsResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false; attaching, if requested, happens through addView on the next
    // lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_roaming_details_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoamingDetailsResourcesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that the failure path after the block can report
    // it.
    int id;
    missingId: {
      // The image is checked before the title; if both are missing, only the image id appears in
      // the exception.
      id = R.id.item_roaming_details_resources_service_price_image;
      AppCompatImageView itemRoamingDetailsResourcesServicePriceImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRoamingDetailsResourcesServicePriceImage == null) {
        break missingId;
      }

      id = R.id.item_roaming_details_resources_service_price_title;
      TextView itemRoamingDetailsResourcesServicePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoamingDetailsResourcesServicePriceTitle == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a root that is not a ConstraintLayout
      // and also lacks a child reports the missing id rather than a ClassCastException.
      return new ItemRoamingDetailsResourcesBinding((ConstraintLayout) rootView,
          itemRoamingDetailsResourcesServicePriceImage,
          itemRoamingDetailsResourcesServicePriceTitle);
    }
    // getResourceName gives the readable package:type/name form of the id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
