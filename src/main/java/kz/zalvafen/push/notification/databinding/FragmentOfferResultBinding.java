/*
 * Binds the fragment_offer_result layout: a ConstraintLayout root holding an app bar with a
 * toolbar, a status image, a title and subtitle, and a button. Inflating leads to bind, which
 * looks up the six children by id in a fixed order. It stops at the first missing one and throws a
 * NullPointerException naming it, and only when all six are found does it build an instance, so
 * each public field is non-null once a binding exists. Callers keep the binding and reach views
 * through its fields, with getRoot giving the view to place in a container.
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

public final class FragmentOfferResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView offerResultStatusImage;

  @NonNull
  public final TextView offerResultStatusSubtitle;

  @NonNull
  public final TextView offerResultStatusTitle;

  @NonNull
  public final Toolbar offerResultToolbar;

  @NonNull
  public final AppBarLayout offerResultToolbarLayout;

  @NonNull
  public final AppCompatButton offersResultStatusBtn;

  private FragmentOfferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView offerResultStatusImage, @NonNull TextView offerResultStatusSubtitle,
      @NonNull TextView offerResultStatusTitle, @NonNull Toolbar offerResultToolbar,
      @NonNull AppBarLayout offerResultToolbarLayout, @NonNull AppCompatButton offersResultStatusBtn) {
    this.rootView = rootView;
    this.offerResultStatusImage = offerResultStatusImage;
    this.offerResultStatusSubtitle = offerResultStatusSubtitle;
    this.offerResultStatusTitle = offerResultStatusTitle;
    this.offerResultToolbar = offerResultToolbar;
    this.offerResultToolbarLayout = offerResultToolbarLayout;
    this.offersResultStatusBtn = offersResultStatusBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, for a caller that adds it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and only when asked, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_offer_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block and skips the return, so the code after the block runs only when
    // a lookup failed.
    missingId: {
      id = R.id.offer_result_status_image;
      ImageView offerResultStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (offerResultStatusImage == null) {
        break missingId;
      }

      id = R.id.offer_result_status_subtitle;
      TextView offerResultStatusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (offerResultStatusSubtitle == null) {
        break missingId;
      }

      id = R.id.offer_result_status_title;
      TextView offerResultStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerResultStatusTitle == null) {
        break missingId;
      }

      id = R.id.offer_result_toolbar;
      Toolbar offerResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offerResultToolbar == null) {
        break missingId;
      }

      id = R.id.offer_result_toolbar_layout;
      AppBarLayout offerResultToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerResultToolbarLayout == null) {
        break missingId;
      }

      id = R.id.offers_result_status_btn;
      AppCompatButton offersResultStatusBtn = ViewBindings.findChildViewById(rootView, id);
      if (offersResultStatusBtn == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast requires the layout's root
      // element to be a ConstraintLayout.
      return new FragmentOfferResultBinding((ConstraintLayout) rootView, offerResultStatusImage,
          offerResultStatusSubtitle, offerResultStatusTitle, offerResultToolbar,
          offerResultToolbarLayout, offersResultStatusBtn);
    }
    // Example: if the image, subtitle and title are found but the toolbar is not, id still holds
    // offer_result_toolbar. The message names that id, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
