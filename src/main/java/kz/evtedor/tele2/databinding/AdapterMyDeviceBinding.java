/*
 * Gives typed access to the adapter_my_device item layout: two text views, deviceImei and
 * deviceName, and an iconImageView, all under a root LinearLayout. bind finds them in that order
 * and throws on the first absent ID, so a layout missing both deviceName and iconImageView reports
 * only deviceName. inflate creates the tree and hands it to bind.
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

public final class AdapterMyDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceImei;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView iconImageView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has passed.
   */
  private AdapterMyDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceImei,
      @NonNull TextView deviceName, @NonNull ImageView iconImageView) {
    this.rootView = rootView;
    this.deviceImei = deviceImei;
    this.deviceName = deviceName;
    this.iconImageView = iconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so parent only provides layout params. A true
    // attachToParent adds the view on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyDeviceBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Each lookup searches rootView's descendants. A view with a matching ID but of another
      // class fails with ClassCastException at this assignment, not with the missing-ID message.
      TextView deviceImei = ViewBindings.findChildViewById(rootView, R.id.deviceImei);
      if (deviceImei == null) {
        id = R.id.deviceImei;
        break missingId;
      }
      TextView deviceName = ViewBindings.findChildViewById(rootView, R.id.deviceName);
      if (deviceName == null) {
        id = R.id.deviceName;
        break missingId;
      }
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, R.id.iconImageView);
      if (iconImageView == null) {
        id = R.id.iconImageView;
        break missingId;
      }
      return new AdapterMyDeviceBinding((LinearLayout) rootView, deviceImei, deviceName,
          iconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
