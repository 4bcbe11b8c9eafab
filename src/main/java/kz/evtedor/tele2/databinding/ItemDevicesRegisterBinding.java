/*
 * Binds the item_devices_register layout, a LinearLayout root with one AppCompatButton. Both
 * inflate overloads build the tree and call bind, which returns a binding only when the button is
 * found and otherwise throws with its resource name.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemDevicesRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton registerDeviceButtonView;

  private ItemDevicesRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton registerDeviceButtonView) {
    this.rootView = rootView;
    this.registerDeviceButtonView = registerDeviceButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDevicesRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDevicesRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps root as this layout's view instead of the
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_devices_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDevicesRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a thrown error always names registerDeviceButtonView.
      id = R.id.registerDeviceButtonView;
      AppCompatButton registerDeviceButtonView = ViewBindings.findChildViewById(rootView, id);
      if (registerDeviceButtonView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, as getRoot declares.
      return new ItemDevicesRegisterBinding((LinearLayout) rootView, registerDeviceButtonView);
    }
    // Example message: "Missing required view with ID:
    // kz.evtedor.tele2:id/registerDeviceButtonView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
