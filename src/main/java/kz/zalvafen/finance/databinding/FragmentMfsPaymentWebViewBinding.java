/*
 * Binds the fragment_mfs_payment_web_view layout under a ConstraintLayout root: a close ImageView,
 * a plain View divider and a WebView. The inflate overloads build the tree and call bind, which
 * looks up these three ids in order. bind returns a binding only when all three are found and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentMfsPaymentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mfsPaymentWebViewCloseIcon;

  @NonNull
  public final View mfsPaymentWebViewDivider;

  /**
   * Named webView with id R.id.webView, unlike the snake_case mfs_payment_web_view_ ids of its
   * siblings, so a rename must change both the layout id and this lookup.
   */
  @NonNull
  public final WebView webView;

  private FragmentMfsPaymentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mfsPaymentWebViewCloseIcon, @NonNull View mfsPaymentWebViewDivider,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.mfsPaymentWebViewCloseIcon = mfsPaymentWebViewCloseIcon;
    this.mfsPaymentWebViewDivider = mfsPaymentWebViewDivider;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfsPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfsPaymentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the ConstraintLayout root. It is added to
    // parent afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mfs_payment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfsPaymentWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its search. If the close icon and divider resolve but the WebView
    // does not, id holds R.id.webView at the break and the message names it.
    missingId: {
      id = R.id.mfs_payment_web_view_close_icon;
      ImageView mfsPaymentWebViewCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (mfsPaymentWebViewCloseIcon == null) {
        break missingId;
      }

      id = R.id.mfs_payment_web_view_divider;
      View mfsPaymentWebViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (mfsPaymentWebViewDivider == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMfsPaymentWebViewBinding((ConstraintLayout) rootView,
          mfsPaymentWebViewCloseIcon, mfsPaymentWebViewDivider, webView);
    }
    // Reached only on a break; the int id becomes a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
