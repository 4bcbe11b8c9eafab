/*
 * Binds a layout whose root is itself a SpecialResourcesItemView, with no children to look up.
 * bind checks for null, casts the view and stores it as both rootView and viewPackageItemView, so
 * both names point to one object.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.SpecialResourcesItemView;

public final class ViewPackageItemBinding implements ViewBinding {
  @NonNull
  private final SpecialResourcesItemView rootView;

  /**
   * The same instance as rootView, assigned from the root without a search.
   */
  @NonNull
  public final SpecialResourcesItemView viewPackageItemView;

  private ViewPackageItemBinding(@NonNull SpecialResourcesItemView rootView,
      @NonNull SpecialResourcesItemView viewPackageItemView) {
    this.rootView = rootView;
    this.viewPackageItemView = viewPackageItemView;
  }

  @Override
  @NonNull
  public SpecialResourcesItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_package_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageItemBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a SpecialResourcesItemView.
    SpecialResourcesItemView viewPackageItemView = (SpecialResourcesItemView) rootView;

    return new ViewPackageItemBinding((SpecialResourcesItemView) rootView, viewPackageItemView);
  }
}
