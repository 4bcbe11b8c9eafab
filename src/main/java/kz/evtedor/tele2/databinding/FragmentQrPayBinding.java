/*
 * Binds the QR pay layout, which exposes no child views, only its LinearLayout root. inflate
 * creates the layout and bind wraps whatever root it is given.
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

public final class FragmentQrPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentQrPayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind receives the layout root. attachToParent true
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentQrPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPayBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only null guard. Without it, casting null would
    // succeed and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's top-level element is not a LinearLayout.
    return new FragmentQrPayBinding((LinearLayout) rootView);
  }
}
