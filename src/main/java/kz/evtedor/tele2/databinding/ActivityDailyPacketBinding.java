/*
 * Wraps the daily-packet layout, exposing only its FrameLayout root through getRoot.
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

public final class ActivityDailyPacketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityDailyPacketBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root that has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since the root is added with addView
    // after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_daily_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPacketBinding bind(@NonNull View rootView) {
    // With no child lookups, bind checks only for a non-null root and casts it to FrameLayout; any
    // other type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityDailyPacketBinding((FrameLayout) rootView);
  }
}
