/*
 * Wraps an inflated R.layout.layout_shimmer_rules view tree, whose root is a ConstraintLayout, and
 * keeps direct references to its three ShimmerFrameLayout descendants so callers don't repeat
 * findViewById calls. Both inflate overloads end in bind. bind looks each descendant up once and
 * fails at once, naming the id's resource, if any of them is absent.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class LayoutShimmerRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout2;

  @NonNull
  public final ShimmerFrameLayout shimmerFrameLayout3;

  /**
   * Private, so bind is the only caller, and by then every argument has already been checked for
   * null.
   */
  private LayoutShimmerRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrameLayout,
      @NonNull ShimmerFrameLayout shimmerFrameLayout2,
      @NonNull ShimmerFrameLayout shimmerFrameLayout3) {
    this.rootView = rootView;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.shimmerFrameLayout2 = shimmerFrameLayout2;
    this.shimmerFrameLayout3 = shimmerFrameLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view.
    // LayoutInflater then returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.layout_shimmer_rules, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerRulesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.shimmerFrameLayout;
      ShimmerFrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout2;
      ShimmerFrameLayout shimmerFrameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout2 == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout3;
      ShimmerFrameLayout shimmerFrameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout3 == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a ConstraintLayout, for example
      // when bind is handed a view from a different layout.
      return new LayoutShimmerRulesBinding((ConstraintLayout) rootView, shimmerFrameLayout,
          shimmerFrameLayout2, shimmerFrameLayout3);
    }
    // This line is reached only through a break. If shimmerFrameLayout and shimmerFrameLayout2 are
    // found but shimmerFrameLayout3 is not, id still holds R.id.shimmerFrameLayout3 and the
    // message ends in id/shimmerFrameLayout3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
