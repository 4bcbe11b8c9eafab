/*
 * Binds the view_shimmer_main_info_card layout, whose root is a CardView. inflate expands the
 * layout and passes the root to bind, which finds one LinearLayout and two ShimmerFrameLayouts by
 * id and returns them in a binding. If any of the three is absent, bind throws a
 * NullPointerException naming the first one missing, so the fields are never null.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class ViewShimmerMainInfoCardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView. Because bind casts to that type, a layout with a different
   * top view fails with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout resourcesInfoCirclePanel;

  @NonNull
  public final ShimmerFrameLayout shimmerTariffCallTV;

  @NonNull
  public final ShimmerFrameLayout shimmerTariffEthernetTV;

  private ViewShimmerMainInfoCardBinding(@NonNull CardView rootView,
      @NonNull LinearLayout resourcesInfoCirclePanel,
      @NonNull ShimmerFrameLayout shimmerTariffCallTV,
      @NonNull ShimmerFrameLayout shimmerTariffEthernetTV) {
    this.rootView = rootView;
    this.resourcesInfoCirclePanel = resourcesInfoCirclePanel;
    this.shimmerTariffCallTV = shimmerTariffCallTV;
    this.shimmerTariffEthernetTV = shimmerTariffEthernetTV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerMainInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerMainInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The root is added by the check below, never by
    // the inflater.
    View root = inflater.inflate(R.layout.view_shimmer_main_info_card, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerMainInfoCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If resourcesInfoCirclePanel is found and both shimmer views are missing, the break leaves id
    // at R.id.shimmerTariffCallTV, the first failure, and shimmerTariffEthernetTV is never looked
    // up.
    missingId: {
      id = R.id.resourcesInfoCirclePanel;
      LinearLayout resourcesInfoCirclePanel = ViewBindings.findChildViewById(rootView, id);
      if (resourcesInfoCirclePanel == null) {
        break missingId;
      }

      id = R.id.shimmerTariffCallTV;
      ShimmerFrameLayout shimmerTariffCallTV = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTariffCallTV == null) {
        break missingId;
      }

      id = R.id.shimmerTariffEthernetTV;
      ShimmerFrameLayout shimmerTariffEthernetTV = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTariffEthernetTV == null) {
        break missingId;
      }

      // Reached only after all three lookups have succeeded.
      return new ViewShimmerMainInfoCardBinding((CardView) rootView, resourcesInfoCirclePanel,
          shimmerTariffCallTV, shimmerTariffEthernetTV);
    }
    // getResourceName turns the id of the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
