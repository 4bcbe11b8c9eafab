/*
 * Binds the fragment_scan_qr_code layout: a LinearLayout root with a header, a SurfaceView, a
 * QrCodeFrameView and a ConstraintLayout. inflate builds the view tree and defers to bind, which
 * finds the four children by ID. bind constructs the binding only when all of them exist, and
 * otherwise throws with the missing view's name.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;
import kz.evtedor.tele2.ui.widgets.camera.QrCodeFrameView;

public final class FragmentScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final SurfaceView qrCodeCaptureView;

  @NonNull
  public final QrCodeFrameView qrCodeFrame;

  @NonNull
  public final ConstraintLayout qrCodeScanLayout;

  private FragmentScanQrCodeBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull SurfaceView qrCodeCaptureView, @NonNull QrCodeFrameView qrCodeFrame,
      @NonNull ConstraintLayout qrCodeScanLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.qrCodeCaptureView = qrCodeCaptureView;
    this.qrCodeFrame = qrCodeFrame;
    this.qrCodeScanLayout = qrCodeScanLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees this layout's own root rather than the parent.
    // Attaching is done afterwards by addView when asked.
    View root = inflater.inflate(R.layout.fragment_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id first; breaking out skips the constructor and leaves id pointing
    // at the view that was not found.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.qrCodeCaptureView;
      SurfaceView qrCodeCaptureView = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeCaptureView == null) {
        break missingId;
      }

      id = R.id.qrCodeFrame;
      QrCodeFrameView qrCodeFrame = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeFrame == null) {
        break missingId;
      }

      id = R.id.qrCodeScanLayout;
      ConstraintLayout qrCodeScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view NullPointerException.
      return new FragmentScanQrCodeBinding((LinearLayout) rootView, headerView, qrCodeCaptureView,
          qrCodeFrame, qrCodeScanLayout);
    }
    // Reports the missing view by resource name, for example "kz.evtedor.tele2:id/qrCodeFrame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
