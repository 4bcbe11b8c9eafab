/*
 * Binds a layout whose FrameLayout root wraps one DetalizationCategoryItemView and exposes that
 * view as categoryItemView. inflate builds the hierarchy and forwards its root to bind. bind looks
 * the child up by ID and builds the binding only if it is found; otherwise it throws a
 * NullPointerException carrying the ID's resource name.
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
import kz.evtedor.tele2.ui.widgets.DetalizationCategoryItemView;

public final class AdapterDetalizationCategoryRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DetalizationCategoryItemView categoryItemView;

  private AdapterDetalizationCategoryRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull DetalizationCategoryItemView categoryItemView) {
    this.rootView = rootView;
    this.categoryItemView = categoryItemView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDetalizationCategoryRecyclerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent there are no parent LayoutParams for the root's layout_ attributes to
    // become, so the inflater drops them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDetalizationCategoryRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_detalization_category_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDetalizationCategoryRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.categoryItemView;
      // If a view with this ID exists but is not a DetalizationCategoryItemView, the assignment
      // throws ClassCastException before the null check runs.
      DetalizationCategoryItemView categoryItemView = ViewBindings.findChildViewById(rootView, id);
      if (categoryItemView == null) {
        break missingId;
      }

      return new AdapterDetalizationCategoryRecyclerBinding((FrameLayout) rootView,
          categoryItemView);
    }
    // Reached only when the lookup above returned null, so id names that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
