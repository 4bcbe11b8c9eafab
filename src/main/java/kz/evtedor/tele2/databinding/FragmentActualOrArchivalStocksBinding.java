/*
 * Gives typed access to the fragment_actual_or_archival_stocks layout: a RelativeLayout root
 * holding a FrameLayout, a RecyclerView and a SwipeRefreshLayout. The inflate overloads build the
 * tree and pass it to bind. bind resolves the three children by id and returns a holder only when
 * all are present; otherwise it throws, naming the first id that was not found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentActualOrArchivalStocksBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain FrameLayout, so only FrameLayout methods are reachable without a cast.
   */
  @NonNull
  public final FrameLayout actualOrArchivalShimmerLayout;

  @NonNull
  public final RecyclerView actualStockRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutStocks;

  private FragmentActualOrArchivalStocksBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout actualOrArchivalShimmerLayout, @NonNull RecyclerView actualStockRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutStocks) {
    this.rootView = rootView;
    this.actualOrArchivalShimmerLayout = actualOrArchivalShimmerLayout;
    this.actualStockRecyclerView = actualStockRecyclerView;
    this.swipeRefreshLayoutStocks = swipeRefreshLayoutStocks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActualOrArchivalStocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActualOrArchivalStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches, and parent only supplies layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_actual_or_archival_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActualOrArchivalStocksBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups stop at the first null, so with both the RecyclerView and the SwipeRefreshLayout
    // absent, the message would name actualStockRecyclerView only.
    missingId: {
      id = R.id.actualOrArchivalShimmerLayout;
      FrameLayout actualOrArchivalShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (actualOrArchivalShimmerLayout == null) {
        break missingId;
      }

      id = R.id.actualStockRecyclerView;
      RecyclerView actualStockRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (actualStockRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutStocks;
      SwipeRefreshLayout swipeRefreshLayoutStocks = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutStocks == null) {
        break missingId;
      }

      // Runs only after all three children are found; the cast throws ClassCastException unless
      // the root is a RelativeLayout.
      return new FragmentActualOrArchivalStocksBinding((RelativeLayout) rootView,
          actualOrArchivalShimmerLayout, actualStockRecyclerView, swipeRefreshLayoutStocks);
    }
    // The last id assigned is the missing one, and getResourceName gives its package-qualified
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
