/*
 * Binds the twenty-one ShimmerFrameLayout children of the layout_shimmer_gifts layout to final
 * fields. By name they fall into three runs of seven: howGet, shimmerCategoryIconView and
 * shimmerCategoryTitleTextView, each with an unsuffixed first member and then suffixes 2 to 7. The
 * inflate overloads load the layout and delegate to bind, which resolves the ids in that order and
 * then builds the binding through the private constructor. A single missing id stops bind with a
 * NullPointerException naming it, so no partly filled binding is returned. The fields hold only
 * these view references and never change after construction.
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

public final class LayoutShimmerGiftsBinding implements ViewBinding {
  /**
   * Root view; bind casts the inflated root to LinearLayout, so the layout's outermost element
   * must stay one or binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The unsuffixed field acts as the first member of its run, so the run is howGet, howGet2 …
   * howGet7, and there is no howGet1.
   */
  @NonNull
  public final ShimmerFrameLayout howGet;

  @NonNull
  public final ShimmerFrameLayout howGet2;

  @NonNull
  public final ShimmerFrameLayout howGet3;

  @NonNull
  public final ShimmerFrameLayout howGet4;

  @NonNull
  public final ShimmerFrameLayout howGet5;

  @NonNull
  public final ShimmerFrameLayout howGet6;

  @NonNull
  public final ShimmerFrameLayout howGet7;

  /**
   * Same naming as howGet: unsuffixed first, then 2 to 7. Like every field here, it is non-null
   * once bind returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCategoryIconView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryIconView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryIconView3;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryIconView4;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryIconView5;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryIconView6;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryIconView7;

  /**
   * The title run mirrors the icon run one-for-one by suffix.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView3;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView4;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView5;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView6;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView7;

  /**
   * Private and reached only from bind. With twenty-one parameters of one type, the order here and
   * in the bind call must match exactly, because a swap compiles and silently binds the wrong view
   * to a field.
   */
  private LayoutShimmerGiftsBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout howGet, @NonNull ShimmerFrameLayout howGet2,
      @NonNull ShimmerFrameLayout howGet3, @NonNull ShimmerFrameLayout howGet4,
      @NonNull ShimmerFrameLayout howGet5, @NonNull ShimmerFrameLayout howGet6,
      @NonNull ShimmerFrameLayout howGet7,
      @NonNull ShimmerFrameLayout shimmerCategoryIconView,
      @NonNull ShimmerFrameLayout shimmerCategoryIconView2,
      @NonNull ShimmerFrameLayout shimmerCategoryIconView3,
      @NonNull ShimmerFrameLayout shimmerCategoryIconView4,
      @NonNull ShimmerFrameLayout shimmerCategoryIconView5,
      @NonNull ShimmerFrameLayout shimmerCategoryIconView6,
      @NonNull ShimmerFrameLayout shimmerCategoryIconView7,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView2,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView3,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView4,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView5,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView6,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView7) {
    this.rootView = rootView;
    this.howGet = howGet;
    this.howGet2 = howGet2;
    this.howGet3 = howGet3;
    this.howGet4 = howGet4;
    this.howGet5 = howGet5;
    this.howGet6 = howGet6;
    this.howGet7 = howGet7;
    this.shimmerCategoryIconView = shimmerCategoryIconView;
    this.shimmerCategoryIconView2 = shimmerCategoryIconView2;
    this.shimmerCategoryIconView3 = shimmerCategoryIconView3;
    this.shimmerCategoryIconView4 = shimmerCategoryIconView4;
    this.shimmerCategoryIconView5 = shimmerCategoryIconView5;
    this.shimmerCategoryIconView6 = shimmerCategoryIconView6;
    this.shimmerCategoryIconView7 = shimmerCategoryIconView7;
    this.shimmerCategoryTitleTextView = shimmerCategoryTitleTextView;
    this.shimmerCategoryTitleTextView2 = shimmerCategoryTitleTextView2;
    this.shimmerCategoryTitleTextView3 = shimmerCategoryTitleTextView3;
    this.shimmerCategoryTitleTextView4 = shimmerCategoryTitleTextView4;
    this.shimmerCategoryTitleTextView5 = shimmerCategoryTitleTextView5;
    this.shimmerCategoryTitleTextView6 = shimmerCategoryTitleTextView6;
    this.shimmerCategoryTitleTextView7 = shimmerCategoryTitleTextView7;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_* attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView, which needs a non-null parent; when
    // attachToParent is false, a supplied parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.layout_shimmer_gifts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the root goes through bind, so a layout lacking a view throws even after
    // the root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerGiftsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Leaving the block by break is the only way to reach the throw below, because the block
    // otherwise ends in a return; the label shares its name with a later String, which Java
    // permits.
    missingId: {
      id = R.id.howGet;
      // findChildViewById searches rootView's descendants and yields null when the id is absent,
      // which is what each check tests.
      ShimmerFrameLayout howGet = ViewBindings.findChildViewById(rootView, id);
      if (howGet == null) {
        break missingId;
      }

      id = R.id.howGet2;
      ShimmerFrameLayout howGet2 = ViewBindings.findChildViewById(rootView, id);
      if (howGet2 == null) {
        break missingId;
      }

      id = R.id.howGet3;
      ShimmerFrameLayout howGet3 = ViewBindings.findChildViewById(rootView, id);
      if (howGet3 == null) {
        break missingId;
      }

      id = R.id.howGet4;
      ShimmerFrameLayout howGet4 = ViewBindings.findChildViewById(rootView, id);
      if (howGet4 == null) {
        break missingId;
      }

      id = R.id.howGet5;
      ShimmerFrameLayout howGet5 = ViewBindings.findChildViewById(rootView, id);
      if (howGet5 == null) {
        break missingId;
      }

      id = R.id.howGet6;
      ShimmerFrameLayout howGet6 = ViewBindings.findChildViewById(rootView, id);
      if (howGet6 == null) {
        break missingId;
      }

      id = R.id.howGet7;
      ShimmerFrameLayout howGet7 = ViewBindings.findChildViewById(rootView, id);
      if (howGet7 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryIconView;
      ShimmerFrameLayout shimmerCategoryIconView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryIconView == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryIconView2;
      ShimmerFrameLayout shimmerCategoryIconView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryIconView2 == null) {
        break missingId;
      }

      // The first null decides the message: if only shimmerCategoryIconView3 is absent, the seven
      // howGet lookups and two icon lookups succeed, id holds R.id.shimmerCategoryIconView3 at the
      // break, and that name is reported.
      id = R.id.shimmerCategoryIconView3;
      ShimmerFrameLayout shimmerCategoryIconView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryIconView3 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryIconView4;
      ShimmerFrameLayout shimmerCategoryIconView4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryIconView4 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryIconView5;
      ShimmerFrameLayout shimmerCategoryIconView5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryIconView5 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryIconView6;
      ShimmerFrameLayout shimmerCategoryIconView6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryIconView6 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryIconView7;
      ShimmerFrameLayout shimmerCategoryIconView7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryIconView7 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView;
      ShimmerFrameLayout shimmerCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView2;
      ShimmerFrameLayout shimmerCategoryTitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView2 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView3;
      ShimmerFrameLayout shimmerCategoryTitleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView3 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView4;
      ShimmerFrameLayout shimmerCategoryTitleTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView4 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView5;
      ShimmerFrameLayout shimmerCategoryTitleTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView5 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView6;
      ShimmerFrameLayout shimmerCategoryTitleTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView6 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView7;
      ShimmerFrameLayout shimmerCategoryTitleTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView7 == null) {
        break missingId;
      }

      // Reached only after all twenty-one checks pass; the argument order mirrors the
      // constructor's parameter order.
      return new LayoutShimmerGiftsBinding((LinearLayout) rootView, howGet, howGet2, howGet3,
          howGet4, howGet5, howGet6, howGet7, shimmerCategoryIconView, shimmerCategoryIconView2,
          shimmerCategoryIconView3, shimmerCategoryIconView4, shimmerCategoryIconView5,
          shimmerCategoryIconView6, shimmerCategoryIconView7, shimmerCategoryTitleTextView,
          shimmerCategoryTitleTextView2, shimmerCategoryTitleTextView3, shimmerCategoryTitleTextView4,
          shimmerCategoryTitleTextView5, shimmerCategoryTitleTextView6, shimmerCategoryTitleTextView7);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an absent view; the failure
    // surfaces at bind time instead of at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
