/*
 * Binds R.layout.fragment_splash to a ComposeView, a ShimmerFrameLayout and the RelativeLayout
 * root, which is exposed twice: once through getRoot and once as the public field
 * fragmentSplashRootView. bind looks up the two children by id and throws with the resource name
 * if either is missing.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * The same object as rootView, published as a public field; it needs no lookup because bind
   * takes it from the root itself.
   */
  @NonNull
  public final RelativeLayout fragmentSplashRootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView composeView,
      @NonNull RelativeLayout fragmentSplashRootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.fragmentSplashRootView = fragmentSplashRootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the RelativeLayout root that bind casts
    // twice.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Not looked up and never null-checked: it is the root cast to RelativeLayout, so id still
      // holds R.id.composeView at this point.
      RelativeLayout fragmentSplashRootView = (RelativeLayout) rootView;

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentSplashBinding((RelativeLayout) rootView, composeView,
          fragmentSplashRootView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
