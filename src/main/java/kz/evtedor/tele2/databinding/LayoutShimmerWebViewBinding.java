/*
 * Wraps the R.layout.layout_shimmer_web_view tree and binds no descendants, only its ScrollView
 * root. inflate hands the new view to bind, which checks it for null and casts it.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.evtedor.tele2.R;

public final class LayoutShimmerWebViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutShimmerWebViewBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root itself. When attachToParent is true,
    // the root is then added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.layout_shimmer_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView fails here with ClassCastException. A null root has already
    // been rejected above.
    return new LayoutShimmerWebViewBinding((ScrollView) rootView);
  }
}
