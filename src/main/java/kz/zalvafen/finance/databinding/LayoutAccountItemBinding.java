/*
 * Binds layout_account_item, whose root view is itself an InputField, so no child lookup is
 * needed: bind casts the root and stores the same view both as the root and as the named field.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.finance.R;

public final class LayoutAccountItemBinding implements ViewBinding {
  @NonNull
  private final InputField rootView;

  @NonNull
  public final InputField layoutAccountItemInputField;

  private LayoutAccountItemBinding(@NonNull InputField rootView,
      @NonNull InputField layoutAccountItemInputField) {
    this.rootView = rootView;
    this.layoutAccountItemInputField = layoutAccountItemInputField;
  }

  @Override
  @NonNull
  public InputField getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountItemBinding bind(@NonNull View rootView) {
    // Only null is rejected here, with a NullPointerException carrying the message rootView; there
    // is no missing-id path as in the other bindings, because the only view is the root.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException when the root is not an InputField.
    InputField layoutAccountItemInputField = (InputField) rootView;

    return new LayoutAccountItemBinding((InputField) rootView, layoutAccountItemInputField);
  }
}
