/*
 * Binds the fragment_mnp_orders_details layout, including a nested sub-layout that is wrapped in
 * its own LoadingForegroundBinding. inflate builds the tree and passes its root to bind. bind
 * finds five required children by id in a fixed order and breaks out at the first absent one to
 * throw with its name. The nested binding is stored in place of the raw view, so callers reach
 * that sub-layout's views through fragmentMnpOrderDetailsLoadingLayout.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentMnpOrdersDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentMnpOrderDetailsContinueButton;

  /**
   * Holds a binding rather than a view. bind passes the view found under
   * fragment_mnp_order_details_loading_layout to LoadingForegroundBinding.bind and keeps the
   * result.
   */
  @NonNull
  public final LoadingForegroundBinding fragmentMnpOrderDetailsLoadingLayout;

  @NonNull
  public final RecyclerView fragmentMnpOrderDetailsRecyclerView;

  @NonNull
  public final AppCompatButton fragmentMnpOrderDetailsShowReceiptButton;

  @NonNull
  public final MaterialToolbar fragmentMnpOrderDetailsTopAppBar;

  /**
   * Private, so instances exist only after bind has found all five views and built the nested
   * binding.
   */
  private FragmentMnpOrdersDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentMnpOrderDetailsContinueButton,
      @NonNull LoadingForegroundBinding fragmentMnpOrderDetailsLoadingLayout,
      @NonNull RecyclerView fragmentMnpOrderDetailsRecyclerView,
      @NonNull AppCompatButton fragmentMnpOrderDetailsShowReceiptButton,
      @NonNull MaterialToolbar fragmentMnpOrderDetailsTopAppBar) {
    this.rootView = rootView;
    this.fragmentMnpOrderDetailsContinueButton = fragmentMnpOrderDetailsContinueButton;
    this.fragmentMnpOrderDetailsLoadingLayout = fragmentMnpOrderDetailsLoadingLayout;
    this.fragmentMnpOrderDetailsRecyclerView = fragmentMnpOrderDetailsRecyclerView;
    this.fragmentMnpOrderDetailsShowReceiptButton = fragmentMnpOrderDetailsShowReceiptButton;
    this.fragmentMnpOrderDetailsTopAppBar = fragmentMnpOrderDetailsTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentMnpOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMnpOrdersDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the call returns the layout root, not the parent. The attach
    // below then adds that root itself.
    View root = inflater.inflate(R.layout.fragment_mnp_orders_details, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. Otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMnpOrdersDetailsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_mnp_order_details_continue_button;
      AppCompatButton fragmentMnpOrderDetailsContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpOrderDetailsContinueButton == null) {
        break missingId;
      }

      id = R.id.fragment_mnp_order_details_loading_layout;
      // Fetched as a plain View because it is only handed to LoadingForegroundBinding.bind on the
      // next lines.
      View fragmentMnpOrderDetailsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpOrderDetailsLoadingLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so if a later view is missing, this nested binding is
      // discarded along with everything else.
      LoadingForegroundBinding binding_fragmentMnpOrderDetailsLoadingLayout = LoadingForegroundBinding.bind(fragmentMnpOrderDetailsLoadingLayout);

      id = R.id.fragment_mnp_order_details_recycler_view;
      RecyclerView fragmentMnpOrderDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpOrderDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_mnp_order_details_show_receipt_button;
      AppCompatButton fragmentMnpOrderDetailsShowReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpOrderDetailsShowReceiptButton == null) {
        break missingId;
      }

      id = R.id.fragment_mnp_order_details_topAppBar;
      MaterialToolbar fragmentMnpOrderDetailsTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMnpOrderDetailsTopAppBar == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout at the top of the layout. Otherwise
      // ClassCastException is thrown after all lookups succeed.
      return new FragmentMnpOrdersDetailsBinding((ConstraintLayout) rootView,
          fragmentMnpOrderDetailsContinueButton, binding_fragmentMnpOrderDetailsLoadingLayout,
          fragmentMnpOrderDetailsRecyclerView, fragmentMnpOrderDetailsShowReceiptButton,
          fragmentMnpOrderDetailsTopAppBar);
    }
    // Only the first missing id is named, e.g.
    // "kz.zalvafen.eshop:id/fragment_mnp_order_details_recycler_view". Lookups after it are never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
