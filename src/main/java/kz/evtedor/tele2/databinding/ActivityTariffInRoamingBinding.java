/*
 * Gives typed access to the activity_tariff_in_roaming layout: its root FrameLayout and the
 * tariffInRoamingFragment container beneath it. inflate builds the tree and passes it to bind, and
 * bind returns an instance only after that container has been found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ActivityTariffInRoamingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView tariffInRoamingFragment;

  private ActivityTariffInRoamingBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView tariffInRoamingFragment) {
    this.rootView = rootView;
    this.tariffInRoamingFragment = tariffInRoamingFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffInRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffInRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent is honoured on the next line, so
    // a true value with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_tariff_in_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffInRoamingBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView, not rootView itself, so the container must be
      // a descendant of the root FrameLayout.
      FragmentContainerView tariffInRoamingFragment = ViewBindings.findChildViewById(rootView, R.id.tariffInRoamingFragment);
      if (tariffInRoamingFragment == null) {
        id = R.id.tariffInRoamingFragment;
        break missingId;
      }
      return new ActivityTariffInRoamingBinding((FrameLayout) rootView, tariffInRoamingFragment);
    }
    // Turns the numeric ID saved in id into its full resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
