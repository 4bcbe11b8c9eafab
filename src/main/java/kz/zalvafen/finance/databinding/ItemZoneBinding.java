/*
 * Wraps the item_zone layout, whose root is itself a single AppCompatCheckedTextView, so there are
 * no child lookups by id. Both inflate overloads end in bind, which null-checks the given view,
 * casts it and stores it as both the root and itemRouteText.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.finance.R;

public final class ItemZoneBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView itemRouteText;

  private ItemZoneBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView itemRouteText) {
    this.rootView = rootView;
    this.itemRouteText = itemRouteText;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; attachment happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemRouteText and the root are the same object; a view of any other type throws
    // ClassCastException here.
    AppCompatCheckedTextView itemRouteText = (AppCompatCheckedTextView) rootView;

    return new ItemZoneBinding((AppCompatCheckedTextView) rootView, itemRouteText);
  }
}
