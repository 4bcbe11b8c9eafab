/*
 * Gives typed access to the activity_trust_payment layout: a root FrameLayout and one
 * FragmentContainerView. The view ID is activity_trust_payment_fragment while the field is named
 * activityTrustPaymentFragment, so the underscore name is the one that must match in the layout.
 * Either inflate or bind yields an instance, and bind returns only once that container is found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ActivityTrustPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView activityTrustPaymentFragment;

  private ActivityTrustPaymentBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView activityTrustPaymentFragment) {
    this.rootView = rootView;
    this.activityTrustPaymentFragment = activityTrustPaymentFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrustPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrustPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_trust_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrustPaymentBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      // The lookup uses the underscore resource ID. If that view is absent, the same ID is what
      // the error reports.
      FragmentContainerView activityTrustPaymentFragment = ViewBindings.findChildViewById(rootView, R.id.activity_trust_payment_fragment);
      if (activityTrustPaymentFragment == null) {
        id = R.id.activity_trust_payment_fragment;
        break missingId;
      }
      // The root is cast, not checked, so a root of any type other than FrameLayout ends in
      // ClassCastException here even after the child was found.
      return new ActivityTrustPaymentBinding((FrameLayout) rootView, activityTrustPaymentFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
