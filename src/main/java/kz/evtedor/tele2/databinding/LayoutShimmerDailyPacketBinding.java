/*
 * Wraps the root LinearLayout of the layout_shimmer_daily_packet layout and holds no child views,
 * since bind looks up no IDs. Both inflate overloads end in bind, and callers holding an already
 * inflated view can call bind directly.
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

public final class LayoutShimmerDailyPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutShimmerDailyPacketBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerDailyPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerDailyPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attaching is left to the
    // next step. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_daily_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerDailyPacketBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The supplied view must be a LinearLayout or this cast throws ClassCastException.
    return new LayoutShimmerDailyPacketBinding((LinearLayout) rootView);
  }
}
