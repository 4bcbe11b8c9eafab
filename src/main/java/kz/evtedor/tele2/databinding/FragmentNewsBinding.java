/*
 * Binds the news layout: a LinearLayout root containing a header, a FrameLayout
 * frameLayoutWebView, a WebView and an included web shimmer layout. inflate creates the layout and
 * delegates to bind. bind finds the four ids in order, wraps the include with
 * LayoutShimmerWebViewBinding, and only then calls the constructor.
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

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutWebView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Holds a binding of the included shimmer layout rather than a View; its own children are
   * reached through it.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  @NonNull
  public final WebView webView;

  private FragmentNewsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutWebView, @NonNull HeaderView headerView,
      @NonNull LayoutShimmerWebViewBinding webShimmerView, @NonNull WebView webView) {
    this.rootView = rootView;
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
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root bind needs. A true
   * attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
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

      id = R.id.webShimmerView;
      View webShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (webShimmerView == null) {
        break missingId;
      }
      // The include root was checked for null first. LayoutShimmerWebViewBinding.bind then
      // verifies the include's children and may throw before webView is looked up.
      LayoutShimmerWebViewBinding binding_webShimmerView = LayoutShimmerWebViewBinding.bind(webShimmerView);

      id = R.id.webView;
      // Looked up beneath rootView, not beneath frameLayoutWebView, so it is found at any depth
      // under the root.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentNewsBinding((LinearLayout) rootView, frameLayoutWebView, headerView,
          binding_webShimmerView, webView);
    }
    // Reached only after a break. id holds the first failed lookup in the order
    // frameLayoutWebView, headerView, webShimmerView, webView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
