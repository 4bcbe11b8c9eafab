/*
 * Binds the my-devices layout. Its root is a SwipeRefreshLayout holding a device list, a header,
 * an included try-again layout, a no-data container and a register label. inflate produces the
 * layout and delegates to bind, which resolves the children in a fixed order and wraps the include
 * in LayoutTryAgainBinding. The root is not looked up by id: it is cast and stored twice, as
 * rootView and as swipeRefreshLayout.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentMyDevicesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Holds a binding of the included try-again layout, built by LayoutTryAgainBinding.bind from the
   * include's root view.
   */
  @NonNull
  public final LayoutTryAgainBinding layoutTryAgain;

  @NonNull
  public final LinearLayout noDataView;

  @NonNull
  public final TextView registerTv;

  /**
   * Same object as rootView, exposed as a public field so callers reach the refresh layout without
   * calling getRoot.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyDevicesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView devicesRecyclerView, @NonNull HeaderView headerView,
      @NonNull LayoutTryAgainBinding layoutTryAgain, @NonNull LinearLayout noDataView,
      @NonNull TextView registerTv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.devicesRecyclerView = devicesRecyclerView;
    this.headerView = headerView;
    this.layoutTryAgain = layoutTryAgain;
    this.noDataView = noDataView;
    this.registerTv = registerTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the layout root rather than parent. A true
   * attachToParent requires a non-null parent for addView.
   */
  @NonNull
  public static FragmentMyDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id in lookup order. Throws
   * ClassCastException when a found view, or the root, has a type other than the one declared.
   */
  @NonNull
  public static FragmentMyDevicesBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.devicesRecyclerView;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.layoutTryAgain;
      View layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgain == null) {
        break missingId;
      }
      // LayoutTryAgainBinding.bind checks the include's own children and may throw for them before
      // noDataView and registerTv are looked up.
      LayoutTryAgainBinding binding_layoutTryAgain = LayoutTryAgainBinding.bind(layoutTryAgain);

      id = R.id.noDataView;
      LinearLayout noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.registerTv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      // No id lookup here. The swipe layout is the root itself, so this cast stands in for a
      // findChildViewById call and cannot yield null.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentMyDevicesBinding((SwipeRefreshLayout) rootView, devicesRecyclerView,
          headerView, binding_layoutTryAgain, noDataView, registerTv, swipeRefreshLayout);
    }
    // Reached only after a break, with id still holding the failed lookup's id; for example
    // registerTv if it alone is missing. getResourceName turns that id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
