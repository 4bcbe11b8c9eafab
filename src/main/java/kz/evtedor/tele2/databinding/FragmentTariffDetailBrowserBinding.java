/*
 * Binds fragment_tariff_detail_browser, a LinearLayout root with a header, a WebView and an
 * included shimmer layout. The shimmer is wrapped in its own LayoutShimmerWebViewBinding so its
 * children can be reached. inflate produces the tree and delegates to bind. bind checks the three
 * ids in order and throws on the first that is absent, so a returned binding always has all three
 * parts.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

@SuppressWarnings("all")
public final class FragmentTariffDetailBrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Holds the nested binding created from the view with id R.id.webShimmerView, not the view
   * itself.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  @NonNull
  public final WebView webView;

  private FragmentTariffDetailBrowserBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerView, @NonNull LayoutShimmerWebViewBinding webShimmerView,
      @NonNull WebView webView) {
    this.rootView = rootView;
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
  public static FragmentTariffDetailBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffDetailBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; parent still supplies layout params, and
    // the following addView attaches the root only when asked.
    View root = inflater.inflate(R.layout.fragment_tariff_detail_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffDetailBrowserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.webShimmerView;
      // Kept as a plain View, because only LayoutShimmerWebViewBinding.bind needs to know the
      // included layout's structure.
      View webShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (webShimmerView == null) {
        break missingId;
      }
      // Runs before the webView lookup, so the nested binding is built even when the method goes
      // on to throw for a missing webView.
      LayoutShimmerWebViewBinding binding_webShimmerView = LayoutShimmerWebViewBinding.bind(webShimmerView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested binding, not the raw shimmer view, is
      // handed to the constructor.
      return new FragmentTariffDetailBrowserBinding((LinearLayout) rootView, headerView,
          binding_webShimmerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
