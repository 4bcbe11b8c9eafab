/*
 * Binds the view_shimmer_post_text layout, whose FrameLayout root holds two TextViews, a
 * LinearLayout, a ShimmerFrameLayout and a plain View. inflate builds the tree from
 * R.layout.view_shimmer_post_text, attaches it only on request and calls bind. bind checks the
 * five ids in order and hands the views to the private constructor; the first missing id ends in a
 * NullPointerException carrying its resource name.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class ViewShimmerPostTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * numberTv and postTextTv are typed as TextView, so a view of another class under either id
   * makes bind fail with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView numberTv;

  @NonNull
  public final LinearLayout numberView;

  @NonNull
  public final TextView postTextTv;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View shimmerView;

  private ViewShimmerPostTextBinding(@NonNull FrameLayout rootView, @NonNull TextView numberTv,
      @NonNull LinearLayout numberView, @NonNull TextView postTextTv,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View shimmerView) {
    this.rootView = rootView;
    this.numberTv = numberTv;
    this.numberView = numberView;
    this.postTextTv = postTextTv;
    this.shimmerLayout = shimmerLayout;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root and not parent, which is
    // what bind expects. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_shimmer_post_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * numberTv is looked up first, so a layout lacking both numberTv and shimmerView reports
   * numberTv.
   */
  @NonNull
  public static ViewShimmerPostTextBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id.
    int id;
    missingId: {
      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.numberView;
      LinearLayout numberView = ViewBindings.findChildViewById(rootView, id);
      if (numberView == null) {
        break missingId;
      }

      id = R.id.postTextTv;
      TextView postTextTv = ViewBindings.findChildViewById(rootView, id);
      if (postTextTv == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout; a root of another class makes this cast throw.
      return new ViewShimmerPostTextBinding((FrameLayout) rootView, numberTv, numberView, postTextTv,
          shimmerLayout, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
