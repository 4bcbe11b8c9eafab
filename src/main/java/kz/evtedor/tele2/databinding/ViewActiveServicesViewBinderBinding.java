/*
 * Binds the active-services block, a LinearLayout root holding a RecyclerView and a subtitle
 * TextView. inflate creates the block and calls bind, which finds both children, casts the root
 * and returns a holder with direct references. Callers reach the list through
 * viewActiveServicesViewBinderRecyclerView and the whole block through getRoot. A missing child
 * ends bind with an exception.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewActiveServicesViewBinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewActiveServicesViewBinderRecyclerView;

  @NonNull
  public final TextView viewActiveServicesViewBinderSubtitle;

  private ViewActiveServicesViewBinderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewActiveServicesViewBinderRecyclerView,
      @NonNull TextView viewActiveServicesViewBinderSubtitle) {
    this.rootView = rootView;
    this.viewActiveServicesViewBinderRecyclerView = viewActiveServicesViewBinderRecyclerView;
    this.viewActiveServicesViewBinderSubtitle = viewActiveServicesViewBinderSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveServicesViewBinderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveServicesViewBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false keeps the inflater from attaching, so addView below is the only
    // place the root joins parent.
    View root = inflater.inflate(R.layout.view_active_services_view_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveServicesViewBinderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is checked before the subtitle, so when both are absent the exception
      // names the RecyclerView id.
      RecyclerView viewActiveServicesViewBinderRecyclerView = ViewBindings.findChildViewById(rootView, R.id.view_active_services_view_binder_recyclerView);
      if (viewActiveServicesViewBinderRecyclerView == null) {
        id = R.id.view_active_services_view_binder_recyclerView;
        break missingId;
      }
      TextView viewActiveServicesViewBinderSubtitle = ViewBindings.findChildViewById(rootView, R.id.view_active_services_view_binder_subtitle);
      if (viewActiveServicesViewBinderSubtitle == null) {
        id = R.id.view_active_services_view_binder_subtitle;
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout. Calling bind on another view type
      // throws ClassCastException here, after both lookups succeed.
      return new ViewActiveServicesViewBinderBinding((LinearLayout) rootView,
          viewActiveServicesViewBinderRecyclerView, viewActiveServicesViewBinderSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
