/*
 * Binds the fragment_mfs_scan_qr layout under a LinearLayout root: a SurfaceView, a
 * QrCodeFrameView, a ProgressBar, a Toolbar and a ConstraintLayout container. The inflate
 * overloads produce the tree and hand it to bind, which resolves the five ids in a fixed order.
 * bind returns a binding only when all five resolve, and otherwise throws a NullPointerException
 * with the name of the first id it could not find. All fields are final and set once.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;
import kz.zalvafen.finance.presentation.customview.QrCodeFrameView;

public final class FragmentMfsScanQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SurfaceView qrCodeCaptureView;

  @NonNull
  public final QrCodeFrameView qrCodeFrame;

  @NonNull
  public final ProgressBar qrCodeProgressBar;

  /**
   * A ConstraintLayout found by id below the LinearLayout root, so it is a separate object from
   * the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout qrCodeScanLayout;

  @NonNull
  public final Toolbar qrCodeScanLayoutToolbar;

  /**
   * Each argument has its own type, so putting two of them in the wrong order fails to compile.
   */
  private FragmentMfsScanQrBinding(@NonNull LinearLayout rootView,
      @NonNull SurfaceView qrCodeCaptureView, @NonNull QrCodeFrameView qrCodeFrame,
      @NonNull ProgressBar qrCodeProgressBar, @NonNull ConstraintLayout qrCodeScanLayout,
      @NonNull Toolbar qrCodeScanLayoutToolbar) {
    this.rootView = rootView;
    this.qrCodeCaptureView = qrCodeCaptureView;
    this.qrCodeFrame = qrCodeFrame;
    this.qrCodeProgressBar = qrCodeProgressBar;
    this.qrCodeScanLayout = qrCodeScanLayout;
    this.qrCodeScanLayoutToolbar = qrCodeScanLayoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfsScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root's layout_ attributes without LayoutParams until it
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfsScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the LinearLayout root. The view is added to parent
    // by hand only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mfs_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfsScanQrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the right view. If the capture view and frame
    // resolve but qrCodeProgressBar does not, id is that progress bar's id, and the scan layout
    // and toolbar are never searched.
    missingId: {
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

      id = R.id.qrCodeProgressBar;
      ProgressBar qrCodeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeProgressBar == null) {
        break missingId;
      }

      id = R.id.qrCodeScanLayout;
      ConstraintLayout qrCodeScanLayout = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanLayout == null) {
        break missingId;
      }

      id = R.id.qrCodeScanLayoutToolbar;
      Toolbar qrCodeScanLayoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeScanLayoutToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new FragmentMfsScanQrBinding((LinearLayout) rootView, qrCodeCaptureView, qrCodeFrame,
          qrCodeProgressBar, qrCodeScanLayout, qrCodeScanLayoutToolbar);
    }
    // getResourceName turns the failing int id into a package:type/entry name so the exception
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
