/*
 * Binds the view_resource_info_value_item layout, whose root is itself a ResourceView. The binding
 * holds that one view twice, as the private root returned by getRoot and as the public field
 * resourceRV, with no child lookup.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.ResourceView;

public final class ViewResourceInfoValueItemBinding implements ViewBinding {
  @NonNull
  private final ResourceView rootView;

  @NonNull
  public final ResourceView resourceRV;

  private ViewResourceInfoValueItemBinding(@NonNull ResourceView rootView,
      @NonNull ResourceView resourceRV) {
    this.rootView = rootView;
    this.resourceRV = resourceRV;
  }

  @Override
  @NonNull
  public ResourceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceInfoValueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceInfoValueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_resource_info_value_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceInfoValueItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ResourceView resourceRV = (ResourceView) rootView;

    // The same reference is passed for both arguments, so rootView and resourceRV are always one
    // object.
    return new ViewResourceInfoValueItemBinding(resourceRV, resourceRV);
  }
}
