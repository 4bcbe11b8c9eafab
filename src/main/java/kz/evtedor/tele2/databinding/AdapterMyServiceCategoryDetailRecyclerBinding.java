/*
 * Wraps adapter_my_service_category_detail_recycler, a FrameLayout holding one MyServiceItemView
 * that is exposed as serviceItem. Both inflate overloads inflate without attaching, add the view
 * to parent only when asked, and pass it to bind. bind does a single lookup by id and either
 * builds the binding or throws naming R.id.serviceItem.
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
import kz.evtedor.tele2.ui.widgets.MyServiceItemView;

public final class AdapterMyServiceCategoryDetailRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyServiceItemView serviceItem;

  private AdapterMyServiceCategoryDetailRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull MyServiceItemView serviceItem) {
    this.rootView = rootView;
    this.serviceItem = serviceItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyServiceCategoryDetailRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyServiceCategoryDetailRecyclerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root instead of parent.
    View root = inflater.inflate(R.layout.adapter_my_service_category_detail_recycler, parent, 
        false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyServiceCategoryDetailRecyclerBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.serviceItem;
      MyServiceItemView serviceItem = ViewBindings.findChildViewById(rootView, id);
      if (serviceItem == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout for this cast to succeed.
      return new AdapterMyServiceCategoryDetailRecyclerBinding((FrameLayout) rootView, serviceItem);
    }
    // Reached only when the serviceItem lookup returned null, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
