/*
 * Binds the fragment_promotion_route_resolver layout. inflate builds the tree and calls bind,
 * which finds the toolbar, location image, title, subtitle and progress bar by id, in that order.
 * The binding is built only when all five are present. A missing view ends the labelled block
 * early and is reported as a NullPointerException naming its resource.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.lanvifen.promotion.R;

/** Typed handles to the views of the fragment_promotion_route_resolver layout. */
public final class FragmentPromotionRouteResolverBinding implements ViewBinding {
  /**
   * Exposed by getRoot. The cast in bind requires the layout's top view to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. A platform Toolbar under
   * this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar promotionRouteResolverToolbar;

  @NonNull
  public final ImageView promotionRouteResolverLocationImage;

  @NonNull
  public final TextView promotionRouteResolverTitle;

  @NonNull
  public final TextView promotionRouteResolverSubTitle;

  @NonNull
  public final ProgressBar promotionRouteResolverProgressBar;

  /**
   * Called only from bind, after all five lookups succeeded.
   */
  private FragmentPromotionRouteResolverBinding(@NonNull FrameLayout rootView, @NonNull Toolbar promotionRouteResolverToolbar, @NonNull ImageView promotionRouteResolverLocationImage, @NonNull TextView promotionRouteResolverTitle, @NonNull TextView promotionRouteResolverSubTitle, @NonNull ProgressBar promotionRouteResolverProgressBar) {
    this.rootView = rootView;
    this.promotionRouteResolverToolbar = promotionRouteResolverToolbar;
    this.promotionRouteResolverLocationImage = promotionRouteResolverLocationImage;
    this.promotionRouteResolverTitle = promotionRouteResolverTitle;
    this.promotionRouteResolverSubTitle = promotionRouteResolverSubTitle;
    this.promotionRouteResolverProgressBar = promotionRouteResolverProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionRouteResolverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used for addView.
   */
  @NonNull
  public static FragmentPromotionRouteResolverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root rather than parent, so
    // bind receives the right view. parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_promotion_route_resolver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionRouteResolverBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the first id that was not found.
    int id;
    missingId: {
      // The toolbar is checked first, so it is the view reported when several are missing.
      id = R.id.promotion_route_resolver_toolbar;
      Toolbar promotionRouteResolverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (promotionRouteResolverToolbar == null) {
        break missingId;
      }

      id = R.id.promotion_route_resolver_location_image;
      ImageView promotionRouteResolverLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionRouteResolverLocationImage == null) {
        break missingId;
      }

      id = R.id.promotion_route_resolver_title;
      TextView promotionRouteResolverTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionRouteResolverTitle == null) {
        break missingId;
      }

      id = R.id.promotion_route_resolver_sub_title;
      TextView promotionRouteResolverSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (promotionRouteResolverSubTitle == null) {
        break missingId;
      }

      id = R.id.promotion_route_resolver_progress_bar;
      ProgressBar promotionRouteResolverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (promotionRouteResolverProgressBar == null) {
        break missingId;
      }

      // All five views were found, so this return leaves the block and skips the error path below.
      return new FragmentPromotionRouteResolverBinding((FrameLayout) rootView, promotionRouteResolverToolbar, promotionRouteResolverLocationImage, promotionRouteResolverTitle, promotionRouteResolverSubTitle, promotionRouteResolverProgressBar);
    }
    // Reached only by a break. For example, a layout without the subtitle breaks with id =
    // R.id.promotion_route_resolver_sub_title, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
