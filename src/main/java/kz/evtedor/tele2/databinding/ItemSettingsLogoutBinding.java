/*
 * Gives typed access to the single logout text view inside item_settings_logout, keeping it next
 * to the LinearLayout root it was found in. Callers either inflate a fresh tree, optionally
 * attaching it to a parent, or bind an existing one. Both paths end in bind, which refuses to
 * build a binding when logoutTv is absent.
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

@SuppressWarnings("all")
public final class ItemSettingsLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView logoutTv;

  private ItemSettingsLogoutBinding(@NonNull LinearLayout rootView, @NonNull TextView logoutTv) {
    this.rootView = rootView;
    this.logoutTv = logoutTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards adds the root at the end of the parent's
    // children, with layout params already computed from that parent.
    View root = inflater.inflate(R.layout.item_settings_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsLogoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.logoutTv;
      // Only one ID is required, so a failure here always reports R.id.logoutTv.
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      return new ItemSettingsLogoutBinding((LinearLayout) rootView, logoutTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
