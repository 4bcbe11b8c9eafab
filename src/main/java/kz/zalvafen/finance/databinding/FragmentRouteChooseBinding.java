/*
 * Wraps the inflated route-choice layout and exposes eleven child views as typed final fields,
 * from the toolbar and divider through the timer views and the two zone lists to the continue
 * button and progress bar. Both inflate overloads end in bind, which checks the ids in the order
 * the fields are declared. It builds the binding only when all eleven are found and otherwise
 * throws a NullPointerException naming the first missing id. The root is cast to LinearLayout, so
 * a layout whose root has another type fails with a ClassCastException instead.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.zalvafen.finance.R;

/** Binding for R.layout.fragment_route_choose: the zones of departure and arrival of a regional trip, its time to pay and the continue button. */
public final class FragmentRouteChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar routeChooseToolbar;

  @NonNull
  public final View routeChooseToolbarDivider;

  @NonNull
  public final ImageView routeChooseTimerIcon;

  @NonNull
  public final TextView routeChooseTimerTitle;

  @NonNull
  public final TextView routeChooseTimer;

  @NonNull
  public final TextView routeChooseDepartureZoneTitle;

  @NonNull
  public final RecyclerView routeChooseDepartureZoneList;

  @NonNull
  public final TextView routeChooseArrivalZoneTitle;

  @NonNull
  public final RecyclerView routeChooseArrivalZoneList;

  @NonNull
  public final AppCompatButton routeChooseContinueBtn;

  @NonNull
  public final ProgressBar routeChooseProgressBar;

  /**
   * Private and reached only from bind, so every stored view has already passed its null check.
   * Arguments must follow the field order exactly: several share a type, such as the four
   * TextViews and the two RecyclerViews, and a swap would still compile.
   */
  private FragmentRouteChooseBinding(@NonNull LinearLayout rootView, @NonNull Toolbar routeChooseToolbar, @NonNull View routeChooseToolbarDivider, @NonNull ImageView routeChooseTimerIcon, @NonNull TextView routeChooseTimerTitle, @NonNull TextView routeChooseTimer, @NonNull TextView routeChooseDepartureZoneTitle, @NonNull RecyclerView routeChooseDepartureZoneList, @NonNull TextView routeChooseArrivalZoneTitle, @NonNull RecyclerView routeChooseArrivalZoneList, @NonNull AppCompatButton routeChooseContinueBtn, @NonNull ProgressBar routeChooseProgressBar) {
    this.rootView = rootView;
    this.routeChooseToolbar = routeChooseToolbar;
    this.routeChooseToolbarDivider = routeChooseToolbarDivider;
    this.routeChooseTimerIcon = routeChooseTimerIcon;
    this.routeChooseTimerTitle = routeChooseTimerTitle;
    this.routeChooseTimer = routeChooseTimer;
    this.routeChooseDepartureZoneTitle = routeChooseDepartureZoneTitle;
    this.routeChooseDepartureZoneList = routeChooseDepartureZoneList;
    this.routeChooseArrivalZoneTitle = routeChooseArrivalZoneTitle;
    this.routeChooseArrivalZoneList = routeChooseArrivalZoneList;
    this.routeChooseContinueBtn = routeChooseContinueBtn;
    this.routeChooseProgressBar = routeChooseProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRouteChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root comes back detached and without parent-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRouteChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root for
    // bind rather than the parent.
    View root = inflater.inflate(R.layout.fragment_route_choose, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRouteChooseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    // Labelled block: each break skips the constructor call and falls to the throw below.
    missingId: {
      id = R.id.route_choose_toolbar;
      Toolbar routeChooseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseToolbar == null) {
        break missingId;
      }

      id = R.id.route_choose_toolbar_divider;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View routeChooseToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseToolbarDivider == null) {
        break missingId;
      }

      id = R.id.route_choose_timer_icon;
      ImageView routeChooseTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseTimerIcon == null) {
        break missingId;
      }

      id = R.id.route_choose_timer_title;
      TextView routeChooseTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseTimerTitle == null) {
        break missingId;
      }

      id = R.id.route_choose_timer;
      TextView routeChooseTimer = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseTimer == null) {
        break missingId;
      }

      id = R.id.route_choose_departure_zone_title;
      TextView routeChooseDepartureZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseDepartureZoneTitle == null) {
        break missingId;
      }

      id = R.id.route_choose_departure_zone_list;
      // The generic lookup is cast to the declared type, so a view of another class under this id
      // fails with a ClassCastException rather than a null.
      RecyclerView routeChooseDepartureZoneList = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseDepartureZoneList == null) {
        break missingId;
      }

      id = R.id.route_choose_arrival_zone_title;
      TextView routeChooseArrivalZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseArrivalZoneTitle == null) {
        break missingId;
      }

      id = R.id.route_choose_arrival_zone_list;
      RecyclerView routeChooseArrivalZoneList = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseArrivalZoneList == null) {
        break missingId;
      }

      id = R.id.route_choose_continue_btn;
      AppCompatButton routeChooseContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseContinueBtn == null) {
        break missingId;
      }

      id = R.id.route_choose_progress_bar;
      ProgressBar routeChooseProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (routeChooseProgressBar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new FragmentRouteChooseBinding((LinearLayout) rootView, routeChooseToolbar, routeChooseToolbarDivider, routeChooseTimerIcon, routeChooseTimerTitle, routeChooseTimer, routeChooseDepartureZoneTitle, routeChooseDepartureZoneList, routeChooseArrivalZoneTitle, routeChooseArrivalZoneList, routeChooseContinueBtn, routeChooseProgressBar);
    }
    // Example: if the toolbar and divider were found but the timer icon was not, id still holds
    // R.id.route_choose_timer_icon and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
