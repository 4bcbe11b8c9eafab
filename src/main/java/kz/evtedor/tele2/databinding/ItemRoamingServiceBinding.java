/*
 * Binds the item_roaming_service layout, exposing its LinearLayout root and two TextViews,
 * serviceTitleTv and serviceValueTv. inflate creates the view tree and hands its root to bind.
 * bind finds the title view first and the value view second, and builds the binding only if both
 * lookups succeed.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemRoamingServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView serviceTitleTv;

  @NonNull
  public final TextView serviceValueTv;

  private ItemRoamingServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView serviceTitleTv, @NonNull TextView serviceValueTv) {
    this.rootView = rootView;
    this.serviceTitleTv = serviceTitleTv;
    this.serviceValueTv = serviceValueTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoamingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached view with no parent, so the layout params declared on the layout's
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoamingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roaming_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoamingServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.serviceTitleTv;
      TextView serviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      id = R.id.serviceValueTv;
      TextView serviceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceValueTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast requires the root to be a LinearLayout.
      return new ItemRoamingServiceBinding((LinearLayout) rootView, serviceTitleTv, serviceValueTv);
    }
    // id holds whichever of the two lookups returned null, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
