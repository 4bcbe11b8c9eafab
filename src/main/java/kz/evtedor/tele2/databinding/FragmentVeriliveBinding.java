/*
 * Binds the fragment_verilive layout, a FrameLayout root holding one CameraCaptureComponent.
 * inflate builds the tree and calls bind, which returns a binding only when that component is
 * found and otherwise throws a NullPointerException naming its ID.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.galritro.verilive.sdk.ui.CameraCaptureComponent;

public final class FragmentVeriliveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraCaptureComponent cameraCaptureComponent;

  private FragmentVeriliveBinding(@NonNull FrameLayout rootView,
      @NonNull CameraCaptureComponent cameraCaptureComponent) {
    this.rootView = rootView;
    this.cameraCaptureComponent = cameraCaptureComponent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVeriliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVeriliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root; when attachToParent is
    // true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_verilive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVeriliveBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view, the only ID this block can report on failure is
    // cameraCaptureComponent.
    missingId: {
      id = R.id.cameraCaptureComponent;
      CameraCaptureComponent cameraCaptureComponent = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureComponent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, matching getRoot.
      return new FragmentVeriliveBinding((FrameLayout) rootView, cameraCaptureComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
