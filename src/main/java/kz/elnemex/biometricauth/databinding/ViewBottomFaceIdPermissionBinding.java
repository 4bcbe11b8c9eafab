/*
 * Inflates or wraps the bottom face-ID permission layout and keeps typed references to its
 * LinearLayout root and its two TextViews, closeTv and useBv. Both inflate overloads end in bind,
 * which looks up each child by id in turn. It builds the holder only when both are found, and
 * otherwise throws a NullPointerException that names the missing view.
 */
package kz.elnemex.biometricauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.elnemex.biometricauth.R;

public final class ViewBottomFaceIdPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView useBv;

  private ViewBottomFaceIdPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeTv, @NonNull TextView useBv) {
    this.rootView = rootView;
    this.closeTv = closeTv;
    this.useBv = useBv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomFaceIdPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomFaceIdPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters are applied; attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_bottom_face_id_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomFaceIdPermissionBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // A failed lookup breaks out of this block while id still holds the view that was not found;
    // if closeTv exists but useBv does not, the message names useBv.
    missingId: {
      id = R.id.closeTv;
      TextView closeTv = ViewBindings.findChildViewById(rootView, id);
      if (closeTv == null) {
        break missingId;
      }

      id = R.id.useBv;
      TextView useBv = ViewBindings.findChildViewById(rootView, id);
      if (useBv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewBottomFaceIdPermissionBinding((LinearLayout) rootView, closeTv, useBv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
