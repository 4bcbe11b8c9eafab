/*
 * Binds the view_shimmer_bigger_text layout. inflate expands the layout and hands the root to
 * bind. bind fetches three children by id, a ShimmerFrameLayout, a TextView and a plain View, and
 * returns them together with the FrameLayout root. A child missing from the layout stops bind with
 * a NullPointerException that names its id, so the fields are never null.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class ViewShimmerBiggerTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView shimmerTv;

  /**
   * Typed as a plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View shimmerView;

  private ViewShimmerBiggerTextBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView shimmerTv,
      @NonNull View shimmerView) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.shimmerTv = shimmerTv;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerBiggerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerBiggerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_bigger_text, parent, false);
    // The root is added to parent only when attachToParent is true, and in that case parent must
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerBiggerTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Break target for a missing view. If shimmerLayout is present but shimmerTv is absent, id
    // holds R.id.shimmerTv when the block is left, and the message names it.
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerTv;
      TextView shimmerTv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTv == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout or a subclass of it.
      return new ViewShimmerBiggerTextBinding((FrameLayout) rootView, shimmerLayout, shimmerTv,
          shimmerView);
    }
    // Only reached through a break, with id set by the last lookup that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
