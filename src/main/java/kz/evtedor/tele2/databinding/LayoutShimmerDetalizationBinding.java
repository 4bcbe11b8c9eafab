/*
 * Wraps the inflated layout_shimmer_detalization layout and gives its root back typed as a
 * FrameLayout. Every inflate path ends in bind, which alone builds the instance.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

/**
 * Binding for a layout that has no child views to look up; it only holds the root FrameLayout (the placeholder shown while the spending loads).
 */
public final class LayoutShimmerDetalizationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutShimmerDetalizationBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerDetalizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerDetalizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_shimmer_detalization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerDetalizationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root fails here with a NullPointerException naming rootView, before the cast below,
      // which throws a ClassCastException for a root that is not a FrameLayout.
      throw new NullPointerException("rootView");
    }

    return new LayoutShimmerDetalizationBinding((FrameLayout) rootView);
  }
}
