/*
 * Holds the inflated view_resource_info_circled layout: a FrameLayout root and the TariffInfoView
 * child exposed as tariffCircleView. Both inflate overloads funnel into bind. bind looks the child
 * up and either builds the binding or throws with the missing id in the message, so an instance
 * never holds a null field.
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
import kz.evtedor.tele2.ui.widgets.TariffInfoView;

public final class ViewResourceInfoCircledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TariffInfoView tariffCircleView;

  private ViewResourceInfoCircledBinding(@NonNull FrameLayout rootView,
      @NonNull TariffInfoView tariffCircleView) {
    this.rootView = rootView;
    this.tariffCircleView = tariffCircleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceInfoCircledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceInfoCircledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent's layout params apply without attaching. If
    // attachToParent is true and parent is null, the addView below throws.
    View root = inflater.inflate(R.layout.view_resource_info_circled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceInfoCircledBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tariffCircleView;
      TariffInfoView tariffCircleView = ViewBindings.findChildViewById(rootView, id);
      if (tariffCircleView == null) {
        break missingId;
      }

      return new ViewResourceInfoCircledBinding((FrameLayout) rootView, tariffCircleView);
    }
    // Reached only through the break. getResourceName turns the failing numeric id into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
