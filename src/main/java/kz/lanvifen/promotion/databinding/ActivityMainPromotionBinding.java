/*
 * Binds the activity_main_promotion layout, whose root view is a FragmentContainerView;
 * gamesListFragment and getRoot therefore refer to the same object. Both inflate overloads end in
 * bind, which only casts the root and looks up no children.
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

public final class ActivityMainPromotionBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView gamesListFragment;

  private ActivityMainPromotionBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView gamesListFragment) {
    this.rootView = rootView;
    this.gamesListFragment = gamesListFragment;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout params without attaching, so root is always the
    // inflated view rather than parent.
    View root = inflater.inflate(R.layout.activity_main_promotion, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPromotionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    FragmentContainerView gamesListFragment = (FragmentContainerView) rootView;

    return new ActivityMainPromotionBinding((FragmentContainerView) rootView, gamesListFragment);
  }
}
