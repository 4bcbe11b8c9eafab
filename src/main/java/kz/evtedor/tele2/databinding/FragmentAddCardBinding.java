/*
 * Gives typed access to the views of the fragment_add_card layout, so callers do not have to look
 * them up one by one. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each required child by ID, wraps the included shimmer view in its own binding, and calls the
 * private constructor only when all four lookups succeed. If any lookup fails, it throws instead
 * of returning a partly filled binding.
 */
package kz.evtedor.tele2.databinding;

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

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayoutWebView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final LayoutShimmerWebViewBinding webShimmerView;

  @NonNull
  public final WebView webView;

  private FragmentAddCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout frameLayoutWebView, @NonNull HeaderView headerView,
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
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a container, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attaching is
    // left to the check below.
    View root = inflater.inflate(R.layout.fragment_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block and skips the constructor. Because id is
    // reassigned before each lookup, it still holds the ID of the first view that was not found.
    missingId: {
      id = R.id.frameLayoutWebView;
      ConstraintLayout frameLayoutWebView = ViewBindings.findChildViewById(rootView, id);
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
      // The included shimmer layout is found as a plain View and handed to its own binding class,
      // which looks up that layout's inner views.
      LayoutShimmerWebViewBinding binding_webShimmerView = LayoutShimmerWebViewBinding.bind(webShimmerView);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentAddCardBinding((LinearLayout) rootView, frameLayoutWebView, headerView,
          binding_webShimmerView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
