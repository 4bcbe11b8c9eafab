/*
 * Binds the item_available_tariffs_shimmer layout, which exposes no child views, only its
 * LinearLayout root, so bind does no id lookups and only checks and casts the root.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class ItemAvailableTariffsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAvailableTariffsShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableTariffsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableTariffsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_available_tariffs_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableTariffsShimmerBinding bind(@NonNull View rootView) {
    // Checks for null at run time because the @NonNull annotation is not enforced; the message is
    // the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ItemAvailableTariffsShimmerBinding((LinearLayout) rootView);
  }
}
