/*
 * Binds the fragment_promotion_details layout's toolbar and WebView under a FrameLayout root.
 * inflate builds the layout and delegates to bind, which builds the binding only when both views
 * are found and otherwise throws NullPointerException naming the first missing id.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.lanvifen.promotion.R;

/** Typed handles to the views of the fragment_promotion_details layout. */
public final class FragmentPromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar medeuDetailsToolbar;

  @NonNull
  public final WebView medeuRulesWebView;

  private FragmentPromotionDetailsBinding(@NonNull FrameLayout rootView, @NonNull Toolbar medeuDetailsToolbar, @NonNull WebView medeuRulesWebView) {
    this.rootView = rootView;
    this.medeuDetailsToolbar = medeuDetailsToolbar;
    this.medeuRulesWebView = medeuRulesWebView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This form never attaches, so it suits callers with no container at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the view is added below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, toolbar first, so if both views are absent the error names only
    // the toolbar.
    missingId: {
      id = R.id.medeu_details_toolbar;
      Toolbar medeuDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (medeuDetailsToolbar == null) {
        break missingId;
      }

      id = R.id.medeu_rules_web_view;
      WebView medeuRulesWebView = ViewBindings.findChildViewById(rootView, id);
      if (medeuRulesWebView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPromotionDetailsBinding((FrameLayout) rootView, medeuDetailsToolbar, medeuRulesWebView);
    }
    // Turns the numeric id into its resource name, e.g.
    // "kz.lanvifen.promotion:id/medeu_rules_web_view", so the message names the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
