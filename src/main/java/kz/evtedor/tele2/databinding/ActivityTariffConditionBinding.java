/*
 * Gives typed access to the activity_tariff_condition layout: a HeaderView, a WebView with its
 * surrounding FrameLayout, and a nested LayoutShimmerWebViewBinding for the webShimmerView child.
 * inflate builds the tree and delegates to bind. bind looks up headerView, webShimmerView, webView
 * and webViewLayout in that order and stops at the first one it cannot find, so a layout missing
 * both headerView and webView reports only headerView.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class ActivityTariffConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a looked-up child: bind assigns the root itself here, so container and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HeaderView headerView;

  /**
   * This is a child binding rather than a view. It is built by LayoutShimmerWebViewBinding.bind on
   * the view found under the webShimmerView ID.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final FrameLayout webViewLayout;

  private ActivityTariffConditionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull HeaderView headerView,
      @NonNull LayoutShimmerWebViewBinding webShimmerView, @NonNull WebView webView,
      @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.container = container;
    this.headerView = headerView;
    this.webShimmerView = webShimmerView;
    this.webView = webView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tariff_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffConditionBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, R.id.headerView);
      if (headerView == null) {
        id = R.id.headerView;
        break missingId;
      }
      // Kept as a plain View because it is only passed on to the nested binding and never stored
      // directly.
      View webShimmerView = ViewBindings.findChildViewById(rootView, R.id.webShimmerView);
      if (webShimmerView == null) {
        id = R.id.webShimmerView;
        break missingId;
      }
      // The nested binding is created before webView and webViewLayout are checked, so any
      // exception it throws comes ahead of those checks.
      LayoutShimmerWebViewBinding binding_webShimmerView = LayoutShimmerWebViewBinding.bind(webShimmerView);
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, R.id.webViewLayout);
      if (webViewLayout == null) {
        id = R.id.webViewLayout;
        break missingId;
      }
      return new ActivityTariffConditionBinding((LinearLayout) rootView, container, headerView,
          binding_webShimmerView, webView, webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
