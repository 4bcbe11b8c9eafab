/*
 * Wraps the view_resource_data_padding layout, which is a lone FrameLayout at its root, so the
 * binding holds no child fields. Callers get an instance from either inflate overload or from bind
 * on a view that is already inflated, and reach the view only through getRoot.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class ViewResourceDataPaddingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewResourceDataPaddingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceDataPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceDataPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false so that parent supplies layout params. It
    // then attaches the view by hand only when asked.
    View root = inflater.inflate(R.layout.view_resource_data_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceDataPaddingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewResourceDataPaddingBinding((FrameLayout) rootView);
  }
}
