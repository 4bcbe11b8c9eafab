/*
 * Wraps layout_qr_field, whose root is a single InputField with no child views bound by id.
 * inflate builds the view and bind null-checks and casts it, exposing it only through getRoot().
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.finance.R;

public final class LayoutQrFieldBinding implements ViewBinding {
  @NonNull
  private final InputField rootView;

  private LayoutQrFieldBinding(@NonNull InputField rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public InputField getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_qr_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrFieldBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an InputField throws ClassCastException.
    return new LayoutQrFieldBinding((InputField) rootView);
  }
}
