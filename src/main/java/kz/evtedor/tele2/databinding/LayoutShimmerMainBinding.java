/*
 * Gives typed access to the ScrollView at the root of layout_shimmer_main, which exposes no child
 * views; both inflate overloads end in bind.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class LayoutShimmerMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutShimmerMainBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false takes its layout params without adding the view;
    // attachToParent then decides, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ScrollView or this cast throws ClassCastException.
    return new LayoutShimmerMainBinding((ScrollView) rootView);
  }
}
