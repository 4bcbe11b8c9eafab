/*
 * Wraps the refill route resolver layout, a FrameLayout root holding one ProgressBar, so the
 * progress bar is available as a field. inflate creates the layout and calls bind, which finds the
 * bar by id and either returns the holder or throws a NullPointerException naming that id.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentRefillRouteResolverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar refillRouteResolverProgressBar;

  private FragmentRefillRouteResolverBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar refillRouteResolverProgressBar) {
    this.rootView = rootView;
    this.refillRouteResolverProgressBar = refillRouteResolverProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillRouteResolverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillRouteResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refill_route_resolver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillRouteResolverBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // With a single lookup, the only id that can reach the error message is
    // refill_route_resolver_progress_bar; the labeled block still routes a missing bar to the
    // throw below.
    missingId: {
      id = R.id.refill_route_resolver_progress_bar;
      ProgressBar refillRouteResolverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refillRouteResolverProgressBar == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout; a view of another type
      // raises ClassCastException.
      return new FragmentRefillRouteResolverBinding((FrameLayout) rootView,
          refillRouteResolverProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
