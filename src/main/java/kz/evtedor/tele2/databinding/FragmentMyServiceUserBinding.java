/*
 * Binds the fragment_my_service_user layout under a RelativeLayout root. inflate builds the view
 * tree and bind resolves five child views by id. Two of those views are wrapped in nested binding
 * objects instead of being kept as plain views. Lookups run in a fixed order, and the first null
 * result aborts with a NullPointerException naming that id.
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

public final class FragmentMyServiceUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built from the view found under R.id.emptyLayout, not the view itself.
   */
  @NonNull
  public final LayoutEmptyListBinding emptyLayout;

  @NonNull
  public final LayoutTryAgainBinding layoutTryAgain;

  @NonNull
  public final FrameLayout shimmerFrame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView userServiceRecyclerView;

  private FragmentMyServiceUserBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyListBinding emptyLayout,
      @NonNull LayoutTryAgainBinding layoutTryAgain, @NonNull FrameLayout shimmerFrame,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RecyclerView userServiceRecyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.layoutTryAgain = layoutTryAgain;
    this.shimmerFrame = shimmerFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userServiceRecyclerView = userServiceRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyServiceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyServiceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root while parent only supplies layout params;
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_my_service_user, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyServiceUserBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this block skips the return and falls through to the throw with id set to the
    // failed lookup.
    missingId: {
      id = R.id.emptyLayout;
      // Found as a plain View because it is only handed on to the nested bind below.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws propagates before
      // layoutTryAgain and the later ids are checked.
      LayoutEmptyListBinding binding_emptyLayout = LayoutEmptyListBinding.bind(emptyLayout);

      id = R.id.layoutTryAgain;
      View layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgain == null) {
        break missingId;
      }
      LayoutTryAgainBinding binding_layoutTryAgain = LayoutTryAgainBinding.bind(layoutTryAgain);

      id = R.id.shimmerFrame;
      FrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userServiceRecyclerView;
      RecyclerView userServiceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userServiceRecyclerView == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout, or this cast throws a ClassCastException.
      return new FragmentMyServiceUserBinding((RelativeLayout) rootView, binding_emptyLayout,
          binding_layoutTryAgain, shimmerFrame, swipeRefreshLayout, userServiceRecyclerView);
    }
    // For example, a missing shimmerFrame produces a message ending in id/shimmerFrame, in the
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
