/*
 * Binds a layout whose root view is itself an AdditionalOptionsItemView, so no child lookup is
 * needed. bind checks for null, casts the root once per field and returns a holder in which
 * getRoot and viewAdditionalOptionsItem refer to the same object.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.AdditionalOptionsItemView;

public final class ViewAdditionalOptionsBinderViewBinding implements ViewBinding {
  @NonNull
  private final AdditionalOptionsItemView rootView;

  @NonNull
  public final AdditionalOptionsItemView viewAdditionalOptionsItem;

  private ViewAdditionalOptionsBinderViewBinding(@NonNull AdditionalOptionsItemView rootView,
      @NonNull AdditionalOptionsItemView viewAdditionalOptionsItem) {
    this.rootView = rootView;
    this.viewAdditionalOptionsItem = viewAdditionalOptionsItem;
  }

  @Override
  @NonNull
  public AdditionalOptionsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalOptionsBinderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdditionalOptionsBinderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only by the addView below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_additional_options_binder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdditionalOptionsBinderViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the item view, so this field and rootView hold the same reference. A root of any
    // other type fails this cast with ClassCastException.
    AdditionalOptionsItemView viewAdditionalOptionsItem = (AdditionalOptionsItemView) rootView;

    return new ViewAdditionalOptionsBinderViewBinding((AdditionalOptionsItemView) rootView,
        viewAdditionalOptionsItem);
  }
}
