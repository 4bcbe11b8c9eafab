/*
 * Wraps the resource_exchange_form_layout layout in a ViewBinding that exposes no child views.
 * inflate needs a container: it inflates the layout straight into parent and then binds parent
 * itself, so getRoot returns that container, not a separate view.
 */
package kz.lanvifen.lifestyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import kz.lanvifen.lifestyle.R;

public final class ResourceExchangeFormLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ResourceExchangeFormLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ResourceExchangeFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why parent is what
    // gets bound next.
    inflater.inflate(R.layout.resource_exchange_form_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ResourceExchangeFormLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ResourceExchangeFormLayoutBinding(rootView);
  }
}
