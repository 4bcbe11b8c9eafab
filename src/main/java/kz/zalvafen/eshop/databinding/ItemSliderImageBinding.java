/*
 * Binds a slider image item: a FrameLayout root holding one ImageView. The inflate overloads feed
 * bind, whose single lookup either yields the binding or leaves id set to the image id. In the
 * second case the thrown message names that image id.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemSliderImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView itemImageSliderImage;

  private ItemSliderImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView itemImageSliderImage) {
    this.rootView = rootView;
    this.itemImageSliderImage = itemImageSliderImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSliderImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the FrameLayout root that bind casts; attaching to
    // parent, when requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_slider_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_image_slider_image;
      // findChildViewById returns null rather than throwing when the id is absent, and the null
      // check turns that into the break.
      ImageView itemImageSliderImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImageSliderImage == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root has changed type.
      return new ItemSliderImageBinding((FrameLayout) rootView, itemImageSliderImage);
    }
    // With only one lookup, any failure reaching this line names item_image_slider_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
