/*
 * Wraps the bottom fingerprint permission layout, holding its LinearLayout root and two TextViews,
 * closeTv and useBv. Each inflate overload hands the new root to bind. bind resolves closeTv first
 * and then useBv, and returns a holder only if both exist. A missing child ends in a
 * NullPointerException carrying that view's resource name.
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

public final class ViewBottomFingerprintPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeTv;

  @NonNull
  public final TextView useBv;

  private ViewBottomFingerprintPermissionBinding(@NonNull LinearLayout rootView,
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
  public static ViewBottomFingerprintPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller has to place the returned root in a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBottomFingerprintPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses parent for layout parameters, and the addView
    // below attaches the root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.view_bottom_fingerprint_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBottomFingerprintPermissionBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, for the error message
    int id;
    // id is overwritten before each lookup, so at the break it identifies exactly the view that
    // was absent, and getResourceName turns it into a readable name for the exception.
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

      // The root is cast to LinearLayout here, and a root of any other type throws
      // ClassCastException.
      return new ViewBottomFingerprintPermissionBinding((LinearLayout) rootView, closeTv, useBv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
