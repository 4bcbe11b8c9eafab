/*
 * Binds layout_payment_item: inflate builds the tree from the layout, and bind finds the chevron
 * arrow image, the logo image and the title text under its ConstraintLayout root. The three views
 * are stored in final public fields and stay fixed for the binding's life; if any is absent, bind
 * throws and no binding is created.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class LayoutPaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView paymentItemChevronArrow;

  @NonNull
  public final ImageView paymentItemLogoImage;

  @NonNull
  public final TextView paymentItemTitle;

  private LayoutPaymentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paymentItemChevronArrow, @NonNull ImageView paymentItemLogoImage,
      @NonNull TextView paymentItemTitle) {
    this.rootView = rootView;
    this.paymentItemChevronArrow = paymentItemChevronArrow;
    this.paymentItemLogoImage = paymentItemLogoImage;
    this.paymentItemTitle = paymentItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent with attachToRoot false gives the root layout params from parent without
    // attaching it, so the returned tree is always the layout's root; attaching follows only when
    // requested, and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // With the logo absent, id is R.id.payment_item_logo_image when the block is left, and the
    // title is not looked up.
    missingId: {
      id = R.id.payment_item_chevron_arrow;
      ImageView paymentItemChevronArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemChevronArrow == null) {
        break missingId;
      }

      id = R.id.payment_item_logo_image;
      ImageView paymentItemLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemLogoImage == null) {
        break missingId;
      }

      id = R.id.payment_item_title;
      TextView paymentItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentItemTitle == null) {
        break missingId;
      }

      return new LayoutPaymentItemBinding((ConstraintLayout) rootView, paymentItemChevronArrow,
          paymentItemLogoImage, paymentItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
