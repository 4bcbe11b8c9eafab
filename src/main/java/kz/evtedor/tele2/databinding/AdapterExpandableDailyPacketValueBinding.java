/*
 * Binds a layout with a LinearLayout root and four children: three TextViews, descTv, statusTv and
 * titleTv, and a plain View, lineOne. inflate returns the root to bind, which resolves the four
 * IDs in the order descTv, lineOne, statusTv, titleTv and builds the binding only when none is
 * null. The first one missing stops the lookups and is the one named in the thrown
 * NullPointerException.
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

public final class AdapterExpandableDailyPacketValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final View lineOne;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView titleTv;

  private AdapterExpandableDailyPacketValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descTv, @NonNull View lineOne, @NonNull TextView statusTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.descTv = descTv;
    this.lineOne = lineOne;
    this.statusTv = statusTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpandableDailyPacketValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpandableDailyPacketValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attaching under this method's control; parent, when given, only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.adapter_expandable_daily_packet_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpandableDailyPacketValueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.lineOne;
      // Typed only as View, so any view class under this ID is accepted and this lookup cannot
      // throw ClassCastException.
      View lineOne = ViewBindings.findChildViewById(rootView, id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new AdapterExpandableDailyPacketValueBinding((LinearLayout) rootView, descTv, lineOne,
          statusTv, titleTv);
    }
    // For example, if statusTv and titleTv are both missing, id was last set to statusTv, so the
    // message names statusTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
