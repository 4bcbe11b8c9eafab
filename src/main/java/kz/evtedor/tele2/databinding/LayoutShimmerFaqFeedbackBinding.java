/*
 * Wraps the views of the R.layout.layout_shimmer_faq_feedback placeholder layout so callers can
 * reach them as typed fields. Either inflate overload inflates the layout without attaching it,
 * can add it to a parent, and then hands the root to bind. bind looks up sixteen required children
 * by id: four LinearLayouts and twelve ShimmerFrameLayouts. It builds an instance only once all of
 * them are found, and otherwise throws with the name of the first missing id. The resulting object
 * never changes, and getRoot returns the supplied root as a LinearLayout.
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

/**
 * Instances can only be made through bind, because the constructor is private; every field is
 * final and is set once there.
 */
public final class LayoutShimmerFaqFeedbackBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four LinearLayout children found by the ids R.id.linearLayout through R.id.linearLayout3;
   * none of them is null once bind has returned.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The twelve ShimmerFrameLayout fields come in three groups of four (subtitle, title, icon), and
   * each is found by the id of the same name.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCategorySubtitleTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategorySubtitleTextView1;

  @NonNull
  public final ShimmerFrameLayout shimmerCategorySubtitleTextView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategorySubtitleTextView3;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView1;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView3;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailIconView;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailIconView1;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailIconView2;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailIconView3;

  /**
   * Only bind calls this, after every lookup has returned a non-null view. The arguments must keep
   * this exact order, because many share one type and the compiler would not catch a swap.
   */
  private LayoutShimmerFaqFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull ShimmerFrameLayout shimmerCategorySubtitleTextView,
      @NonNull ShimmerFrameLayout shimmerCategorySubtitleTextView1,
      @NonNull ShimmerFrameLayout shimmerCategorySubtitleTextView2,
      @NonNull ShimmerFrameLayout shimmerCategorySubtitleTextView3,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView1,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView2,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView3,
      @NonNull ShimmerFrameLayout shimmerDetailIconView,
      @NonNull ShimmerFrameLayout shimmerDetailIconView1,
      @NonNull ShimmerFrameLayout shimmerDetailIconView2,
      @NonNull ShimmerFrameLayout shimmerDetailIconView3) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.shimmerCategorySubtitleTextView = shimmerCategorySubtitleTextView;
    this.shimmerCategorySubtitleTextView1 = shimmerCategorySubtitleTextView1;
    this.shimmerCategorySubtitleTextView2 = shimmerCategorySubtitleTextView2;
    this.shimmerCategorySubtitleTextView3 = shimmerCategorySubtitleTextView3;
    this.shimmerCategoryTitleTextView = shimmerCategoryTitleTextView;
    this.shimmerCategoryTitleTextView1 = shimmerCategoryTitleTextView1;
    this.shimmerCategoryTitleTextView2 = shimmerCategoryTitleTextView2;
    this.shimmerCategoryTitleTextView3 = shimmerCategoryTitleTextView3;
    this.shimmerDetailIconView = shimmerDetailIconView;
    this.shimmerDetailIconView1 = shimmerDetailIconView1;
    this.shimmerDetailIconView2 = shimmerDetailIconView2;
    this.shimmerDetailIconView3 = shimmerDetailIconView3;
  }

  /**
   * Returns the same stored object on every call, with no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * for the caller to add.
   */
  @NonNull
  public static LayoutShimmerFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerFaqFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params, and the
    // explicit addView below does the attaching. parent must be non-null when attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_shimmer_faq_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so if a child is missing the exception is thrown
    // with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerFaqFeedbackBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, with id still
    // holding the id just tried. For example, if linearLayout and linearLayout1 are found but
    // linearLayout2 is not, id is R.id.linearLayout2, and the message names that resource.
    missingId: {
      id = R.id.linearLayout;
      // ViewBindings.findChildViewById returns null, rather than throwing, when no view under
      // rootView has the id.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // The shimmer lookups follow the same pattern. The order of the checks decides which id is
      // reported when several are absent.
      id = R.id.shimmerCategorySubtitleTextView;
      ShimmerFrameLayout shimmerCategorySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategorySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.shimmerCategorySubtitleTextView1;
      ShimmerFrameLayout shimmerCategorySubtitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategorySubtitleTextView1 == null) {
        break missingId;
      }

      id = R.id.shimmerCategorySubtitleTextView2;
      ShimmerFrameLayout shimmerCategorySubtitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategorySubtitleTextView2 == null) {
        break missingId;
      }

      id = R.id.shimmerCategorySubtitleTextView3;
      ShimmerFrameLayout shimmerCategorySubtitleTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategorySubtitleTextView3 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView;
      ShimmerFrameLayout shimmerCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryTitleTextView1;
      ShimmerFrameLayout shimmerCategoryTitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryTitleTextView1 == null) {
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

      id = R.id.shimmerDetailIconView;
      ShimmerFrameLayout shimmerDetailIconView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailIconView == null) {
        break missingId;
      }

      id = R.id.shimmerDetailIconView1;
      ShimmerFrameLayout shimmerDetailIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailIconView1 == null) {
        break missingId;
      }

      id = R.id.shimmerDetailIconView2;
      ShimmerFrameLayout shimmerDetailIconView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailIconView2 == null) {
        break missingId;
      }

      id = R.id.shimmerDetailIconView3;
      ShimmerFrameLayout shimmerDetailIconView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDetailIconView3 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so the layout's root must be a LinearLayout or a
      // ClassCastException is thrown here.
      return new LayoutShimmerFaqFeedbackBinding((LinearLayout) rootView, linearLayout,
          linearLayout1, linearLayout2, linearLayout3, shimmerCategorySubtitleTextView,
          shimmerCategorySubtitleTextView1, shimmerCategorySubtitleTextView2,
          shimmerCategorySubtitleTextView3, shimmerCategoryTitleTextView,
          shimmerCategoryTitleTextView1, shimmerCategoryTitleTextView2, shimmerCategoryTitleTextView3,
          shimmerDetailIconView, shimmerDetailIconView1, shimmerDetailIconView2,
          shimmerDetailIconView3);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required view fails here at bind time, not later when the field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
