/*
 * Wraps the activity_tariff_detail layout and exposes just its root FrameLayout, either by
 * inflating the layout or by binding a tree the caller already has.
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

public final class ActivityTariffDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityTariffDetailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTariffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTariffDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only supplies layout params. A true
    // attachToParent then adds the view by hand and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_tariff_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTariffDetailBinding bind(@NonNull View rootView) {
    // No children are required, so only a null root is rejected here, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTariffDetailBinding((FrameLayout) rootView);
  }
}
