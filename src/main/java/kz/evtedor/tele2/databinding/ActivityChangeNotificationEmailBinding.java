/*
 * Wraps the change-notification-email layout and references only its FrameLayout root, which
 * getRoot returns.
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

public final class ActivityChangeNotificationEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityChangeNotificationEmailBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNotificationEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeNotificationEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent can supply layout parameters, then added only if
    // attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_notification_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeNotificationEmailBinding bind(@NonNull View rootView) {
    // With no child views to resolve, bind checks only that the root is non-null and a
    // FrameLayout, throwing NullPointerException or ClassCastException otherwise.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityChangeNotificationEmailBinding((FrameLayout) rootView);
  }
}
