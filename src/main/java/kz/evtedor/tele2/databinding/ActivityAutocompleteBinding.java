/*
 * Inflates or wraps the autocomplete layout and holds its LinearLayout root and the
 * FragmentContainerView gamesListFragment. Both inflate overloads pass the new root to bind, which
 * looks up that single container by id. bind builds the holder when the container is found and
 * throws a NullPointerException naming it when it is not.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ActivityAutocompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView gamesListFragment;

  private ActivityAutocompleteBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView gamesListFragment) {
    this.rootView = rootView;
    this.gamesListFragment = gamesListFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can supply layout parameters; it is then added
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_autocomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutocompleteBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // With only one required child, any break from this block means gamesListFragment was not
    // found, and id names it in the exception below.
    missingId: {
      id = R.id.gamesListFragment;
      FragmentContainerView gamesListFragment = ViewBindings.findChildViewById(rootView, id);
      if (gamesListFragment == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAutocompleteBinding((LinearLayout) rootView, gamesListFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
