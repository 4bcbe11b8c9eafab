/*
 * Gives typed access to the R.layout.layout_shimmer_fortune_wheel placeholder, whose root is a
 * LinearLayout holding two required ShimmerFrameLayout children. inflate inflates the layout
 * detached, can add it to a parent, and then calls bind. bind finds both children by id and throws
 * with the name of the first one that is absent.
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

public final class LayoutShimmerFortuneWheelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout internetServiceSubtitleTextView1;

  @NonNull
  public final ShimmerFrameLayout internetServiceTitleTextView1;

  /**
   * Private; bind is the only caller and passes both children non-null, subtitle first, then
   * title.
   */
  private LayoutShimmerFortuneWheelBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout internetServiceSubtitleTextView1,
      @NonNull ShimmerFrameLayout internetServiceTitleTextView1) {
    this.rootView = rootView;
    this.internetServiceSubtitleTextView1 = internetServiceSubtitleTextView1;
    this.internetServiceTitleTextView1 = internetServiceTitleTextView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerFortuneWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerFortuneWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches through addView instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shimmer_fortune_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerFortuneWheelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A missing child breaks out of the block with id set to that child's id. If the subtitle view
    // is absent, the title lookup is never tried and the subtitle id is reported.
    missingId: {
      id = R.id.internetServiceSubtitleTextView1;
      ShimmerFrameLayout internetServiceSubtitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (internetServiceSubtitleTextView1 == null) {
        break missingId;
      }

      id = R.id.internetServiceTitleTextView1;
      ShimmerFrameLayout internetServiceTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (internetServiceTitleTextView1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutShimmerFortuneWheelBinding((LinearLayout) rootView,
          internetServiceSubtitleTextView1, internetServiceTitleTextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
