/*
 * Inflates or wraps the carry-over-data layout and holds its LinearLayout root together with a
 * FrameLayout, a HeaderView, a WebView and the binding of a nested shimmer layout. Each inflate
 * overload passes the new root to bind. bind resolves frameLayoutWebView, headerView,
 * webShimmerView and webView in that order. It stops at the first one that is absent and throws a
 * NullPointerException naming it.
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

public final class ActivityCarryOverDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * container is the root LinearLayout itself and not a separate child, so it and getRoot refer to
   * the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameLayoutWebView;

  @NonNull
  public final HeaderView headerView;

  /**
   * This field holds a nested binding rather than a view; it wraps the view found under the
   * webShimmerView id.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  @NonNull
  public final WebView webView;

  private ActivityCarryOverDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FrameLayout frameLayoutWebView,
      @NonNull HeaderView headerView, @NonNull LayoutShimmerWebViewBinding webShimmerView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.frameLayoutWebView = frameLayoutWebView;
    this.headerView = headerView;
    this.webShimmerView = webShimmerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarryOverDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarryOverDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation; when attachToParent is true it
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_carry_over_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarryOverDataBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frameLayoutWebView;
      FrameLayout frameLayoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWebView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.webShimmerView;
      // The shimmer view is looked up as a plain View because it is handed to
      // LayoutShimmerWebViewBinding.bind on the next step, and only that nested binding is stored.
      View webShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (webShimmerView == null) {
        break missingId;
      }
      LayoutShimmerWebViewBinding binding_webShimmerView = LayoutShimmerWebViewBinding.bind(webShimmerView);

      // webView is checked only after the shimmer binding is built, so if both the shimmer view
      // and webView were absent, the error would name the shimmer view.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityCarryOverDataBinding((LinearLayout) rootView, container,
          frameLayoutWebView, headerView, binding_webShimmerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
