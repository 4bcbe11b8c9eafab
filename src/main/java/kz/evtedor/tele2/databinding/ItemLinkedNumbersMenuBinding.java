/*
 * Binds the item_linked_numbers_menu layout, exposing its LinearLayout root and the single menu
 * TextView. Inflation goes through the three-argument inflate, which defers attaching to the
 * parent. It then goes through bind, which resolves the TextView and fails fast when the layout
 * lacks it.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemLinkedNumbersMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuTv;

  private ItemLinkedNumbersMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuTv) {
    this.rootView = rootView;
    this.menuTv = menuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedNumbersMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedNumbersMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_linked_numbers_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedNumbersMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menuTv;
      TextView menuTv = ViewBindings.findChildViewById(rootView, id);
      if (menuTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException here, even though menuTv was found.
      return new ItemLinkedNumbersMenuBinding((LinearLayout) rootView, menuTv);
    }
    // getResourceName turns the failed id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
