/*
 * Wraps the e-shop web view layout, whose LinearLayout root is the only view it keeps and exposes.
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

public final class ActivityEshopWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityEshopWebViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEshopWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEshopWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; addView does that below, so attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_eshop_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEshopWebViewBinding bind(@NonNull View rootView) {
    // Unlike the FrameLayout holders, this one casts its root to LinearLayout, so a root of
    // another type throws ClassCastException; no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityEshopWebViewBinding((LinearLayout) rootView);
  }
}
