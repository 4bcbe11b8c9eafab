/*
 * Wraps the inflated favourites-list layout and exposes its pull-to-load list and toolbar as typed
 * final fields. Both inflate overloads call bind, which finds the two views by id, list first. If
 * either is absent it throws a NullPointerException naming the first id it cannot find, rather
 * than returning a partial binding.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.pagination.PullToLoadView;
import kz.zalvafen.finance.R;

/**
 * Holds the views of R.layout.fragment_favorite_list, the list of favourites. The layout's root
 * must be a LinearLayout.
 */
public final class FragmentFavoriteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToLoadView paymentListPullToLoadView;

  @NonNull
  public final Toolbar paymentListToolbar;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private FragmentFavoriteListBinding(@NonNull LinearLayout rootView,
      @NonNull PullToLoadView paymentListPullToLoadView, @NonNull Toolbar paymentListToolbar) {
    this.rootView = rootView;
    this.paymentListPullToLoadView = paymentListPullToLoadView;
    this.paymentListToolbar = paymentListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root for bind; the optional
    // attach is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_favorite_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteListBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // A break jumps past the return to the error path; reaching the return means both views were
    // found.
    missingId: {
      id = R.id.payment_list_pull_to_load_view;
      PullToLoadView paymentListPullToLoadView = ViewBindings.findChildViewById(rootView, id);
      if (paymentListPullToLoadView == null) {
        break missingId;
      }

      id = R.id.payment_list_toolbar;
      Toolbar paymentListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentListToolbar == null) {
        break missingId;
      }

      return new FragmentFavoriteListBinding((LinearLayout) rootView, paymentListPullToLoadView,
          paymentListToolbar);
    }
    // Turns the numeric id left in id into its resource name for the message, e.g. the toolbar's
    // entry when the list was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
