/*
 * Wraps the calls-detailing layout and references only its FrameLayout root, which getRoot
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

public final class ActivityCallsDetalingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCallsDetalingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallsDetalingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallsDetalingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException, because
    // attaching is done by hand after inflation.
    View root = inflater.inflate(R.layout.activity_calls_detaling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallsDetalingBinding bind(@NonNull View rootView) {
    // bind looks up no child views, so a non-null FrameLayout root is all it needs; any other view
    // type fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCallsDetalingBinding((FrameLayout) rootView);
  }
}
