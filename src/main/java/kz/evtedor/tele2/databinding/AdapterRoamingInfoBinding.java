/*
 * Inflates the roaming info row, a RelativeLayout holding a title text and a value text, and
 * exposes both as final fields. The inflate overloads delegate to bind. bind looks up the title
 * and then the value, and builds the holder only when both exist.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterRoamingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView infoRoamingTitleTv;

  @NonNull
  public final TextView infoRoamingValueTv;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null by then.
   */
  private AdapterRoamingInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView infoRoamingTitleTv, @NonNull TextView infoRoamingValueTv) {
    this.rootView = rootView;
    this.infoRoamingTitleTv = infoRoamingTitleTv;
    this.infoRoamingValueTv = infoRoamingValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoamingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoamingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_roaming_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoamingInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If the title is found but the value is not, id still holds R.id.infoRoamingValueTv at the
    // break, and the error names that view.
    missingId: {
      id = R.id.infoRoamingTitleTv;
      TextView infoRoamingTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (infoRoamingTitleTv == null) {
        break missingId;
      }

      id = R.id.infoRoamingValueTv;
      TextView infoRoamingValueTv = ViewBindings.findChildViewById(rootView, id);
      if (infoRoamingValueTv == null) {
        break missingId;
      }

      return new AdapterRoamingInfoBinding((RelativeLayout) rootView, infoRoamingTitleTv,
          infoRoamingValueTv);
    }
    // getResourceName gives a "package:id/name" string and throws Resources.NotFoundException for
    // an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
