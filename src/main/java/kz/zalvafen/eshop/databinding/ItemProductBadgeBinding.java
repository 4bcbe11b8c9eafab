/*
 * Wraps the item_product_badge layout, whose root view is a Badge from the shared core UI package
 * with no child views to bind. inflate builds the view and optionally adds it to a parent, then
 * bind checks the root for null and casts it to Badge.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.core.ui.view.badge.Badge;
import kz.zalvafen.eshop.R;

public final class ItemProductBadgeBinding implements ViewBinding {
  @NonNull
  private final Badge rootView;

  private ItemProductBadgeBinding(@NonNull Badge rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Badge getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBadgeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout root of any other view type fails this cast with a ClassCastException.
    return new ItemProductBadgeBinding((Badge) rootView);
  }
}
