/*
 * Inflates the roaming header row and keeps typed references to its icon, its roaming switch and
 * its label. It fails fast if any of these is missing. Both inflate overloads end in bind, and a
 * caller may also pass an already inflated view straight to bind. bind resolves the three children
 * in a fixed order and builds the holder only once all of them are found.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterRoamingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final SwitchCompat roamingSwitchView;

  @NonNull
  public final TextView roamingTv;

  private AdapterRoamingHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIv,
      @NonNull SwitchCompat roamingSwitchView, @NonNull TextView roamingTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.roamingSwitchView = roamingSwitchView;
    this.roamingTv = roamingTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoamingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can apply the root element's layout params. Passing false
   * keeps the returned view as the layout's own root rather than the parent. Any attaching happens
   * afterwards through addView, so attachToParent set to true needs a non-null parent.
   */
  @NonNull
  public static AdapterRoamingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_roaming_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoamingHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left at the first missing view, so only that id reaches the message. For
    // example, a layout without roamingSwitchView stops after iconIv is found, and roamingTv is
    // never looked up.
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.roamingSwitchView;
      SwitchCompat roamingSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (roamingSwitchView == null) {
        break missingId;
      }

      id = R.id.roamingTv;
      TextView roamingTv = ViewBindings.findChildViewById(rootView, id);
      if (roamingTv == null) {
        break missingId;
      }

      return new AdapterRoamingHeaderBinding((RelativeLayout) rootView, iconIv, roamingSwitchView,
          roamingTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
