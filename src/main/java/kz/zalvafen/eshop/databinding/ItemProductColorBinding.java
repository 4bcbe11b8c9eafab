/*
 * Binds a layout that consists of a single TextView, exposed both by getRoot and by
 * itemProductColorBackground, which are one instance. inflate leads to bind, which rejects a null
 * view and casts it, with no child lookup.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.eshop.R;

public final class ItemProductColorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemProductColorBackground;

  private ItemProductColorBinding(@NonNull TextView rootView,
      @NonNull TextView itemProductColorBackground) {
    this.rootView = rootView;
    this.itemProductColorBackground = itemProductColorBackground;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the TextView itself because attachToRoot is false, and bind relies on
    // that to cast it.
    View root = inflater.inflate(R.layout.item_product_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductColorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    TextView itemProductColorBackground = (TextView) rootView;

    return new ItemProductColorBinding((TextView) rootView, itemProductColorBackground);
  }
}
