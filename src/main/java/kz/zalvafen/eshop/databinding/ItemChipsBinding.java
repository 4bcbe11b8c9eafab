/*
 * Wraps a layout whose root view is itself the chip button, so binding needs no child lookups.
 * Both fields end up holding the same view object.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.eshop.R;

public final class ItemChipsBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton itemChipsText;

  private ItemChipsBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton itemChipsText) {
    this.rootView = rootView;
    this.itemChipsText = itemChipsText;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true, it is added to parent
    // afterwards, and parent must be non-null.
    View root = inflater.inflate(R.layout.item_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail here, so this explicit check is what rejects a null root.
    // Casting null would succeed and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the chip, so itemChipsText is the same object as rootView. The cast throws
    // ClassCastException if the root is not an AppCompatButton.
    AppCompatButton itemChipsText = (AppCompatButton) rootView;

    return new ItemChipsBinding((AppCompatButton) rootView, itemChipsText);
  }
}
