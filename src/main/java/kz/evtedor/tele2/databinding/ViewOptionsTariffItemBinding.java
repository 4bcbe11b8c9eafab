/*
 * Binds a layout whose root is itself an OptionsItemView, so no child lookups are needed. bind
 * casts the given view and stores it twice, as rootView and as viewOptionsItem, so both fields
 * refer to the same object.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.OptionsItemView;

public final class ViewOptionsTariffItemBinding implements ViewBinding {
  @NonNull
  private final OptionsItemView rootView;

  /**
   * The same instance as rootView; no search is done for it.
   */
  @NonNull
  public final OptionsItemView viewOptionsItem;

  private ViewOptionsTariffItemBinding(@NonNull OptionsItemView rootView,
      @NonNull OptionsItemView viewOptionsItem) {
    this.rootView = rootView;
    this.viewOptionsItem = viewOptionsItem;
  }

  @Override
  @NonNull
  public OptionsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsTariffItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionsTariffItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_options_tariff_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionsTariffItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this guard a null root would give a binding
    // whose fields are null; here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    OptionsItemView viewOptionsItem = (OptionsItemView) rootView;

    return new ViewOptionsTariffItemBinding((OptionsItemView) rootView, viewOptionsItem);
  }
}
