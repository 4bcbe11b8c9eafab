/*
 * Binds the view_shimmer_service_list layout, whose ConstraintLayout root contains two
 * RelativeLayouts and four ShimmerFrameLayouts, for an icon and a title in a plain and a 1
 * variant. inflate turns R.layout.view_shimmer_service_list into views, attaches them to parent
 * only on request, and calls bind. bind finds the six children by id in field order and throws a
 * NullPointerException naming the first one missing. Otherwise it returns a binding whose fields
 * stay fixed.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class ViewShimmerServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The RelativeLayout pair uses the suffix 2 while the shimmer views use 1. Each field still
   * matches its R.id name exactly, so renaming an id in the layout means renaming the field and
   * lookup here as well.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ShimmerFrameLayout serviceIconView;

  @NonNull
  public final ShimmerFrameLayout serviceIconView1;

  @NonNull
  public final ShimmerFrameLayout serviceTitleTextView;

  @NonNull
  public final ShimmerFrameLayout serviceTitleTextView1;

  /**
   * The two RelativeLayouts and the four ShimmerFrameLayouts share types, so a swapped argument
   * would compile silently. bind passes them in declaration order.
   */
  private ViewShimmerServiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2,
      @NonNull ShimmerFrameLayout serviceIconView, @NonNull ShimmerFrameLayout serviceIconView1,
      @NonNull ShimmerFrameLayout serviceTitleTextView,
      @NonNull ShimmerFrameLayout serviceTitleTextView1) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.serviceIconView = serviceIconView;
    this.serviceIconView1 = serviceIconView1;
    this.serviceTitleTextView = serviceTitleTextView;
    this.serviceTitleTextView1 = serviceTitleTextView1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout root itself. Attaching is left to the
   * addView call, which requires a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ViewShimmerServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shimmer_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first failed lookup. For example, with relativeLayout2 and serviceTitleTextView1
   * both missing, only relativeLayout2 is named in the exception.
   */
  @NonNull
  public static ViewShimmerServiceListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.serviceIconView;
      ShimmerFrameLayout serviceIconView = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconView == null) {
        break missingId;
      }

      id = R.id.serviceIconView1;
      ShimmerFrameLayout serviceIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceIconView1 == null) {
        break missingId;
      }

      id = R.id.serviceTitleTextView;
      ShimmerFrameLayout serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.serviceTitleTextView1;
      ShimmerFrameLayout serviceTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView1 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a different root class throws a ClassCastException here
      // after all six lookups have passed.
      return new ViewShimmerServiceListBinding((ConstraintLayout) rootView, relativeLayout,
          relativeLayout2, serviceIconView, serviceIconView1, serviceTitleTextView,
          serviceTitleTextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
