/*
 * Wraps the gift-history layout, keeping only its LinearLayout root and returning it from getRoot.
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

public final class ActivityGiftHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGiftHistoryBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate passes no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent by addView only when attachToParent is true; in that case a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftHistoryBinding bind(@NonNull View rootView) {
    // With no child views required, bind checks for a null root and casts it to LinearLayout; any
    // other view type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGiftHistoryBinding((LinearLayout) rootView);
  }
}
