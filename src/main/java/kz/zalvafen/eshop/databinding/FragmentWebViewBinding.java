/*
 * Gives typed access to the two views of the web view screen: the WebView and its toolbar. inflate
 * creates the view tree and passes the root to bind. bind looks up both ids and builds the binding
 * only if both exist. Otherwise it throws a NullPointerException naming the first one missing.
 * getRoot returns the top ConstraintLayout.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView fragmentWebViewContainer;

  @NonNull
  public final MaterialToolbar fragmentWebViewTopAppBar;

  private FragmentWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView fragmentWebViewContainer,
      @NonNull MaterialToolbar fragmentWebViewTopAppBar) {
    this.rootView = rootView;
    this.fragmentWebViewContainer = fragmentWebViewContainer;
    this.fragmentWebViewTopAppBar = fragmentWebViewTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent only contributes layout params. When
    // attachToParent is true, the addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The container is checked first. If both views are missing, the error names the container.
      id = R.id.fragment_web_view_container;
      WebView fragmentWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewContainer == null) {
        break missingId;
      }

      id = R.id.fragment_web_view_topAppBar;
      MaterialToolbar fragmentWebViewTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewTopAppBar == null) {
        break missingId;
      }

      // This runs only with both views found. The cast requires the root view to be a
      // ConstraintLayout.
      return new FragmentWebViewBinding((ConstraintLayout) rootView, fragmentWebViewContainer,
          fragmentWebViewTopAppBar);
    }
    // id still holds the id of the lookup that returned null, shown in the message as its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
