/*
 * Wraps the activity_verilive layout and exposes only its root FrameLayout, either by inflating
 * the layout or by binding an existing root view.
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

public final class ActivityVeriliveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityVeriliveBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVeriliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVeriliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; any attaching happens on the next line.
    View root = inflater.inflate(R.layout.activity_verilive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVeriliveBinding bind(@NonNull View rootView) {
    // The only required view is the root, so this null check with message "rootView" and the
    // FrameLayout cast below are all the validation there is.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityVeriliveBinding((FrameLayout) rootView);
  }
}
