/*
 * Binds the fragment_rename_device layout: its LinearLayout root, an ImageView, an
 * AppCompatEditText and an AppCompatButton. inflate creates the view tree and hands it to bind.
 * bind resolves the three children by ID in a fixed order and fails fast with the resource name of
 * the first one it cannot find.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentRenameDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final AppCompatEditText deviceNameEv;

  @NonNull
  public final AppCompatButton renameButtonView;

  private FragmentRenameDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull AppCompatEditText deviceNameEv, @NonNull AppCompatButton renameButtonView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.deviceNameEv = deviceNameEv;
    this.renameButtonView = renameButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenameDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; attaching, if requested, happens in the
    // next step, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_rename_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenameDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A missing child jumps out of this block with id still set to that child's ID; reaching the
    // return means all three were found.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.deviceNameEv;
      AppCompatEditText deviceNameEv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameEv == null) {
        break missingId;
      }

      id = R.id.renameButtonView;
      AppCompatButton renameButtonView = ViewBindings.findChildViewById(rootView, id);
      if (renameButtonView == null) {
        break missingId;
      }

      // rootView is cast, not looked up, because it is the layout's top-level view; a root that is
      // not a LinearLayout throws ClassCastException.
      return new FragmentRenameDeviceBinding((LinearLayout) rootView, closeIv, deviceNameEv,
          renameButtonView);
    }
    // Converts the failing ID to its resource name, so the message reads, for example, "Missing
    // required view with ID: kz.evtedor.tele2:id/closeIv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
