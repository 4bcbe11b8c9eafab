/*
 * Binds the main-number detailing fragment layout, whose root is itself a SwipeRefreshLayout. The
 * layout holds a list, a shimmer frame, an included empty-state layout, a header and a switch for
 * free services. inflate creates the view tree and calls bind. bind looks up each child by id,
 * wraps the included layout in its own binding, and reuses the root as the refresh layout. The
 * first missing id stops binding with a NullPointerException that carries its resource name.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentMainNumberDetailingBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final FrameLayout detailsShimmerLayout;

  @NonNull
  public final RelativeLayout detailsViewGroup;

  /**
   * Nested binding over the included empty-list layout, built in bind from the view found under id
   * emptyList.
   */
  @NonNull
  public final LayoutEmptyDetailingListBinding emptyList;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SwitchCompat showFreeServicesSwitchView;

  /**
   * Refers to the same object as rootView, because the refresh layout is the layout's root and not
   * a child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout switcherView;

  private FragmentMainNumberDetailingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView detailsRecyclerView, @NonNull FrameLayout detailsShimmerLayout,
      @NonNull RelativeLayout detailsViewGroup, @NonNull LayoutEmptyDetailingListBinding emptyList,
      @NonNull HeaderView headerView, @NonNull SwitchCompat showFreeServicesSwitchView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout switcherView) {
    this.rootView = rootView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsShimmerLayout = detailsShimmerLayout;
    this.detailsViewGroup = detailsViewGroup;
    this.emptyList = emptyList;
    this.headerView = headerView;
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
  public static FragmentMainNumberDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainNumberDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params, while the attach
    // flag is handled explicitly below.
    View root = inflater.inflate(R.layout.fragment_main_number_detailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainNumberDetailingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The id is reassigned before every lookup, so when control leaves the block early the error
    // path reports exactly the view that was not found.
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

      id = R.id.emptyList;
      View emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }
      // Binding the included layout may throw for its own missing children before the remaining
      // lookups in this method run.
      LayoutEmptyDetailingListBinding binding_emptyList = LayoutEmptyDetailingListBinding.bind(emptyList);

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.showFreeServicesSwitchView;
      SwitchCompat showFreeServicesSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (showFreeServicesSwitchView == null) {
        break missingId;
      }

      // No lookup is made for this view: it is the root itself, and findChildViewById only
      // searches below the root. If the layout's root type changes, this cast fails with a
      // ClassCastException.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.switcherView;
      RelativeLayout switcherView = ViewBindings.findChildViewById(rootView, id);
      if (switcherView == null) {
        break missingId;
      }

      return new FragmentMainNumberDetailingBinding((SwipeRefreshLayout) rootView,
          detailsRecyclerView, detailsShimmerLayout, detailsViewGroup, binding_emptyList, headerView,
          showFreeServicesSwitchView, swipeRefreshLayout, switcherView);
    }
    // Reached only through a break. It resolves id to a readable name such as
    // package:id/switcherView for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
