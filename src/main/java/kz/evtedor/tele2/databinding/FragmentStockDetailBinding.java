/*
 * Binds R.layout.fragment_stock_detail, a LinearLayout holding a FrameLayout, a HeaderView, a
 * WebView and an included shimmer block, to final fields. bind resolves each by id in order; the
 * included block is passed to LayoutShimmerWebViewBinding.bind and the resulting binding is stored
 * instead of the raw view. A missing child makes bind throw with that child's resource name.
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

public final class FragmentStockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutWebView;

  @NonNull
  public final HeaderView headerViewWebView;

  /**
   * Holds the binding made from the view under R.id.webShimmerView, not that view.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  @NonNull
  public final WebView webView;

  private FragmentStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutWebView, @NonNull HeaderView headerViewWebView,
      @NonNull LayoutShimmerWebViewBinding webShimmerView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameLayoutWebView = frameLayoutWebView;
    this.headerViewWebView = headerViewWebView;
    this.webShimmerView = webShimmerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_stock_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frameLayoutWebView;
      FrameLayout frameLayoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWebView == null) {
        break missingId;
      }

      id = R.id.headerViewWebView;
      HeaderView headerViewWebView = ViewBindings.findChildViewById(rootView, id);
      if (headerViewWebView == null) {
        break missingId;
      }

      id = R.id.webShimmerView;
      // Found as a plain View since it stands for an included block; only its presence is checked
      // here.
      View webShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (webShimmerView == null) {
        break missingId;
      }
      // Exceptions from LayoutShimmerWebViewBinding.bind leave this method directly, not through
      // the missing-id message below.
      LayoutShimmerWebViewBinding binding_webShimmerView = LayoutShimmerWebViewBinding.bind(webShimmerView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentStockDetailBinding((LinearLayout) rootView, frameLayoutWebView,
          headerViewWebView, binding_webShimmerView, webView);
    }
    // Reached only by break, with id set to the first child not found, for example R.id.webView if
    // the first three lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
