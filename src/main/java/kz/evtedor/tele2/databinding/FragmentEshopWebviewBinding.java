/*
 * Binds the eshop web view layout: a LinearLayout root with a FrameLayout, two HeaderViews, a
 * WebView and an included shimmer layout. The included layout is kept as its own binding. inflate
 * builds the tree and hands the root to bind. bind resolves five ids in a fixed order and wraps
 * the shimmer root before continuing. A missing id ends in a NullPointerException naming it, so
 * the returned binding has no null fields.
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

public final class FragmentEshopWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutWebView;

  @NonNull
  public final HeaderView headerView;

  /**
   * A second HeaderView with its own id, looked up separately from headerView.
   */
  @NonNull
  public final HeaderView headerViewUnauth;

  /**
   * A binding of an included layout rather than a view, so its contents are reached through that
   * object.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  @NonNull
  public final WebView webView;

  private FragmentEshopWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutWebView, @NonNull HeaderView headerView,
      @NonNull HeaderView headerViewUnauth, @NonNull LayoutShimmerWebViewBinding webShimmerView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameLayoutWebView = frameLayoutWebView;
    this.headerView = headerView;
    this.headerViewUnauth = headerViewUnauth;
    this.webShimmerView = webShimmerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEshopWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEshopWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is this layout's root. A non-null parent is
    // needed when attachToParent is true, because the root is then added manually.
    View root = inflater.inflate(R.layout.fragment_eshop_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEshopWebviewBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so the error path always reports the view that failed.
    int id;
    missingId: {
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

      id = R.id.headerViewUnauth;
      HeaderView headerViewUnauth = ViewBindings.findChildViewById(rootView, id);
      if (headerViewUnauth == null) {
        break missingId;
      }

      id = R.id.webShimmerView;
      // Fetched as a plain View because it is the root of an included layout. It is then wrapped
      // at the next step.
      View webShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (webShimmerView == null) {
        break missingId;
      }
      // Wraps the included root in its own binding so its children are typed fields of that
      // object. It runs only after the null check, so bind never gets null.
      LayoutShimmerWebViewBinding binding_webShimmerView =
          LayoutShimmerWebViewBinding.bind(webShimmerView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments are positional and headerView and headerViewUnauth share a type, so swapping
      // them would compile but bind the wrong views.
      return new FragmentEshopWebviewBinding((LinearLayout) rootView, frameLayoutWebView, headerView,
          headerViewUnauth, binding_webShimmerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
