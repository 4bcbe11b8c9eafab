/*
 * Binds the service-condition screen layout: a header, a WebView, a footer view and an included
 * shimmer placeholder, all under a RelativeLayout root. Both inflate overloads end in bind, which
 * resolves the children in order and wraps the included layout in its own binding. If any required
 * child is missing, bind throws a NullPointerException with that view's resource name instead of
 * returning a partly filled binding.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;
import kz.evtedor.tele2.ui.widgets.ServiceMoreInfoFooterView;

public final class FragmentMyServiceConditionWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ServiceMoreInfoFooterView serviceConditionFooterView;

  @NonNull
  public final HeaderView serviceConditionHeader;

  @NonNull
  public final WebView serviceConditionWebView;

  /**
   * Binding for the included shimmer layout, created in bind from the view found under id
   * webShimmerView.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  private FragmentMyServiceConditionWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ServiceMoreInfoFooterView serviceConditionFooterView,
      @NonNull HeaderView serviceConditionHeader, @NonNull WebView serviceConditionWebView,
      @NonNull LayoutShimmerWebViewBinding webShimmerView) {
    this.rootView = rootView;
    this.serviceConditionFooterView = serviceConditionFooterView;
    this.serviceConditionHeader = serviceConditionHeader;
    this.serviceConditionWebView = serviceConditionWebView;
    this.webShimmerView = webShimmerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyServiceConditionWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyServiceConditionWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; attaching happens below only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_service_condition_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyServiceConditionWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Control leaves this block by break on the first missing view, with id left naming it, or by
    // the return at its end.
    missingId: {
      id = R.id.serviceConditionFooterView;
      ServiceMoreInfoFooterView serviceConditionFooterView = ViewBindings.findChildViewById(rootView, id);
      if (serviceConditionFooterView == null) {
        break missingId;
      }

      id = R.id.serviceConditionHeader;
      HeaderView serviceConditionHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceConditionHeader == null) {
        break missingId;
      }

      id = R.id.serviceConditionWebView;
      WebView serviceConditionWebView = ViewBindings.findChildViewById(rootView, id);
      if (serviceConditionWebView == null) {
        break missingId;
      }

      id = R.id.webShimmerView;
      View webShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (webShimmerView == null) {
        break missingId;
      }
      // Binding the included layout runs its own lookups, which can fail with an error naming one
      // of its children.
      LayoutShimmerWebViewBinding binding_webShimmerView = LayoutShimmerWebViewBinding.bind(webShimmerView);

      // Casting to RelativeLayout matches the type getRoot returns; a different root in the layout
      // fails here with a ClassCastException.
      return new FragmentMyServiceConditionWebViewBinding((RelativeLayout) rootView,
          serviceConditionFooterView, serviceConditionHeader, serviceConditionWebView,
          binding_webShimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
