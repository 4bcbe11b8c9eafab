/*
 * Binds the activity_reward layout, whose root view is a FragmentContainerView that doubles as the
 * activityReward field. The one-argument inflate passes a null parent with no attaching; the
 * three-argument form inflates detached and adds the view to parent itself when asked.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import kz.lanvifen.promotion.R;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView activityReward;

  private ActivityRewardBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView activityReward) {
    this.rootView = rootView;
    this.activityReward = activityReward;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind always receives it, not parent.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child search happens: the field and the root are one view, cast here.
    FragmentContainerView activityReward = (FragmentContainerView) rootView;

    return new ActivityRewardBinding((FragmentContainerView) rootView, activityReward);
  }
}
