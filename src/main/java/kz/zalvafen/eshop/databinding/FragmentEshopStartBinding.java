/*
 * Gives typed access to the start page layout: a ConstraintLayout root with a bottom navigation
 * bar, two images, a fragment container, a toolbar and a city text view. inflate creates
 * R.layout.fragment_eshop_start, and bind resolves the six children in declaration order. bind
 * returns a binding only when all six exist and otherwise throws with the first missing id's name.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kz.zalvafen.eshop.R;

public final class FragmentEshopStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView fragmentEshopStartPageBottomNavbar;

  @NonNull
  public final ImageView fragmentEshopStartPageCallCenterButton;

  @NonNull
  public final ImageView fragmentEshopStartPageCloseButton;

  /**
   * The binding holds only the container view, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView fragmentEshopStartPageNavHost;

  @NonNull
  public final MaterialToolbar fragmentEshopStartPageToolbar;

  @NonNull
  public final TextView fragmentEshopStartPageToolbarSelectCity;

  private FragmentEshopStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView fragmentEshopStartPageBottomNavbar,
      @NonNull ImageView fragmentEshopStartPageCallCenterButton,
      @NonNull ImageView fragmentEshopStartPageCloseButton,
      @NonNull FragmentContainerView fragmentEshopStartPageNavHost,
      @NonNull MaterialToolbar fragmentEshopStartPageToolbar,
      @NonNull TextView fragmentEshopStartPageToolbarSelectCity) {
    this.rootView = rootView;
    this.fragmentEshopStartPageBottomNavbar = fragmentEshopStartPageBottomNavbar;
    this.fragmentEshopStartPageCallCenterButton = fragmentEshopStartPageCallCenterButton;
    this.fragmentEshopStartPageCloseButton = fragmentEshopStartPageCloseButton;
    this.fragmentEshopStartPageNavHost = fragmentEshopStartPageNavHost;
    this.fragmentEshopStartPageToolbar = fragmentEshopStartPageToolbar;
    this.fragmentEshopStartPageToolbarSelectCity = fragmentEshopStartPageToolbarSelectCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEshopStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEshopStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; parent only
    // informs the layout params.
    View root = inflater.inflate(R.layout.fragment_eshop_start, parent, false);
    // Manual attach: with a null parent this throws NullPointerException, so callers passing true
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEshopStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks follow field order. If the navbar is found but the close image is missing, id was
    // last set to the close button id, so that name goes into the message, not the call-center or
    // nav host id.
    missingId: {
      id = R.id.fragment_eshop_start_page_bottom_navbar;
      BottomNavigationView fragmentEshopStartPageBottomNavbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopStartPageBottomNavbar == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_start_page_call_center_button;
      ImageView fragmentEshopStartPageCallCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopStartPageCallCenterButton == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_start_page_close_button;
      ImageView fragmentEshopStartPageCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopStartPageCloseButton == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_start_page_nav_host;
      FragmentContainerView fragmentEshopStartPageNavHost = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopStartPageNavHost == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_start_page_toolbar;
      MaterialToolbar fragmentEshopStartPageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopStartPageToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_start_page_toolbar_select_city;
      TextView fragmentEshopStartPageToolbarSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopStartPageToolbarSelectCity == null) {
        break missingId;
      }

      // Built only after all six lookups succeed. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout, even with every child present.
      return new FragmentEshopStartBinding((ConstraintLayout) rootView,
          fragmentEshopStartPageBottomNavbar, fragmentEshopStartPageCallCenterButton,
          fragmentEshopStartPageCloseButton, fragmentEshopStartPageNavHost,
          fragmentEshopStartPageToolbar, fragmentEshopStartPageToolbarSelectCity);
    }
    // Only a missing view reaches here, and the exception carries the resource name of the id left
    // in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
