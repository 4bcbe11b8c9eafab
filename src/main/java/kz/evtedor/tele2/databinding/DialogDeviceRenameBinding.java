/*
 * Turns the device rename dialog layout into a typed object holding its FrameLayout root and a
 * single EditText for the name. inflate builds the tree and calls bind, which either finds the
 * EditText by id and builds the binding or throws an exception naming the missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogDeviceRenameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText deviceNameEt;

  private DialogDeviceRenameBinding(@NonNull FrameLayout rootView, @NonNull EditText deviceNameEt) {
    this.rootView = rootView;
    this.deviceNameEt = deviceNameEt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent. The caller attaches it, for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_rename, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceRenameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.deviceNameEt;
      EditText deviceNameEt = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameEt == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout.
      return new DialogDeviceRenameBinding((FrameLayout) rootView, deviceNameEt);
    }
    // With the field absent the message reads Missing required view with ID:
    // kz.evtedor.tele2:id/deviceNameEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
