/*
 * Wraps the dialog_fragment_web_view layout, whose root is itself the WebView, so getRoot and
 * webViewLayout point at the same object. Both inflate overloads end in bind, which checks for
 * null and casts instead of searching children by id.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.push.notification.R;

public final class DialogFragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webViewLayout;

  private DialogFragmentWebViewBinding(@NonNull WebView rootView, @NonNull WebView webViewLayout) {
    this.rootView = rootView;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWebViewBinding bind(@NonNull View rootView) {
    // There is no child lookup here to report a missing id, so this check gives a named
    // NullPointerException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound; a root that is not a WebView throws ClassCastException.
    WebView webViewLayout = (WebView) rootView;

    return new DialogFragmentWebViewBinding((WebView) rootView, webViewLayout);
  }
}
