/*
 * Gives typed access to the social-network layout: a FrameLayout root holding one RecyclerView.
 * inflate builds the tree, optionally attaches it and passes it to bind. bind resolves the list by
 * ID and throws, naming the ID, if it is absent.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewSocialNetworkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView socialNetworkRv;

  private ViewSocialNetworkBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView socialNetworkRv) {
    this.rootView = rootView;
    this.socialNetworkRv = socialNetworkRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_social_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialNetworkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.socialNetworkRv;
      // The generic result is cast to RecyclerView at this assignment, so a view of another class
      // under this ID throws ClassCastException rather than yielding null.
      RecyclerView socialNetworkRv = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkRv == null) {
        break missingId;
      }

      return new ViewSocialNetworkBinding((FrameLayout) rootView, socialNetworkRv);
    }
    // Reached only through the break, so id is the list's ID; getResourceName turns it into the
    // readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
