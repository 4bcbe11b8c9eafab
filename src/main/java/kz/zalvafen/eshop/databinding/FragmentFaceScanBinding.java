/*
 * Gives typed access to the face-scan screen's views. inflate builds R.layout.fragment_face_scan
 * and hands the root to bind. bind looks up the camera capture component, the loading overlay and
 * the toolbar by id and stores them in final fields through the private constructor. bind either
 * returns a binding with every field set or throws NullPointerException naming the first id it
 * could not find. The loading overlay is kept as a nested LoadingForegroundBinding built from its
 * own view, not as a plain View.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;
import kz.galritro.verilive.sdk.ui.CameraCaptureComponent;

public final class FragmentFaceScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraCaptureComponent fragmentFaceScanCameraCaptureComponent;

  /**
   * Nested binding made by LoadingForegroundBinding.bind from the view with id
   * fragment_face_scan_camera_capture_loading.
   */
  @NonNull
  public final LoadingForegroundBinding fragmentFaceScanCameraCaptureLoading;

  @NonNull
  public final MaterialToolbar fragmentFaceScanTopAppBar;

  private FragmentFaceScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraCaptureComponent fragmentFaceScanCameraCaptureComponent,
      @NonNull LoadingForegroundBinding fragmentFaceScanCameraCaptureLoading,
      @NonNull MaterialToolbar fragmentFaceScanTopAppBar) {
    this.rootView = rootView;
    this.fragmentFaceScanCameraCaptureComponent = fragmentFaceScanCameraCaptureComponent;
    this.fragmentFaceScanCameraCaptureLoading = fragmentFaceScanCameraCaptureLoading;
    this.fragmentFaceScanTopAppBar = fragmentFaceScanTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so parent only supplies layout parameters and attaching
    // happens on the next line. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_face_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so a break out of this block leaves id at the
    // first id not found. The lookup order therefore decides which id the error reports.
    missingId: {
      id = R.id.fragment_face_scan_camera_capture_component;
      CameraCaptureComponent fragmentFaceScanCameraCaptureComponent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaceScanCameraCaptureComponent == null) {
        break missingId;
      }

      id = R.id.fragment_face_scan_camera_capture_loading;
      View fragmentFaceScanCameraCaptureLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaceScanCameraCaptureLoading == null) {
        break missingId;
      }
      LoadingForegroundBinding binding_fragmentFaceScanCameraCaptureLoading = LoadingForegroundBinding.bind(fragmentFaceScanCameraCaptureLoading);

      id = R.id.fragment_face_scan_topAppBar;
      MaterialToolbar fragmentFaceScanTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFaceScanTopAppBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentFaceScanBinding((ConstraintLayout) rootView,
          fragmentFaceScanCameraCaptureComponent, binding_fragmentFaceScanCameraCaptureLoading,
          fragmentFaceScanTopAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
