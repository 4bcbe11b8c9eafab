/*
 * Wraps the roaming line layout, whose RelativeLayout root has no child views referenced here, so
 * getRoot is the binding's only access point. Both inflate overloads end in bind, which just
 * checks the root and casts it.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class AdapterRoamingLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AdapterRoamingLineBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRoamingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRoamingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_roaming_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRoamingLineBinding bind(@NonNull View rootView) {
    // bind looks up no children, so this explicit null check is its only validation. The cast that
    // follows throws ClassCastException for a root that is not a RelativeLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterRoamingLineBinding((RelativeLayout) rootView);
  }
}
