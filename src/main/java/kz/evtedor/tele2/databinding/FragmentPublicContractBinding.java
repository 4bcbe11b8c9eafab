/*
 * Binds the fragment_public_contract layout, whose root is a LinearLayout holding a header, a
 * FrameLayout and a WebView. Both inflate overloads funnel into bind, which finds the three
 * children in order and throws a NullPointerException naming the first missing ID.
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

public final class FragmentPublicContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutWebView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final WebView webView;

  private FragmentPublicContractBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutWebView, @NonNull HeaderView headerView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.frameLayoutWebView = frameLayoutWebView;
    this.headerView = headerView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root, not the parent, comes back; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_public_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicContractBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.frameLayoutWebView;
      // Lookups search below the root, not only its direct children, so webView is found even if
      // it sits inside frameLayoutWebView; the two fields may then be parent and child.
      FrameLayout frameLayoutWebView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWebView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, unlike the RelativeLayout roots of the sibling bindings;
      // any other root type throws ClassCastException here.
      return new FragmentPublicContractBinding((LinearLayout) rootView, frameLayoutWebView,
          headerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
