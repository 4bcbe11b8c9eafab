/*
 * Wraps the activity_roaming_main layout, whose root view is itself the FragmentContainerView, so
 * getRoot and the public roamingActivity field refer to one and the same object. Both inflate
 * overloads end in bind, which only checks for null and casts, and does no child lookups.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import kz.lanvifen.roaming.R;

public final class ActivityRoamingMainBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView roamingActivity;

  private ActivityRoamingMainBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView roamingActivity) {
    this.rootView = rootView;
    this.roamingActivity = roamingActivity;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoamingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoamingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_roaming_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoamingMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    FragmentContainerView roamingActivity = (FragmentContainerView) rootView;

    return new ActivityRoamingMainBinding((FragmentContainerView) rootView, roamingActivity);
  }
}
