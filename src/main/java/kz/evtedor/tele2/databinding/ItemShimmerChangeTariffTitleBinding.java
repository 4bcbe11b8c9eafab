/*
 * Wraps the root LinearLayout of item_shimmer_change_tariff_title, which has no child views bound
 * by ID. Both inflate overloads end in bind, whose only work is the null check and the cast of the
 * root.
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

@SuppressWarnings("all")
public final class ItemShimmerChangeTariffTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemShimmerChangeTariffTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerChangeTariffTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes have no container to generate parameters
    // from. The three-argument form is the one to use when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerChangeTariffTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shimmer_change_tariff_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerChangeTariffTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast assumes the layout root is a LinearLayout, matching the getRoot return type; any
    // other root class throws ClassCastException.
    return new ItemShimmerChangeTariffTitleBinding((LinearLayout) rootView);
  }
}
