/*
 * Wraps adapter_options_item, whose root is itself a ServiceItemView; serviceItemView and
 * getRoot() return that same view, so bind has no children to look up.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.ServiceItemView;

public final class AdapterOptionsItemBinding implements ViewBinding {
  @NonNull
  private final ServiceItemView rootView;

  @NonNull
  public final ServiceItemView serviceItemView;

  private AdapterOptionsItemBinding(@NonNull ServiceItemView rootView,
      @NonNull ServiceItemView serviceItemView) {
    this.rootView = rootView;
    this.serviceItemView = serviceItemView;
  }

  @Override
  @NonNull
  public ServiceItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOptionsItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check stops a null root from becoming a binding with
    // null views.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a ServiceItemView.
    ServiceItemView serviceItemView = (ServiceItemView) rootView;

    return new AdapterOptionsItemBinding((ServiceItemView) rootView, serviceItemView);
  }
}
