/*
 * Holds the inflated view_resource_info_semicircled layout: a FrameLayout root and one
 * DailyPacketInfoView child, exposed as tariffSemiCircleView. The inflate overloads create the
 * view tree and pass it to bind. bind is also the entry point for a view inflated elsewhere, and
 * it either returns a complete binding or throws.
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
import kz.evtedor.tele2.ui.widgets.DailyPacketInfoView;

public final class ViewResourceInfoSemicircledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DailyPacketInfoView tariffSemiCircleView;

  private ViewResourceInfoSemicircledBinding(@NonNull FrameLayout rootView,
      @NonNull DailyPacketInfoView tariffSemiCircleView) {
    this.rootView = rootView;
    this.tariffSemiCircleView = tariffSemiCircleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceInfoSemicircledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceInfoSemicircledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_resource_info_semicircled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceInfoSemicircledBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tariffSemiCircleView;
      DailyPacketInfoView tariffSemiCircleView = ViewBindings.findChildViewById(rootView, id);
      if (tariffSemiCircleView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type makes it
      // throw ClassCastException.
      return new ViewResourceInfoSemicircledBinding((FrameLayout) rootView, tariffSemiCircleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
