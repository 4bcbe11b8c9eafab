/*
 * Holds typed references to the views of the fragment_detalization_detail layout, so callers do
 * not repeat ID lookups. An instance comes either from inflate, which inflates the layout and
 * hands its root to bind, or from bind called on a root that is already inflated. bind looks up
 * six child views in a fixed order and wraps the emptyList include in its own binding. It throws
 * as soon as one view is absent, so a constructed object has no null view fields.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentDetalizationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final FrameLayout detailsShimmerLayout;

  @NonNull
  public final RelativeLayout detailsViewGroup;

  /**
   * Binding for the included layout, built by passing the view found under R.id.emptyList to
   * LayoutEmptyDetailingListBinding.bind; that layout's children are reached through this object.
   */
  @NonNull
  public final LayoutEmptyDetailingListBinding emptyList;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SwitchCompat showFreeServicesSwitchView;

  private FragmentDetalizationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView detailsRecyclerView, @NonNull FrameLayout detailsShimmerLayout,
      @NonNull RelativeLayout detailsViewGroup,
      @NonNull LayoutEmptyDetailingListBinding emptyList, @NonNull HeaderView headerView,
      @NonNull SwitchCompat showFreeServicesSwitchView) {
    this.rootView = rootView;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsShimmerLayout = detailsShimmerLayout;
    this.detailsViewGroup = detailsViewGroup;
    this.emptyList = emptyList;
    this.headerView = headerView;
    this.showFreeServicesSwitchView = showFreeServicesSwitchView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout; bind casts the root to that class, so a
   * root of another class fails with a ClassCastException before any instance exists.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root for
    // bind; a given parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.fragment_detalization_detail, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent requires a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalizationDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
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

      return new FragmentDetalizationDetailBinding((LinearLayout) rootView, detailsRecyclerView,
          detailsShimmerLayout, detailsViewGroup, binding_emptyList, headerView,
          showFreeServicesSwitchView);
    }
    // id still holds the last ID assigned before the break. For example, if headerView is absent,
    // it is R.id.headerView and the message ends in a name of the form package:id/headerView, so
    // the lookup order decides which ID is reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
