/*
 * Binds the device options layout, a LinearLayout root with three TextViews:
 * reRegisterContainerLay, removeContainerLay and renameContainerLay. inflate creates the layout
 * and passes its root to bind. bind looks the three up in that order and builds the binding only
 * if all are found; otherwise it throws naming the missing id.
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

public final class FragmentMyDevicesOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reRegisterContainerLay;

  @NonNull
  public final TextView removeContainerLay;

  @NonNull
  public final TextView renameContainerLay;

  /**
   * Private so bind is the only path to an instance. It stores the views bind resolved without
   * rechecking them.
   */
  private FragmentMyDevicesOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reRegisterContainerLay, @NonNull TextView removeContainerLay,
      @NonNull TextView renameContainerLay) {
    this.rootView = rootView;
    this.reRegisterContainerLay = reRegisterContainerLay;
    this.removeContainerLay = removeContainerLay;
    this.renameContainerLay = renameContainerLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDevicesOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the inflated root, not parent, goes to bind. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentMyDevicesOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_devices_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDevicesOptionsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.reRegisterContainerLay;
      // Each lookup casts to TextView. A view with this id but another type throws
      // ClassCastException here rather than breaking to the error path.
      TextView reRegisterContainerLay = ViewBindings.findChildViewById(rootView, id);
      if (reRegisterContainerLay == null) {
        break missingId;
      }

      id = R.id.removeContainerLay;
      TextView removeContainerLay = ViewBindings.findChildViewById(rootView, id);
      if (removeContainerLay == null) {
        break missingId;
      }

      id = R.id.renameContainerLay;
      TextView renameContainerLay = ViewBindings.findChildViewById(rootView, id);
      if (renameContainerLay == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout.
      return new FragmentMyDevicesOptionsBinding((LinearLayout) rootView, reRegisterContainerLay,
          removeContainerLay, renameContainerLay);
    }
    // If several ids are missing, only the first in lookup order is named in the message, starting
    // with reRegisterContainerLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
