/*
 * Binds a banner whose views are inflated straight into a caller-supplied parent, so the binding's
 * root is that parent and not a view of its own. The only inflate overload requires a parent,
 * inflates into it and then binds the parent. bind then finds the button, gift text, image,
 * subtitle and title in that order among the parent's descendants. As elsewhere, bind throws with
 * the resource name of the first view it cannot find.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class LayoutBannerBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatButton layoutBannerButton;

  @NonNull
  public final TextView layoutBannerGiftText;

  @NonNull
  public final ImageView layoutBannerImage;

  @NonNull
  public final TextView layoutBannerSubtitle;

  @NonNull
  public final TextView layoutBannerTitle;

  private LayoutBannerBinding(@NonNull View rootView,
      @NonNull AppCompatButton layoutBannerButton, @NonNull TextView layoutBannerGiftText,
      @NonNull ImageView layoutBannerImage, @NonNull TextView layoutBannerSubtitle,
      @NonNull TextView layoutBannerTitle) {
    this.rootView = rootView;
    this.layoutBannerButton = layoutBannerButton;
    this.layoutBannerGiftText = layoutBannerGiftText;
    this.layoutBannerImage = layoutBannerImage;
    this.layoutBannerSubtitle = layoutBannerSubtitle;
    this.layoutBannerTitle = layoutBannerTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory here, since the views have nowhere else to go; a null parent is
    // rejected with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so no
    // addView call follows.
    inflater.inflate(R.layout.layout_banner, parent);
    // Binding the parent rather than the inflated view lets the lookups find the banner views as
    // its descendants; the parent's other children stay reachable through getRoot.
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.layout_banner_button;
      AppCompatButton layoutBannerButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerButton == null) {
        break missingId;
      }

      id = R.id.layout_banner_gift_text;
      TextView layoutBannerGiftText = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerGiftText == null) {
        break missingId;
      }

      id = R.id.layout_banner_image;
      ImageView layoutBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerImage == null) {
        break missingId;
      }

      id = R.id.layout_banner_subtitle;
      TextView layoutBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_banner_title;
      TextView layoutBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBannerTitle == null) {
        break missingId;
      }

      // No cast is needed because the constructor accepts any View as root, so bind works on
      // whatever container holds the banner views.
      return new LayoutBannerBinding(rootView, layoutBannerButton, layoutBannerGiftText,
          layoutBannerImage, layoutBannerSubtitle, layoutBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
