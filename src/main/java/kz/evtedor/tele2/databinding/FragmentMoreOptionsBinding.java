/*
 * Binds the more-options layout, whose only required child is the RecyclerView moreNavigationRv
 * under a LinearLayout root. inflate builds the layout and delegates to bind. bind either returns
 * a binding holding both views or throws naming the missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentMoreOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView moreNavigationRv;

  private FragmentMoreOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView moreNavigationRv) {
    this.rootView = rootView;
    this.moreNavigationRv = moreNavigationRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent with attachToRoot false, so the returned view is the layout root that
   * bind expects. A true attachToParent needs a non-null parent for the addView call.
   */
  @NonNull
  public static FragmentMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_more_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreOptionsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.moreNavigationRv;
      // A null result means no view with this id exists under rootView. Control then skips the
      // constructor and reaches the throw.
      RecyclerView moreNavigationRv = ViewBindings.findChildViewById(rootView, id);
      if (moreNavigationRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level element is not a
      // LinearLayout.
      return new FragmentMoreOptionsBinding((LinearLayout) rootView, moreNavigationRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
