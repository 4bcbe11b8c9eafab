/*
 * Binds the view_shimmer_roaming_bottom_info layout: a LinearLayout root with six
 * ShimmerFrameLayout children named rightOne through rightSix. inflate creates the tree, adds it
 * to the given parent when asked and then calls bind. bind looks the six up by id and builds the
 * binding only if all are found. Fields, parameters and lookups all follow the alphabetical order
 * of the names (Five, Four, One, Six, Three, Two), not the numeric order, and the lookup order
 * decides which id a failure reports.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class ViewShimmerRoamingBottomInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each right field comes from the R.id of the same name, and its reference is fixed after bind.
   */
  @NonNull
  public final ShimmerFrameLayout rightFive;

  @NonNull
  public final ShimmerFrameLayout rightFour;

  @NonNull
  public final ShimmerFrameLayout rightOne;

  @NonNull
  public final ShimmerFrameLayout rightSix;

  @NonNull
  public final ShimmerFrameLayout rightThree;

  @NonNull
  public final ShimmerFrameLayout rightTwo;

  /**
   * All six parameters share one type, so swapping two of them would still compile and bind the
   * wrong views. bind passes them in this same alphabetical order.
   */
  private ViewShimmerRoamingBottomInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout rightFive, @NonNull ShimmerFrameLayout rightFour,
      @NonNull ShimmerFrameLayout rightOne, @NonNull ShimmerFrameLayout rightSix,
      @NonNull ShimmerFrameLayout rightThree, @NonNull ShimmerFrameLayout rightTwo) {
    this.rootView = rootView;
    this.rightFive = rightFive;
    this.rightFour = rightFour;
    this.rightOne = rightOne;
    this.rightSix = rightSix;
    this.rightThree = rightThree;
    this.rightTwo = rightTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerRoamingBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerRoamingBottomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here, so it returns the layout root for bind; the
    // explicit addView below is the only attachment.
    View root = inflater.inflate(R.layout.view_shimmer_roaming_bottom_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rightOne and rightTwo are both missing, the error names rightOne. rightFive and rightFour
   * are checked before it and succeed, and rightTwo is checked last, so it is never reached.
   */
  @NonNull
  public static ViewShimmerRoamingBottomInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.rightFive;
      ShimmerFrameLayout rightFive = ViewBindings.findChildViewById(rootView, id);
      if (rightFive == null) {
        break missingId;
      }

      id = R.id.rightFour;
      ShimmerFrameLayout rightFour = ViewBindings.findChildViewById(rootView, id);
      if (rightFour == null) {
        break missingId;
      }

      id = R.id.rightOne;
      ShimmerFrameLayout rightOne = ViewBindings.findChildViewById(rootView, id);
      if (rightOne == null) {
        break missingId;
      }

      id = R.id.rightSix;
      ShimmerFrameLayout rightSix = ViewBindings.findChildViewById(rootView, id);
      if (rightSix == null) {
        break missingId;
      }

      id = R.id.rightThree;
      ShimmerFrameLayout rightThree = ViewBindings.findChildViewById(rootView, id);
      if (rightThree == null) {
        break missingId;
      }

      id = R.id.rightTwo;
      ShimmerFrameLayout rightTwo = ViewBindings.findChildViewById(rootView, id);
      if (rightTwo == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout for this cast; any other root class throws a
      // ClassCastException.
      return new ViewShimmerRoamingBottomInfoBinding((LinearLayout) rootView, rightFive, rightFour,
          rightOne, rightSix, rightThree, rightTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
