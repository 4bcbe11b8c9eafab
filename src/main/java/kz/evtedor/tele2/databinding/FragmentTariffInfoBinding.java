/*
 * Binds fragment_tariff_info, a RelativeLayout root with a header, a main RecyclerView, a primary
 * button, a SwipeRefreshLayout, and two included layouts: a retry section and a shimmer
 * placeholder. bind looks up six ids in order. It turns the two included roots into their own
 * bindings as soon as each is found, and throws on the first id it cannot find. inflate creates
 * the tree, optionally attaches it to a parent, and then goes through bind, so both entry points
 * apply the same checks.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

@SuppressWarnings("all")
public final class FragmentTariffInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * A nested binding built from the view with id R.id.layoutTryAgain, giving callers typed access
   * to that included layout's children.
   */
  @NonNull
  public final LayoutTryAgainBinding layoutTryAgain;

  @NonNull
  public final RecyclerView mainRecyclerView;

  /**
   * A nested binding wrapping the view found under R.id.myTariffShimmerView, not the raw view.
   */
  @NonNull
  public final LayoutShimmerMyTariffBinding myTariffShimmerView;

  @NonNull
  public final AppCompatButton primaryButtonView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Takes the two nested bindings instead of their root views; it is called only by bind, after
   * every lookup has succeeded.
   */
  private FragmentTariffInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView headerView, @NonNull LayoutTryAgainBinding layoutTryAgain,
      @NonNull RecyclerView mainRecyclerView,
      @NonNull LayoutShimmerMyTariffBinding myTariffShimmerView,
      @NonNull AppCompatButton primaryButtonView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.layoutTryAgain = layoutTryAgain;
    this.mainRecyclerView = mainRecyclerView;
    this.myTariffShimmerView = myTariffShimmerView;
    this.primaryButtonView = primaryButtonView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; if attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tariff_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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
      // This nested binding is built right after its root is found, before the remaining four
      // lookups, so it exists even when a later id is missing and the method throws.
      LayoutTryAgainBinding binding_layoutTryAgain = LayoutTryAgainBinding.bind(layoutTryAgain);

      id = R.id.mainRecyclerView;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      id = R.id.myTariffShimmerView;
      View myTariffShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (myTariffShimmerView == null) {
        break missingId;
      }
      // Built before primaryButtonView and swipeRefreshLayout are checked, so a failure in either
      // of those lookups still comes after this call.
      LayoutShimmerMyTariffBinding binding_myTariffShimmerView = LayoutShimmerMyTariffBinding.bind(myTariffShimmerView);

      id = R.id.primaryButtonView;
      AppCompatButton primaryButtonView = ViewBindings.findChildViewById(rootView, id);
      if (primaryButtonView == null) {
        break missingId;
      }

      // This is the last lookup. If the first five succeed and this one fails, id equals
      // R.id.swipeRefreshLayout, and only that name reaches the exception.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. The argument order follows the constructor:
      // header, retry binding, list, shimmer binding, button, refresh layout.
      return new FragmentTariffInfoBinding((RelativeLayout) rootView, headerView,
          binding_layoutTryAgain, mainRecyclerView, binding_myTariffShimmerView, primaryButtonView,
          swipeRefreshLayout);
    }
    // The name is resolved only on the failure path, so the lookup of resources costs nothing when
    // every view is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
