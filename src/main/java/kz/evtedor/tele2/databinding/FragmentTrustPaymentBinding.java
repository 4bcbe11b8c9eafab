/*
 * Gives typed access to the views of the trust-payment layout, including its toolbar, description
 * web view, two RecyclerViews and connect button. Either inflate overload builds
 * R.layout.fragment_trust_payment, optionally adds it to a parent, and passes the root to bind.
 * bind looks up each of the eighteen required children by ID in field order. It stops at the first
 * one missing and throws a NullPointerException naming it; otherwise it passes them all to the
 * private constructor. Fields are final and set once, so the binding is a fixed snapshot of one
 * inflated view tree.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentTrustPaymentBinding implements ViewBinding {
  /**
   * The layout's top view, exposed through getRoot and cast from the view bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found under the ID constraintLayout; it is looked up among
   * rootView's children, so it is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView fragmentTrustPaymentBanner;

  @NonNull
  public final AppCompatButton fragmentTrustPaymentConnectButton;

  @NonNull
  public final WebView fragmentTrustPaymentDescriptionWebView;

  @NonNull
  public final TextView fragmentTrustPaymentDetailButton;

  @NonNull
  public final NestedScrollView fragmentTrustPaymentNestedScroll;

  /**
   * Both RecyclerViews are only located here; the caller must give them a layout manager and
   * adapter before they show anything.
   */
  @NonNull
  public final RecyclerView fragmentTrustPaymentPricesRv;

  @NonNull
  public final RelativeLayout fragmentTrustPaymentRelativeLayout;

  @NonNull
  public final RecyclerView fragmentTrustPaymentResourcesRv;

  @NonNull
  public final TextView fragmentTrustPaymentServicePriceDescription;

  @NonNull
  public final AppCompatImageView fragmentTrustPaymentServicePriceImage;

  @NonNull
  public final TextView fragmentTrustPaymentServicePriceTitle;

  @NonNull
  public final ImageView fragmentTrustPaymentSocialNetworksIv;

  @NonNull
  public final AppCompatTextView fragmentTrustPaymentStatusTv;

  @NonNull
  public final TextView fragmentTrustPaymentSubTitle;

  @NonNull
  public final TextView fragmentTrustPaymentTitle;

  /**
   * This is the AndroidX appcompat Toolbar, not android.widget.Toolbar, so code using the field
   * must expect that type.
   */
  @NonNull
  public final Toolbar fragmentTrustPaymentToolbar;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Private; bind is the sole caller and passes only non-null views, so no field here is null.
   */
  private FragmentTrustPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView fragmentTrustPaymentBanner,
      @NonNull AppCompatButton fragmentTrustPaymentConnectButton,
      @NonNull WebView fragmentTrustPaymentDescriptionWebView,
      @NonNull TextView fragmentTrustPaymentDetailButton,
      @NonNull NestedScrollView fragmentTrustPaymentNestedScroll,
      @NonNull RecyclerView fragmentTrustPaymentPricesRv,
      @NonNull RelativeLayout fragmentTrustPaymentRelativeLayout,
      @NonNull RecyclerView fragmentTrustPaymentResourcesRv,
      @NonNull TextView fragmentTrustPaymentServicePriceDescription,
      @NonNull AppCompatImageView fragmentTrustPaymentServicePriceImage,
      @NonNull TextView fragmentTrustPaymentServicePriceTitle,
      @NonNull ImageView fragmentTrustPaymentSocialNetworksIv,
      @NonNull AppCompatTextView fragmentTrustPaymentStatusTv,
      @NonNull TextView fragmentTrustPaymentSubTitle, @NonNull TextView fragmentTrustPaymentTitle,
      @NonNull Toolbar fragmentTrustPaymentToolbar, @NonNull ProgressBar progressBar2) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.fragmentTrustPaymentBanner = fragmentTrustPaymentBanner;
    this.fragmentTrustPaymentConnectButton = fragmentTrustPaymentConnectButton;
    this.fragmentTrustPaymentDescriptionWebView = fragmentTrustPaymentDescriptionWebView;
    this.fragmentTrustPaymentDetailButton = fragmentTrustPaymentDetailButton;
    this.fragmentTrustPaymentNestedScroll = fragmentTrustPaymentNestedScroll;
    this.fragmentTrustPaymentPricesRv = fragmentTrustPaymentPricesRv;
    this.fragmentTrustPaymentRelativeLayout = fragmentTrustPaymentRelativeLayout;
    this.fragmentTrustPaymentResourcesRv = fragmentTrustPaymentResourcesRv;
    this.fragmentTrustPaymentServicePriceDescription = fragmentTrustPaymentServicePriceDescription;
    this.fragmentTrustPaymentServicePriceImage = fragmentTrustPaymentServicePriceImage;
    this.fragmentTrustPaymentServicePriceTitle = fragmentTrustPaymentServicePriceTitle;
    this.fragmentTrustPaymentSocialNetworksIv = fragmentTrustPaymentSocialNetworksIv;
    this.fragmentTrustPaymentStatusTv = fragmentTrustPaymentStatusTv;
    this.fragmentTrustPaymentSubTitle = fragmentTrustPaymentSubTitle;
    this.fragmentTrustPaymentTitle = fragmentTrustPaymentTitle;
    this.fragmentTrustPaymentToolbar = fragmentTrustPaymentToolbar;
    this.progressBar2 = progressBar2;
  }

  /**
   * Returns the same ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the result is detached, and its root has no
   * parent-derived layout parameters.
   */
  @NonNull
  public static FragmentTrustPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrustPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's root instead of parent; a parent, if
    // given, is still used to create fitting layout parameters.
    View root = inflater.inflate(R.layout.fragment_trust_payment, parent, false);
    // Needs a non-null parent when true; the root is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup failures surface only after attachment, so on an exception the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * Lookups follow the field order; a view present under an expected ID but of another class fails
   * with ClassCastException at the assignment, not with the missing-ID message.
   */
  @NonNull
  public static FragmentTrustPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; a normal finish
    // returns from inside, so falling out of it means a view was missing.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_banner;
      AppCompatImageView fragmentTrustPaymentBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentBanner == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_connect_button;
      AppCompatButton fragmentTrustPaymentConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentConnectButton == null) {
        break missingId;
      }

      // A plain lookup like the others; this method loads no content into the WebView.
      id = R.id.fragment_trust_payment_description_webView;
      WebView fragmentTrustPaymentDescriptionWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentDescriptionWebView == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_detail_button;
      TextView fragmentTrustPaymentDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentDetailButton == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_nested_scroll;
      NestedScrollView fragmentTrustPaymentNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentNestedScroll == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_prices_rv;
      RecyclerView fragmentTrustPaymentPricesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentPricesRv == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_relative_layout;
      RelativeLayout fragmentTrustPaymentRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentRelativeLayout == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_resources_rv;
      RecyclerView fragmentTrustPaymentResourcesRv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentResourcesRv == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_service_price_description;
      TextView fragmentTrustPaymentServicePriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentServicePriceDescription == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_service_price_image;
      AppCompatImageView fragmentTrustPaymentServicePriceImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentServicePriceImage == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_service_price_title;
      TextView fragmentTrustPaymentServicePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentServicePriceTitle == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_social_networks_iv;
      ImageView fragmentTrustPaymentSocialNetworksIv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentSocialNetworksIv == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_status_tv;
      AppCompatTextView fragmentTrustPaymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentStatusTv == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_sub_title;
      TextView fragmentTrustPaymentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentSubTitle == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_title;
      TextView fragmentTrustPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentTitle == null) {
        break missingId;
      }

      id = R.id.fragment_trust_payment_toolbar;
      Toolbar fragmentTrustPaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTrustPaymentToolbar == null) {
        break missingId;
      }

      // Last check; reaching the line after it means all eighteen views were found.
      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException after all lookups succeed.
      return new FragmentTrustPaymentBinding((ConstraintLayout) rootView, constraintLayout,
          fragmentTrustPaymentBanner, fragmentTrustPaymentConnectButton,
          fragmentTrustPaymentDescriptionWebView, fragmentTrustPaymentDetailButton,
          fragmentTrustPaymentNestedScroll, fragmentTrustPaymentPricesRv,
          fragmentTrustPaymentRelativeLayout, fragmentTrustPaymentResourcesRv,
          fragmentTrustPaymentServicePriceDescription, fragmentTrustPaymentServicePriceImage,
          fragmentTrustPaymentServicePriceTitle, fragmentTrustPaymentSocialNetworksIv,
          fragmentTrustPaymentStatusTv, fragmentTrustPaymentSubTitle, fragmentTrustPaymentTitle,
          fragmentTrustPaymentToolbar, progressBar2);
    }
    // Turns the numeric ID left in id into its resource name. For example, if
    // fragment_trust_payment_prices_rv is missing, the six earlier lookups passed, id holds that
    // ID, and the message names it. An ID unknown to the resources makes getResourceName throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException whose message carries the full resource name; lookups
    // after the missing one are skipped.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
