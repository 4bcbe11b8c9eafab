/*
 * Wraps adapter_my_service_all_recycler, a FrameLayout around one ServiceListItemView that is
 * exposed as serviceListItemView. inflate always passes false to the inflater and attaches by
 * hand, then bind finds the single child by id. With only one lookup, the error path can only name
 * R.id.serviceListItemView.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.ServiceListItemView;

public final class AdapterMyServiceAllRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ServiceListItemView serviceListItemView;

  private AdapterMyServiceAllRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull ServiceListItemView serviceListItemView) {
    this.rootView = rootView;
    this.serviceListItemView = serviceListItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyServiceAllRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyServiceAllRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the FrameLayout root rather than parent.
    View root = inflater.inflate(R.layout.adapter_my_service_all_recycler, parent, false);
    if (attachToParent) {
      // Passing true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyServiceAllRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.serviceListItemView;
      ServiceListItemView serviceListItemView = ViewBindings.findChildViewById(rootView, id);
      if (serviceListItemView == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new AdapterMyServiceAllRecyclerBinding((FrameLayout) rootView, serviceListItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
