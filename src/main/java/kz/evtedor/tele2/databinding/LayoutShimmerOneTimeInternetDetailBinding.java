/*
 * Binds layout_shimmer_one_time_internet_detail, a RelativeLayout root with one required
 * ShimmerFrameLayout, resetTariffShimmerView, exposed as a public field. Both inflate overloads
 * end in bind, which returns a binding only when that child is found and otherwise throws a
 * NullPointerException naming the missing ID.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class LayoutShimmerOneTimeInternetDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout resetTariffShimmerView;

  private LayoutShimmerOneTimeInternetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout resetTariffShimmerView) {
    this.rootView = rootView;
    this.resetTariffShimmerView = resetTariffShimmerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerOneTimeInternetDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerOneTimeInternetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without adding the view; attachToParent decides that next and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_shimmer_one_time_internet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerOneTimeInternetDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the missing view by its ID.
    int id;
    missingId: {
      // Setting id before the lookup keeps it available to the message after the break.
      id = R.id.resetTariffShimmerView;
      ShimmerFrameLayout resetTariffShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (resetTariffShimmerView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new LayoutShimmerOneTimeInternetDetailBinding((RelativeLayout) rootView,
          resetTariffShimmerView);
    }
    // The ID is reported by resource name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
