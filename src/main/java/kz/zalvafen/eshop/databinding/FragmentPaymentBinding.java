/*
 * Binds the fragment_payment layout to three typed fields: a LinearLayout, a toolbar and a
 * WebView. inflate builds the views and passes the root to bind. bind finds each child by id in
 * order and throws for the first one that is missing.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the loading layouts in the other bindings here, this one is held as a plain
   * LinearLayout, not as a nested binding.
   */
  @NonNull
  public final LinearLayout fragmentPaymentLoadingLayout;

  @NonNull
  public final MaterialToolbar fragmentPaymentTopAppBar;

  @NonNull
  public final WebView fragmentPaymentWebView;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentPaymentLoadingLayout,
      @NonNull MaterialToolbar fragmentPaymentTopAppBar, @NonNull WebView fragmentPaymentWebView) {
    this.rootView = rootView;
    this.fragmentPaymentLoadingLayout = fragmentPaymentLoadingLayout;
    this.fragmentPaymentTopAppBar = fragmentPaymentTopAppBar;
    this.fragmentPaymentWebView = fragmentPaymentWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. Attaching happens on the
    // next line.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_payment_loading_layout;
      LinearLayout fragmentPaymentLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentLoadingLayout == null) {
        break missingId;
      }

      id = R.id.fragment_payment_topAppBar;
      MaterialToolbar fragmentPaymentTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentTopAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_payment_web_view;
      // A view with this id that is not a WebView throws ClassCastException here instead of
      // breaking out.
      WebView fragmentPaymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentWebView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentPaymentBinding((ConstraintLayout) rootView,
          fragmentPaymentLoadingLayout, fragmentPaymentTopAppBar, fragmentPaymentWebView);
    }
    // The message gives the full name, e.g. "kz.zalvafen.eshop:id/fragment_payment_web_view", of
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
