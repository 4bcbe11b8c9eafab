/*
 * Wraps the doc layout, keeping only its FrameLayout root and returning it from getRoot.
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

public final class ActivityDocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDocBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, and the root joins it through addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocBinding bind(@NonNull View rootView) {
    // bind has no child views to find; it rejects a null root and casts the rest to FrameLayout,
    // which throws ClassCastException for other types.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDocBinding((FrameLayout) rootView);
  }
}
