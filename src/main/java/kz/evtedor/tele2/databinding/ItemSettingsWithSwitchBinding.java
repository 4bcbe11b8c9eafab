/*
 * Binds item_settings_with_switch, exposing a title, a subtitle and a SwitchCompat as final fields
 * so callers can set text and read or change the toggle without searching the tree. inflate
 * delegates to bind, which looks up the three children one after another and constructs the
 * binding only when all are present. The fields are assigned once in the private constructor, so a
 * binding keeps pointing at the views of the tree it was created from.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

@SuppressWarnings("all")
public final class ItemSettingsWithSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTitleWithSwitchTv;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView titleWithSwitchTv;

  private ItemSettingsWithSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subTitleWithSwitchTv, @NonNull SwitchCompat switchCompat,
      @NonNull TextView titleWithSwitchTv) {
    this.rootView = rootView;
    this.subTitleWithSwitchTv = subTitleWithSwitchTv;
    this.switchCompat = switchCompat;
    this.titleWithSwitchTv = titleWithSwitchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsWithSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsWithSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_settings_with_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsWithSwitchBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      // Checks run subtitle, then switch, then title. A layout missing only the switch reaches the
      // break with id set to R.id.switchCompat, and that ID's resource name goes into the message.
      id = R.id.subTitleWithSwitchTv;
      TextView subTitleWithSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleWithSwitchTv == null) {
        break missingId;
      }

      id = R.id.switchCompat;
      // findChildViewById is generic over the view type, so its result is assigned straight to
      // SwitchCompat. A view with this ID of another class would fail with ClassCastException at
      // this assignment.
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.titleWithSwitchTv;
      TextView titleWithSwitchTv = ViewBindings.findChildViewById(rootView, id);
      if (titleWithSwitchTv == null) {
        break missingId;
      }

      return new ItemSettingsWithSwitchBinding((LinearLayout) rootView, subTitleWithSwitchTv,
          switchCompat, titleWithSwitchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
