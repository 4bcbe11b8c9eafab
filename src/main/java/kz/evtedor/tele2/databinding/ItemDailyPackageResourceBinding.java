/*
 * Binds item_daily_package_resource, a ConstraintLayout with a price image and a price title. bind
 * looks each child up by its snake_case resource id, such as
 * item_daily_package_resource_service_price_image, and stores it in the matching camelCase field.
 * A missing child makes bind throw with that child's resource name. inflate builds the view
 * detached, attaches it only on request, and then calls bind.
 */
package kz.evtedor.tele2.databinding;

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

import kz.evtedor.tele2.R;

public final class ItemDailyPackageResourceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemDailyPackageResourceServicePriceImage;

  @NonNull
  public final TextView itemDailyPackageResourceServicePriceTitle;

  private ItemDailyPackageResourceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemDailyPackageResourceServicePriceImage,
      @NonNull TextView itemDailyPackageResourceServicePriceTitle) {
    this.rootView = rootView;
    this.itemDailyPackageResourceServicePriceImage = itemDailyPackageResourceServicePriceImage;
    this.itemDailyPackageResourceServicePriceTitle = itemDailyPackageResourceServicePriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyPackageResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyPackageResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only; attaching waits for the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_daily_package_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyPackageResourceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The image is looked up before the title, so if both are absent the error names the image id.
    missingId: {
      id = R.id.item_daily_package_resource_service_price_image;
      // The found view has to be an AppCompatImageView, or the assignment fails with
      // ClassCastException.
      AppCompatImageView itemDailyPackageResourceServicePriceImage = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyPackageResourceServicePriceImage == null) {
        break missingId;
      }

      id = R.id.item_daily_package_resource_service_price_title;
      TextView itemDailyPackageResourceServicePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDailyPackageResourceServicePriceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemDailyPackageResourceBinding((ConstraintLayout) rootView,
          itemDailyPackageResourceServicePriceImage, itemDailyPackageResourceServicePriceTitle);
    }
    // The name reported is the snake_case resource name, not the camelCase field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
