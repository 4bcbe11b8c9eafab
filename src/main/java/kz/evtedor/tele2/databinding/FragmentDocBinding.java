/*
 * Binds the fragment_doc layout, a FrameLayout root holding one CameraCaptureComponent, and throws
 * from bind if that child is absent.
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
import kz.galritro.veridoc.sdk.ui.CameraCaptureComponent;

public final class FragmentDocBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraCaptureComponent cameraCaptureComponent;

  private FragmentDocBinding(@NonNull FrameLayout rootView,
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
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind receives the layout's FrameLayout root; adding to the
    // parent happens separately.
    View root = inflater.inflate(R.layout.fragment_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break only happens when cameraCaptureComponent is absent, so the
    // error always names that ID.
    missingId: {
      id = R.id.cameraCaptureComponent;
      CameraCaptureComponent cameraCaptureComponent = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureComponent == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentDocBinding((FrameLayout) rootView, cameraCaptureComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
