/*
 * Binds the fragment_agreement_web_view_fortune layout: a container frame, a header, a progress
 * bar and a WebView, all exposed as final public fields. Control runs from inflate, which creates
 * the tree, to bind, which checks each ID in a fixed order and builds the object only when every
 * view exists. The first absent view stops the checks and is reported by name in a
 * NullPointerException, so a binding never holds a null field.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/**
 * Every field is set once in the private constructor, so instances can only come from bind or the
 * inflate methods that call it.
 */
public final class FragmentAgreementWebViewFortuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentAgreementWebViewFortuneFrameLayout;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private FragmentAgreementWebViewFortuneBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentAgreementWebViewFortuneFrameLayout,
      @NonNull HeaderView headerView, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.fragmentAgreementWebViewFortuneFrameLayout = fragmentAgreementWebViewFortuneFrameLayout;
    this.headerView = headerView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementWebViewFortuneBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is detached, and its layout
    // params are left for whoever adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementWebViewFortuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_agreement_web_view_fortune, parent, false);
    // Attachment happens here rather than inside inflate, so bind always receives the layout's own
    // root view, whatever the flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementWebViewFortuneBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which view is reported when several are absent. If both
    // progressBar and webView are missing, only progressBar appears in the message.
    missingId: {
      id = R.id.fragment_agreement_web_view_fortune_frameLayout;
      // findChildViewById searches beneath rootView, not rootView itself, so an ID placed only on
      // the root would not be found.
      FrameLayout fragmentAgreementWebViewFortuneFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAgreementWebViewFortuneFrameLayout == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type that getRoot returns.
      return new FragmentAgreementWebViewFortuneBinding((LinearLayout) rootView,
          fragmentAgreementWebViewFortuneFrameLayout, headerView, progressBar, webView);
    }
    // Turns the numeric ID into its resource name for the message, e.g.
    // "kz.evtedor.tele2:id/progressBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
