/*
 * Binds the fragment_virtual_number_detailing layout, whose root is a SwipeRefreshLayout holding a
 * list, a shimmer placeholder, a no-data view and a switch row. inflate creates the view tree
 * detached, adds it to the parent if asked, and then bind looks up each required child by id in
 * field order. The first child that is absent stops the lookups with a NullPointerException that
 * names it. The root also fills the swipeRefreshLayout field, so getRoot and swipeRefreshLayout
 * return the same object.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentVirtualNumberDetailingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final FrameLayout detailsShimmerLayout;

  @NonNull
  public final RelativeLayout detailsViewGroup;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final FrameLayout noDataView;

  @NonNull
  public final TextView plugTv;

  @NonNull
  public final SwitchCompat showFreeServicesSwitchView;

  /**
   * Same object as rootView: bind takes it from the root cast and does not find it as a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout switcherView;

  /**
   * Private, so instances come only from bind, which makes sure no argument is null.
   */
  private FragmentVirtualNumberDetailingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView detailsRecyclerView, @NonNull FrameLayout detailsShimmerLayout,
      @NonNull RelativeLayout detailsViewGroup, @NonNull TextView noDataTv,
      @NonNull FrameLayout noDataView, @NonNull TextView plugTv,
      @NonNull SwitchCompat showFreeServicesSwitchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout switcherView) {
    this.rootView = rootView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsShimmerLayout = detailsShimmerLayout;
    this.detailsViewGroup = detailsViewGroup;
    this.noDataTv = noDataTv;
    this.noDataView = noDataView;
    this.plugTv = plugTv;
    this.showFreeServicesSwitchView = showFreeServicesSwitchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.switcherView = switcherView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVirtualNumberDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVirtualNumberDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the explicit addView below; a non-null parent is still used for
    // layout params.
    View root = inflater.inflate(R.layout.fragment_virtual_number_detailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVirtualNumberDetailingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Nine lookups share one exit: any break skips the constructor and falls through to the throw
    // with id set to the view that was missing.
    missingId: {
      id = R.id.detailsRecyclerView;
      RecyclerView detailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsShimmerLayout;
      FrameLayout detailsShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsShimmerLayout == null) {
        break missingId;
      }

      id = R.id.detailsViewGroup;
      RelativeLayout detailsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsViewGroup == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.noDataView;
      FrameLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.plugTv;
      TextView plugTv = ViewBindings.findChildViewById(rootView, id);
      if (plugTv == null) {
        break missingId;
      }

      id = R.id.showFreeServicesSwitchView;
      SwitchCompat showFreeServicesSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (showFreeServicesSwitchView == null) {
        break missingId;
      }

      // Reuses the root instead of looking it up, so it cannot cause a break; at this point id
      // still holds showFreeServicesSwitchView's id.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.switcherView;
      RelativeLayout switcherView = ViewBindings.findChildViewById(rootView, id);
      if (switcherView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SwipeRefreshLayout.
      return new FragmentVirtualNumberDetailingBinding((SwipeRefreshLayout) rootView,
          detailsRecyclerView, detailsShimmerLayout, detailsViewGroup, noDataTv, noDataView, plugTv,
          showFreeServicesSwitchView, swipeRefreshLayout, switcherView);
    }
    // getResourceName gives the package:type/entry form, for example kz.evtedor.tele2:id/noDataTv
    // when noDataTv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
