/*
 * Wraps the document scan layout's root ConstraintLayout with its camera capture component and top
 * app bar, so callers reach those views through final fields instead of repeated lookups. Both
 * inflate overloads build the tree from R.layout.fragment_document_scan and hand it to bind. bind
 * resolves each child by id and either returns a complete binding or throws, so an instance never
 * holds a missing view. getRoot returns the same root that bind received.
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
import kz.galritro.veridoc.sdk.ui.CameraCaptureComponent;

public final class FragmentDocumentScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraCaptureComponent fragmentDocumentScanCameraCaptureComponent;

  @NonNull
  public final MaterialToolbar fragmentDocumentScanTopAppBar;

  private FragmentDocumentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraCaptureComponent fragmentDocumentScanCameraCaptureComponent,
      @NonNull MaterialToolbar fragmentDocumentScanTopAppBar) {
    this.rootView = rootView;
    this.fragmentDocumentScanCameraCaptureComponent = fragmentDocumentScanCameraCaptureComponent;
    this.fragmentDocumentScanTopAppBar = fragmentDocumentScanTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, so it uses parent only to build layout params and
    // returns the layout root itself. Attaching is done by hand below, so attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_document_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fragment_document_scan_camera_capture_component;
      CameraCaptureComponent fragmentDocumentScanCameraCaptureComponent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentScanCameraCaptureComponent == null) {
        break missingId;
      }

      id = R.id.fragment_document_scan_topAppBar;
      MaterialToolbar fragmentDocumentScanTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDocumentScanTopAppBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even when both children were found.
      return new FragmentDocumentScanBinding((ConstraintLayout) rootView,
          fragmentDocumentScanCameraCaptureComponent, fragmentDocumentScanTopAppBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
