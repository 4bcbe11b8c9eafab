/*
 * Binds the fragment_reward_route_resolver layout: a ConstraintLayout root holding a ProgressBar
 * and a toolbar. Both inflate overloads inflate unattached, optionally add the root to parent, and
 * pass it to bind, which requires both children by id and builds the binding only when both are
 * present, otherwise throwing with the missing id's resource name.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.promotion.R;

public final class FragmentRewardRouteResolverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar fragmentRewardRouteResolverProgressBar;

  @NonNull
  public final Toolbar fragmentRewardRouteResolverToolbar;

  private FragmentRewardRouteResolverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar fragmentRewardRouteResolverProgressBar,
      @NonNull Toolbar fragmentRewardRouteResolverToolbar) {
    this.rootView = rootView;
    this.fragmentRewardRouteResolverProgressBar = fragmentRewardRouteResolverProgressBar;
    this.fragmentRewardRouteResolverToolbar = fragmentRewardRouteResolverToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardRouteResolverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardRouteResolverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reward_route_resolver, parent, false);
    // attachToParent true requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable tracks the lookup in progress, so breaking out of the block leaves it on the
   * view that failed.
   */
  @NonNull
  public static FragmentRewardRouteResolverBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The progress bar is checked before the toolbar, so if both are missing the error reports
      // the progress bar id.
      id = R.id.fragment_reward_route_resolver_progressBar;
      ProgressBar fragmentRewardRouteResolverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardRouteResolverProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_reward_route_resolver_toolbar;
      Toolbar fragmentRewardRouteResolverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardRouteResolverToolbar == null) {
        break missingId;
      }

      return new FragmentRewardRouteResolverBinding((ConstraintLayout) rootView,
          fragmentRewardRouteResolverProgressBar, fragmentRewardRouteResolverToolbar);
    }
    // getResourceName turns the int id into package:type/entry form, e.g.
    // kz.lanvifen.promotion:id/fragment_reward_route_resolver_toolbar when only the toolbar is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
