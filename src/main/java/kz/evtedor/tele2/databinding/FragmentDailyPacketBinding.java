/*
 * Binds the daily packet screen layout and exposes its parts as typed fields: the swipe refresh
 * container, status switcher, price and description texts, option list, expandable list, shimmer
 * frame, alert frame and a nested holder for an alert sub-layout. The inflate overloads create
 * R.layout.fragment_daily_packet and delegate to bind. bind resolves sixteen child views in a
 * fixed order and wraps the alert sub-layout in its own binding. It then either builds the holder
 * or throws for the first id it cannot find. All fields are final and set once in the constructor.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.CustomSwitcherButton;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentDailyPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alertView;

  @NonNull
  public final CustomSwitcherButton dailyPacketStatusBv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ExpandableListView expandableLv;

  @NonNull
  public final HeaderView headerView;

  /**
   * Typed as a plain View, so a view of any class with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout mainGroupView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final TextView packageTitleTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final FrameLayout shimmerFrameView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout switcherView;

  /**
   * Holds a binding built from the view with id view_daily_packet_alert; the field name follows a
   * different naming form from that id.
   */
  @NonNull
  public final ViewDailyPacketAlertBinding viewDailyPacketAlert;

  @NonNull
  public final TextView virtualNumberTv;

  /**
   * Private; bind is the only caller and passes only views it has already found, so none of the
   * seventeen stored references is null.
   */
  private FragmentDailyPacketBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alertView, @NonNull CustomSwitcherButton dailyPacketStatusBv,
      @NonNull TextView descriptionTv, @NonNull ExpandableListView expandableLv,
      @NonNull HeaderView headerView, @NonNull View line, @NonNull LinearLayout mainGroupView,
      @NonNull RecyclerView optionsRecyclerView, @NonNull TextView packageTitleTv,
      @NonNull TextView priceTv, @NonNull FrameLayout shimmerFrameView,
      @NonNull TextView statusTv, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RelativeLayout switcherView,
      @NonNull ViewDailyPacketAlertBinding viewDailyPacketAlert,
      @NonNull TextView virtualNumberTv) {
    this.rootView = rootView;
    this.alertView = alertView;
    this.dailyPacketStatusBv = dailyPacketStatusBv;
    this.descriptionTv = descriptionTv;
    this.expandableLv = expandableLv;
    this.headerView = headerView;
    this.line = line;
    this.mainGroupView = mainGroupView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.packageTitleTv = packageTitleTv;
    this.priceTv = priceTv;
    this.shimmerFrameView = shimmerFrameView;
    this.statusTv = statusTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switcherView = switcherView;
    this.viewDailyPacketAlert = viewDailyPacketAlert;
    this.virtualNumberTv = virtualNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself, which bind needs. A
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_daily_packet, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyPacketBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup jumps past the constructor to the exception below; with several views
    // absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.alertView;
      // The generic lookup is cast to the declared type at assignment, so a view with this id but
      // another class fails with ClassCastException rather than the missing-view error.
      FrameLayout alertView = ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.dailyPacketStatusBv;
      CustomSwitcherButton dailyPacketStatusBv = ViewBindings.findChildViewById(rootView, id);
      if (dailyPacketStatusBv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.expandableLv;
      ExpandableListView expandableLv = ViewBindings.findChildViewById(rootView, id);
      if (expandableLv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainGroupView;
      LinearLayout mainGroupView = ViewBindings.findChildViewById(rootView, id);
      if (mainGroupView == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.packageTitleTv;
      TextView packageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (packageTitleTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.shimmerFrameView;
      FrameLayout shimmerFrameView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameView == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.switcherView;
      RelativeLayout switcherView = ViewBindings.findChildViewById(rootView, id);
      if (switcherView == null) {
        break missingId;
      }

      id = R.id.view_daily_packet_alert;
      // Taken as a plain View since only the nested binding needs it; its id uses underscores,
      // unlike the other ids here.
      View viewDailyPacketAlert = ViewBindings.findChildViewById(rootView, id);
      if (viewDailyPacketAlert == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a found view; id stays at
      // R.id.view_daily_packet_alert meanwhile.
      ViewDailyPacketAlertBinding binding_viewDailyPacketAlert = ViewDailyPacketAlertBinding.bind(viewDailyPacketAlert);

      id = R.id.virtualNumberTv;
      TextView virtualNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (virtualNumberTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all lookups succeed.
      return new FragmentDailyPacketBinding((LinearLayout) rootView, alertView,
          dailyPacketStatusBv, descriptionTv, expandableLv, headerView, line, mainGroupView,
          optionsRecyclerView, packageTitleTv, priceTv, shimmerFrameView, statusTv,
          swipeRefreshLayout, switcherView, binding_viewDailyPacketAlert, virtualNumberTv);
    }
    // Example: if the alert sub-layout view is absent, lookups stop after switcherView,
    // virtualNumberTv is never searched, and the message names view_daily_packet_alert.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
