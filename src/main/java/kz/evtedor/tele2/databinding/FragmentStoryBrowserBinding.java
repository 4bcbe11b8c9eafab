/*
 * Binds fragment_story_browser: a LinearLayout root with a header, a FrameLayout, a WebView and an
 * included shimmer layout that is exposed as its own binding object. bind resolves the four ids in
 * order. For the shimmer, it passes the found view to LayoutShimmerWebViewBinding.bind, so callers
 * reach its inner views through webShimmerView. Any id that cannot be found stops construction
 * with an exception naming that id.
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

@SuppressWarnings("all")
public final class FragmentStoryBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutWebView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Holds a binding built from the view found under R.id.webShimmerView, rather than that view
   * itself.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  @NonNull
  public final WebView webView;

  private FragmentStoryBrowserBinding(@NonNull LinearLayout rootView,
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
  public static FragmentStoryBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_story_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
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
      // Looked up as a plain View, because only the nested binding needs the concrete type of the
      // included layout.
      View webShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (webShimmerView == null) {
        break missingId;
      }
      // The nested binding is built before webView is looked up, so this call runs even when
      // webView turns out to be missing and the method throws.
      LayoutShimmerWebViewBinding binding_webShimmerView = LayoutShimmerWebViewBinding.bind(webShimmerView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the already-built nested binding is passed in place
      // of the raw shimmer view.
      return new FragmentStoryBrowserBinding((LinearLayout) rootView, frameLayoutWebView, headerView,
          binding_webShimmerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
