/*
 * Wraps the R.layout.layout_shimmer_service_list_item tree and exposes only its ScrollView root,
 * because no descendant views are bound. Both inflate overloads hand the new view to bind.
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

public final class LayoutShimmerServiceListItemBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private LayoutShimmerServiceListItemBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new ScrollView itself. Attaching happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerServiceListItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a named NullPointerException. Without it, casting null would
    // succeed and produce a binding with no root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutShimmerServiceListItemBinding((ScrollView) rootView);
  }
}
