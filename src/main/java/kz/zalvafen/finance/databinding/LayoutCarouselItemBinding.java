/*
 * Wraps layout_carousel_item, a layout made of one AppCompatCheckedTextView that serves as both
 * the root and carouselItemText. Each inflate overload produces the view and hands it to bind,
 * which only null-checks and casts it.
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

public final class LayoutCarouselItemBinding implements ViewBinding {
  @NonNull
  private final AppCompatCheckedTextView rootView;

  @NonNull
  public final AppCompatCheckedTextView carouselItemText;

  private LayoutCarouselItemBinding(@NonNull AppCompatCheckedTextView rootView,
      @NonNull AppCompatCheckedTextView carouselItemText) {
    this.rootView = rootView;
    this.carouselItemText = carouselItemText;
  }

  @Override
  @NonNull
  public AppCompatCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarouselItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent only supplies layout params, and attachment
    // is done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCarouselItemBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with a message naming the parameter, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same instance as the root, so changes made through carouselItemText show up through
    // getRoot(); a view of any other type fails with ClassCastException.
    AppCompatCheckedTextView carouselItemText = (AppCompatCheckedTextView) rootView;

    return new LayoutCarouselItemBinding((AppCompatCheckedTextView) rootView, carouselItemText);
  }
}
