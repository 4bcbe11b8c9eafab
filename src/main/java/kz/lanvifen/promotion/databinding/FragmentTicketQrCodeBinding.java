/*
 * Gives typed access to the nine views of the ticket QR code layout. inflate creates the layout
 * from R.layout.fragment_ticket_qr_code, may attach it to a parent, and then delegates to bind.
 * bind can also be used on a tree that already exists. It finds each view by id in a fixed
 * sequence and either returns a holder whose final fields are all set or throws with the name of
 * the first id not found.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.promotion.R;

public final class FragmentTicketQrCodeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to NestedScrollView, so the layout's top view must be of that
   * type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Its id uses the prefix fragment_ticket_qr_, while every sibling uses fragment_ticket_qrcode_.
   * Searching for the other prefix will not find this view.
   */
  @NonNull
  public final CardView fragmentTicketQrCardView;

  @NonNull
  public final ImageView fragmentTicketQrcodeBannerImageView;

  @NonNull
  public final TextView fragmentTicketQrcodeDescription;

  @NonNull
  public final CardView fragmentTicketQrcodeImageCardView;

  @NonNull
  public final ImageView fragmentTicketQrcodeImageView;

  @NonNull
  public final ProgressBar fragmentTicketQrcodeLoading;

  @NonNull
  public final TextView fragmentTicketQrcodeTitle;

  @NonNull
  public final Toolbar fragmentTicketQrcodeToolbar;

  @NonNull
  public final TextView fragmentTicketQrcodeToolbarTitle;

  /**
   * The constructor is private, so only bind creates instances, and only after each view has been
   * found.
   */
  private FragmentTicketQrCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView fragmentTicketQrCardView,
      @NonNull ImageView fragmentTicketQrcodeBannerImageView,
      @NonNull TextView fragmentTicketQrcodeDescription,
      @NonNull CardView fragmentTicketQrcodeImageCardView,
      @NonNull ImageView fragmentTicketQrcodeImageView,
      @NonNull ProgressBar fragmentTicketQrcodeLoading,
      @NonNull TextView fragmentTicketQrcodeTitle, @NonNull Toolbar fragmentTicketQrcodeToolbar,
      @NonNull TextView fragmentTicketQrcodeToolbarTitle) {
    this.rootView = rootView;
    this.fragmentTicketQrCardView = fragmentTicketQrCardView;
    this.fragmentTicketQrcodeBannerImageView = fragmentTicketQrcodeBannerImageView;
    this.fragmentTicketQrcodeDescription = fragmentTicketQrcodeDescription;
    this.fragmentTicketQrcodeImageCardView = fragmentTicketQrcodeImageCardView;
    this.fragmentTicketQrcodeImageView = fragmentTicketQrcodeImageView;
    this.fragmentTicketQrcodeLoading = fragmentTicketQrcodeLoading;
    this.fragmentTicketQrcodeTitle = fragmentTicketQrcodeTitle;
    this.fragmentTicketQrcodeToolbar = fragmentTicketQrcodeToolbar;
    this.fragmentTicketQrcodeToolbarTitle = fragmentTicketQrcodeToolbarTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static FragmentTicketQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it. Otherwise
   * parent only supplies layout params and may be null.
   */
  @NonNull
  public static FragmentTicketQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so that layout params still come
    // from parent. The value passed to bind is the layout's root, not parent.
    View root = inflater.inflate(R.layout.fragment_ticket_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order runs from the card view through to the toolbar title. A missing card view is
   * reported before a missing toolbar, even if both are absent.
   */
  @NonNull
  public static FragmentTicketQrCodeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.fragment_ticket_qr_card_view;
      CardView fragmentTicketQrCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrCardView == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_qrcode_banner_image_view;
      ImageView fragmentTicketQrcodeBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrcodeBannerImageView == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_qrcode_description;
      TextView fragmentTicketQrcodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrcodeDescription == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_qrcode_image_card_view;
      CardView fragmentTicketQrcodeImageCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrcodeImageCardView == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_qrcode_image_view;
      ImageView fragmentTicketQrcodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrcodeImageView == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_qrcode_loading;
      ProgressBar fragmentTicketQrcodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrcodeLoading == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_qrcode_title;
      TextView fragmentTicketQrcodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrcodeTitle == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_qrcode_toolbar;
      Toolbar fragmentTicketQrcodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrcodeToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_ticket_qrcode_toolbar_title;
      TextView fragmentTicketQrcodeToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTicketQrcodeToolbarTitle == null) {
        break missingId;
      }

      // Runs only after all nine views are found. It throws ClassCastException if rootView is not
      // a NestedScrollView.
      return new FragmentTicketQrCodeBinding((NestedScrollView) rootView, fragmentTicketQrCardView,
          fragmentTicketQrcodeBannerImageView, fragmentTicketQrcodeDescription,
          fragmentTicketQrcodeImageCardView, fragmentTicketQrcodeImageView,
          fragmentTicketQrcodeLoading, fragmentTicketQrcodeTitle, fragmentTicketQrcodeToolbar,
          fragmentTicketQrcodeToolbarTitle);
    }
    // Resolves the failed id to its resource name, so the error names the layout entry instead of
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is unchecked, so a layout without one of these views fails at bind time with this
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
