/*
 * Wraps the detalization-detail layout and references only its FrameLayout root, which getRoot
 * returns.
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

public final class ActivityDetalizationDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDetalizationDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetalizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the returned root is unattached and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetalizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout parameters; the root is
    // attached by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_detalization_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetalizationDetailBinding bind(@NonNull View rootView) {
    // Only the root is bound, so a null root throws NullPointerException and a root that is not a
    // FrameLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDetalizationDetailBinding((FrameLayout) rootView);
  }
}
