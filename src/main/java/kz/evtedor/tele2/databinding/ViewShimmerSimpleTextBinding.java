/*
 * Binds the view_shimmer_simple_text layout: a FrameLayout root holding a ShimmerFrameLayout, a
 * TextView and a plain View. inflate builds it, attaches it to parent when asked and passes the
 * root to bind. bind requires all three ids and otherwise throws a NullPointerException naming the
 * first one missing.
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

public final class ViewShimmerSimpleTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * shimmerTv must be a TextView or bind throws a ClassCastException, while shimmerView is typed
   * as plain View, so for it only its presence is checked.
   */
  @NonNull
  public final TextView shimmerTv;

  @NonNull
  public final View shimmerView;

  private ViewShimmerSimpleTextBinding(@NonNull FrameLayout rootView,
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
  public static ViewShimmerSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so bind receives the layout root; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_shimmer_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerSimpleTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    // The lookups run shimmerLayout, shimmerTv, shimmerView, so if all three are missing the
    // message names shimmerLayout.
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

      // Casts the root to FrameLayout, which throws if the layout's root is another class.
      return new ViewShimmerSimpleTextBinding((FrameLayout) rootView, shimmerLayout, shimmerTv,
          shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
