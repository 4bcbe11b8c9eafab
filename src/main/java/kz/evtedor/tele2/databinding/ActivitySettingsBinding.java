/*
 * Gives typed access to the activity_settings layout: its root LinearLayout and the searchFragment
 * container inside it. Callers either use inflate, which builds the view tree and hands it to
 * bind, or call bind on a tree they already have. bind is where the child is looked up, so an
 * instance is returned only once searchFragment has been found.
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

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView searchFragment;

  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView searchFragment) {
    this.rootView = rootView;
    this.searchFragment = searchFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params. Attaching is done
    // by hand on the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the missing ID is reported.
    int id;
    // A failed lookup breaks out of this labeled block with its ID in id. That skips the
    // constructor call and lands on the error path below.
    missingId: {
      FragmentContainerView searchFragment = ViewBindings.findChildViewById(rootView, R.id.searchFragment);
      if (searchFragment == null) {
        id = R.id.searchFragment;
        break missingId;
      }
      return new ActivitySettingsBinding((LinearLayout) rootView, searchFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
