/*
 * Creates and holds typed references to the views of the fragment_sim_to_card_web_view layout: a
 * LinearLayout root with a close ImageView, a WebView and a title TextView. Both inflate overloads
 * end in bind, which looks up each child by id. bind calls the private constructor only when all
 * three are found, so every public field of a built instance is non-null. The references are final
 * and set once, so a new binding is needed whenever a new view tree is inflated.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentSimToCardWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView simToCardWebViewCloseIcon;

  @NonNull
  public final WebView simToCardWebViewContainer;

  @NonNull
  public final TextView simToCardWebViewTitle;

  private FragmentSimToCardWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView simToCardWebViewCloseIcon, @NonNull WebView simToCardWebViewContainer,
      @NonNull TextView simToCardWebViewTitle) {
    this.rootView = rootView;
    this.simToCardWebViewCloseIcon = simToCardWebViewCloseIcon;
    this.simToCardWebViewContainer = simToCardWebViewContainer;
    this.simToCardWebViewTitle = simToCardWebViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimToCardWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached
    // from any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimToCardWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater uses parent only to build layout params;
    // attaching is done by addView below, which means a null parent with attachToParent true fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sim_to_card_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimToCardWebViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks straight to the error path, and id always holds the last id tried;
    // if the close icon is found but the container is not, the message names the container's
    // resource and the title is never looked up.
    missingId: {
      id = R.id.sim_to_card_web_view_close_icon;
      ImageView simToCardWebViewCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (simToCardWebViewCloseIcon == null) {
        break missingId;
      }

      id = R.id.sim_to_card_web_view_container;
      WebView simToCardWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (simToCardWebViewContainer == null) {
        break missingId;
      }

      id = R.id.sim_to_card_web_view_title;
      TextView simToCardWebViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (simToCardWebViewTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, even though all
      // three children were found.
      return new FragmentSimToCardWebViewBinding((LinearLayout) rootView,
          simToCardWebViewCloseIcon, simToCardWebViewContainer, simToCardWebViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
