/*
 * Wraps a layout whose root view is itself a RecyclerView, so getRoot and the one public field
 * return the same object. Both inflate overloads end in bind, which only rejects null and casts,
 * without looking up any child. For that reason there is no missing-view error path here.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.eshop.R;

public final class ItemProductCharacteristicsGroupBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView itemProductCharacteristicGroupRecyclerView;

  private ItemProductCharacteristicsGroupBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView itemProductCharacteristicGroupRecyclerView) {
    this.rootView = rootView;
    this.itemProductCharacteristicGroupRecyclerView = itemProductCharacteristicGroupRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCharacteristicsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCharacteristicsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the RecyclerView itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_product_characteristics_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCharacteristicsGroupBinding bind(@NonNull View rootView) {
    // A null root fails early with the message "rootView" rather than later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView; after this line
    // rootView and the field hold the same reference.
    RecyclerView itemProductCharacteristicGroupRecyclerView = (RecyclerView) rootView;

    return new ItemProductCharacteristicsGroupBinding((RecyclerView) rootView,
        itemProductCharacteristicGroupRecyclerView);
  }
}
