/*
 * Gives typed access to the views of the fragment_detalization_today_week layout, whose root is a
 * RelativeLayout. inflate builds the view tree and passes its root to bind, which resolves five
 * IDs in a fixed order. It wraps the layoutTryAgain include in a LayoutTryAgainBinding, and it
 * throws with the first missing ID's resource name rather than returning a partly filled object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentDetalizationTodayWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final FrameLayout detalizationTodayShimmerLayout;

  /**
   * Nested binding for the include found under R.id.layoutTryAgain; its own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTryAgainBinding layoutTryAgain;

  @NonNull
  public final TextView noDataTv;

  /**
   * Resolved by ID like the other children; bind does not require it to contain the other views.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentDetalizationTodayWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView categoryRecyclerView,
      @NonNull FrameLayout detalizationTodayShimmerLayout,
      @NonNull LayoutTryAgainBinding layoutTryAgain, @NonNull TextView noDataTv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.detalizationTodayShimmerLayout = detalizationTodayShimmerLayout;
    this.layoutTryAgain = layoutTryAgain;
    this.noDataTv = noDataTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalizationTodayWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalizationTodayWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens below so that bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_detalization_today_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalizationTodayWeekBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.categoryRecyclerView;
      // Searches the root's descendants only, so an ID placed on the root itself would not be
      // matched and would be reported as missing.
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.detalizationTodayShimmerLayout;
      FrameLayout detalizationTodayShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (detalizationTodayShimmerLayout == null) {
        break missingId;
      }

      id = R.id.layoutTryAgain;
      View layoutTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTryAgain == null) {
        break missingId;
      }
      // Built as soon as the include's view is found, before noDataTv and swipeRefreshLayout are
      // checked.
      LayoutTryAgainBinding binding_layoutTryAgain = LayoutTryAgainBinding.bind(layoutTryAgain);

      id = R.id.noDataTv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentDetalizationTodayWeekBinding((RelativeLayout) rootView,
          categoryRecyclerView, detalizationTodayShimmerLayout, binding_layoutTryAgain, noDataTv,
          swipeRefreshLayout);
    }
    // If only swipeRefreshLayout is absent, id is R.id.swipeRefreshLayout and the message names
    // package:id/swipeRefreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
