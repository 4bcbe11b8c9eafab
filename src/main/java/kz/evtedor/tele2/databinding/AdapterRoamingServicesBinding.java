/*
 * Binds the roaming service row, a LinearLayout holding a chevron image and a service title text.
 * The root itself is also exposed as roamingServiceView. The inflate overloads end in bind, which
 * finds the chevron and then the title before building the holder, and throws naming the first one
 * absent.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterRoamingServicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chevronRight;

  @NonNull
  public final LinearLayout roamingServiceView;

  @NonNull
  public final TextView serviceTitleTv;

  /**
   * bind passes the same object as rootView and as roamingServiceView, so the public field is
   * simply the root, typed as LinearLayout.
   */
  private AdapterRoamingServicesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevronRight, @NonNull LinearLayout roamingServiceView,
      @NonNull TextView serviceTitleTv) {
    this.rootView = rootView;
    this.chevronRight = chevronRight;
    this.roamingServiceView = roamingServiceView;
    this.serviceTitleTv = serviceTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoamingServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoamingServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_roaming_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoamingServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chevronRight;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this field gets no missing-id check. At this
      // point id still holds the chevron's id until the title lookup overwrites it.
      LinearLayout roamingServiceView = (LinearLayout) rootView;

      id = R.id.serviceTitleTv;
      TextView serviceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTv == null) {
        break missingId;
      }

      return new AdapterRoamingServicesBinding((LinearLayout) rootView, chevronRight,
          roamingServiceView, serviceTitleTv);
    }
    // The name comes from the last id assigned before the break. getResourceName throws
    // Resources.NotFoundException if these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
