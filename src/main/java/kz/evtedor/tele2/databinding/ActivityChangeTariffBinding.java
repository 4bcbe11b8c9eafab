/*
 * Wraps the change-tariff layout, holding only its FrameLayout root and returning it from getRoot.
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

public final class ActivityChangeTariffBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityChangeTariffBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the caller must attach the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating, so a null parent combined with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeTariffBinding bind(@NonNull View rootView) {
    // Only the root is bound; a null root throws NullPointerException, and a root that is not a
    // FrameLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChangeTariffBinding((FrameLayout) rootView);
  }
}
