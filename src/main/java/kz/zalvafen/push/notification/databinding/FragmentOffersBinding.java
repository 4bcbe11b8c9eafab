/*
 * Binds the fragment_offers layout: a ConstraintLayout root with an app bar and toolbar, a banner
 * image, a title, a description and two buttons. bind looks up the seven children by id in turn
 * and returns an instance only when all are present. The first absent one ends the search and is
 * named in a NullPointerException. Both inflate overloads end in bind, so an instance built by any
 * public path has every field non-null.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import kz.zalvafen.push.notification.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar exchangeFormToolbar;

  @NonNull
  public final ImageView offerBanner;

  @NonNull
  public final AppCompatButton offerCancel;

  @NonNull
  public final AppCompatButton offerConnect;

  @NonNull
  public final TextView offerDescription;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final AppBarLayout offerToolbarLayout;

  private FragmentOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar exchangeFormToolbar, @NonNull ImageView offerBanner,
      @NonNull AppCompatButton offerCancel, @NonNull AppCompatButton offerConnect,
      @NonNull TextView offerDescription, @NonNull TextView offerTitle,
      @NonNull AppBarLayout offerToolbarLayout) {
    this.rootView = rootView;
    this.exchangeFormToolbar = exchangeFormToolbar;
    this.offerBanner = offerBanner;
    this.offerCancel = offerCancel;
    this.offerConnect = offerConnect;
    this.offerDescription = offerDescription;
    this.offerTitle = offerTitle;
    this.offerToolbarLayout = offerToolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params without attaching. The addView
    // below runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and only the first missing id is reported even when several are
    // missing.
    missingId: {
      id = R.id.exchange_form_toolbar;
      Toolbar exchangeFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormToolbar == null) {
        break missingId;
      }

      id = R.id.offer_banner;
      ImageView offerBanner = ViewBindings.findChildViewById(rootView, id);
      if (offerBanner == null) {
        break missingId;
      }

      id = R.id.offer_cancel;
      AppCompatButton offerCancel = ViewBindings.findChildViewById(rootView, id);
      if (offerCancel == null) {
        break missingId;
      }

      id = R.id.offer_connect;
      AppCompatButton offerConnect = ViewBindings.findChildViewById(rootView, id);
      if (offerConnect == null) {
        break missingId;
      }

      id = R.id.offer_description;
      TextView offerDescription = ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = R.id.offer_title;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offer_toolbar_layout;
      AppBarLayout offerToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerToolbarLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; a root other than a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentOffersBinding((ConstraintLayout) rootView, exchangeFormToolbar, offerBanner,
          offerCancel, offerConnect, offerDescription, offerTitle, offerToolbarLayout);
    }
    // Example: with offer_cancel absent, the search stops at the third lookup with id set to
    // offer_cancel, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
