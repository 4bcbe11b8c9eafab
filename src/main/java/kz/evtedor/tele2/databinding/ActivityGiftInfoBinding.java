/*
 * Wraps the gift-info layout and holds only its LinearLayout root, which getRoot returns.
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

public final class ActivityGiftInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityGiftInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation, while attaching is left to addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftInfoBinding bind(@NonNull View rootView) {
    // bind looks up no children; a null root throws NullPointerException, and a root that is not a
    // LinearLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGiftInfoBinding((LinearLayout) rootView);
  }
}
