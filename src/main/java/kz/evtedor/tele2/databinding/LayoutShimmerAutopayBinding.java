/*
 * View binding for layout_shimmer_autopay, which has no child views to look up. inflate builds it
 * and bind only wraps the FrameLayout root, so getRoot is the whole binding.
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

public final class LayoutShimmerAutopayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutShimmerAutopayBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true; a null
    // parent in that case throws.
    View root = inflater.inflate(R.layout.layout_shimmer_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerAutopayBinding bind(@NonNull View rootView) {
    // This explicit check is needed because @NonNull is not enforced at runtime, and casting null
    // below would succeed without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShimmerAutopayBinding((FrameLayout) rootView);
  }
}
