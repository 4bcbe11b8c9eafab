/*
 * Binds the fragment_profitable_exchange layout: a header, a WebView and an included shimmer
 * placeholder that gets its own nested binding. The inflate overloads inflate the layout and hand
 * the root to bind. bind resolves the three children in order and throws a NullPointerException
 * naming the first missing ID, so the private constructor only receives found views.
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

public final class FragmentProfitableExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView fragmentProfitableExchangeHeader;

  /**
   * A nested binding for the included shimmer layout rather than a raw View, so the views inside
   * the include are reached through this object.
   */
  @NonNull
  public final LayoutShimmerWebViewBinding fragmentProfitableExchangeWebShimmerView;

  @NonNull
  public final WebView fragmentProfitableExchangeWebView;

  private FragmentProfitableExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView fragmentProfitableExchangeHeader,
      @NonNull LayoutShimmerWebViewBinding fragmentProfitableExchangeWebShimmerView,
      @NonNull WebView fragmentProfitableExchangeWebView) {
    this.rootView = rootView;
    this.fragmentProfitableExchangeHeader = fragmentProfitableExchangeHeader;
    this.fragmentProfitableExchangeWebShimmerView = fragmentProfitableExchangeWebShimmerView;
    this.fragmentProfitableExchangeWebView = fragmentProfitableExchangeWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfitableExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfitableExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profitable_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfitableExchangeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fragment_profitable_exchange_header;
      HeaderView fragmentProfitableExchangeHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfitableExchangeHeader == null) {
        break missingId;
      }

      id = R.id.fragment_profitable_exchange_webShimmerView;
      // Looked up as a plain View first, since only its presence is checked before it is wrapped
      // in the nested binding below.
      View fragmentProfitableExchangeWebShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfitableExchangeWebShimmerView == null) {
        break missingId;
      }
      // The nested binding is created before webView is checked; if webView is then missing, this
      // object is discarded and only the webView ID is reported.
      LayoutShimmerWebViewBinding binding_fragmentProfitableExchangeWebShimmerView = LayoutShimmerWebViewBinding.bind(fragmentProfitableExchangeWebShimmerView);

      id = R.id.fragment_profitable_exchange_webView;
      WebView fragmentProfitableExchangeWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProfitableExchangeWebView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // lookups have succeeded.
      return new FragmentProfitableExchangeBinding((RelativeLayout) rootView,
          fragmentProfitableExchangeHeader, binding_fragmentProfitableExchangeWebShimmerView,
          fragmentProfitableExchangeWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
