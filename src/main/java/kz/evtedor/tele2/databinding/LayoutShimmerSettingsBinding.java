/*
 * Holds the R.layout.layout_shimmer_settings tree: a ScrollView root with eight ShimmerFrameLayout
 * descendants, iconView and iconView1 through iconView7, as public final fields. inflate builds
 * the tree and adds it to a parent when asked. bind then resolves the descendants in numeric order
 * and either builds the binding or throws with the first id it could not find.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class LayoutShimmerSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each of the eight icon fields is assigned once in the constructor and is non-null whenever
   * bind has returned normally.
   */
  @NonNull
  public final ShimmerFrameLayout iconView;

  @NonNull
  public final ShimmerFrameLayout iconView1;

  @NonNull
  public final ShimmerFrameLayout iconView2;

  @NonNull
  public final ShimmerFrameLayout iconView3;

  @NonNull
  public final ShimmerFrameLayout iconView4;

  @NonNull
  public final ShimmerFrameLayout iconView5;

  @NonNull
  public final ShimmerFrameLayout iconView6;

  @NonNull
  public final ShimmerFrameLayout iconView7;

  /**
   * Private, and bind is its single caller, so a partly filled binding cannot be created.
   */
  private LayoutShimmerSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ShimmerFrameLayout iconView, @NonNull ShimmerFrameLayout iconView1,
      @NonNull ShimmerFrameLayout iconView2, @NonNull ShimmerFrameLayout iconView3,
      @NonNull ShimmerFrameLayout iconView4, @NonNull ShimmerFrameLayout iconView5,
      @NonNull ShimmerFrameLayout iconView6, @NonNull ShimmerFrameLayout iconView7) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.iconView5 = iconView5;
    this.iconView6 = iconView6;
    this.iconView7 = iconView7;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent for layout params only, so root is the ScrollView from the layout and
    // not the parent.
    View root = inflater.inflate(R.layout.layout_shimmer_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerSettingsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the shared throw below and skip
    // the constructor call. A null at any of the eight steps stops the search there, so later ids
    // are never checked.
    missingId: {
      id = R.id.iconView;
      ShimmerFrameLayout iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.iconView1;
      ShimmerFrameLayout iconView1 = ViewBindings.findChildViewById(rootView, id);
      if (iconView1 == null) {
        break missingId;
      }

      id = R.id.iconView2;
      ShimmerFrameLayout iconView2 = ViewBindings.findChildViewById(rootView, id);
      if (iconView2 == null) {
        break missingId;
      }

      id = R.id.iconView3;
      ShimmerFrameLayout iconView3 = ViewBindings.findChildViewById(rootView, id);
      if (iconView3 == null) {
        break missingId;
      }

      id = R.id.iconView4;
      ShimmerFrameLayout iconView4 = ViewBindings.findChildViewById(rootView, id);
      if (iconView4 == null) {
        break missingId;
      }

      id = R.id.iconView5;
      ShimmerFrameLayout iconView5 = ViewBindings.findChildViewById(rootView, id);
      if (iconView5 == null) {
        break missingId;
      }

      id = R.id.iconView6;
      ShimmerFrameLayout iconView6 = ViewBindings.findChildViewById(rootView, id);
      if (iconView6 == null) {
        break missingId;
      }

      id = R.id.iconView7;
      ShimmerFrameLayout iconView7 = ViewBindings.findChildViewById(rootView, id);
      if (iconView7 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ScrollView.
      return new LayoutShimmerSettingsBinding((ScrollView) rootView, iconView, iconView1, iconView2,
          iconView3, iconView4, iconView5, iconView6, iconView7);
    }
    // Example: if iconView and iconView1 through iconView4 are found but iconView5 is not, the
    // block exits with id set to R.id.iconView5. iconView6 and iconView7 are never looked up, and
    // the message ends in id/iconView5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
