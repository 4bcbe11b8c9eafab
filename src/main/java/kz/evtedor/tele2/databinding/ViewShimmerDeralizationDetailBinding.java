/*
 * Binds the view_shimmer_deralization_detail layout under a LinearLayout root. Its 21 children
 * fall by name into three sets: no suffix, suffix 1 and suffix 2. Each set holds two LinearLayouts
 * and five ShimmerFrameLayouts. inflate expands the layout and passes the root to bind, which
 * fetches every child by id in a fixed order and builds the binding only when each one is found.
 * The first missing id ends the search and is reported through a NullPointerException, so no field
 * is ever null. The binding keeps no state beyond these final view references.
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

public final class ViewShimmerDeralizationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayouts come in the name groups leftLinerLayout and linearLayout, each with copies
   * suffixed 1 and 2. The suffix is part of the resource id, so leftLinerLayout1 is a separate
   * view, not an index into a list.
   */
  @NonNull
  public final LinearLayout leftLinerLayout;

  @NonNull
  public final LinearLayout leftLinerLayout1;

  @NonNull
  public final LinearLayout leftLinerLayout2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Fifteen ShimmerFrameLayout fields follow, three per name stem. The class holds them only as
   * separate fields, with no collection to loop over, so code that works on all of them has to
   * name each one.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCategorySubtitleTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategorySubtitleTextView1;

  @NonNull
  public final ShimmerFrameLayout shimmerCategorySubtitleTextView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView1;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView2;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailIconView;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailIconView1;

  @NonNull
  public final ShimmerFrameLayout shimmerDetailIconView2;

  @NonNull
  public final ShimmerFrameLayout shimmerleftPriceTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerleftPriceTextView1;

  @NonNull
  public final ShimmerFrameLayout shimmerleftPriceTextView2;

  /**
   * The shimmershimmer stem is its own resource id, distinct from shimmerCategorySubtitleTextView,
   * so these fields refer to different views from the ones above.
   */
  @NonNull
  public final ShimmerFrameLayout shimmershimmerCategorySubtitleTextView;

  @NonNull
  public final ShimmerFrameLayout shimmershimmerCategorySubtitleTextView1;

  @NonNull
  public final ShimmerFrameLayout shimmershimmerCategorySubtitleTextView2;

  /**
   * Private, and takes the root plus all 21 views by position. Many parameters share a type, so
   * swapping two arguments in the call from bind would still compile and put views in the wrong
   * fields. That call must therefore list them in declaration order.
   */
  private ViewShimmerDeralizationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leftLinerLayout, @NonNull LinearLayout leftLinerLayout1,
      @NonNull LinearLayout leftLinerLayout2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull ShimmerFrameLayout shimmerCategorySubtitleTextView,
      @NonNull ShimmerFrameLayout shimmerCategorySubtitleTextView1,
      @NonNull ShimmerFrameLayout shimmerCategorySubtitleTextView2,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView1,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView2,
      @NonNull ShimmerFrameLayout shimmerDetailIconView,
      @NonNull ShimmerFrameLayout shimmerDetailIconView1,
      @NonNull ShimmerFrameLayout shimmerDetailIconView2,
      @NonNull ShimmerFrameLayout shimmerleftPriceTextView,
      @NonNull ShimmerFrameLayout shimmerleftPriceTextView1,
      @NonNull ShimmerFrameLayout shimmerleftPriceTextView2,
      @NonNull ShimmerFrameLayout shimmershimmerCategorySubtitleTextView,
      @NonNull ShimmerFrameLayout shimmershimmerCategorySubtitleTextView1,
      @NonNull ShimmerFrameLayout shimmershimmerCategorySubtitleTextView2) {
    this.rootView = rootView;
    // Assignments mirror the field list. Every field is final, so a binding's views cannot be
    // replaced after bind returns.
    this.leftLinerLayout = leftLinerLayout;
    this.leftLinerLayout1 = leftLinerLayout1;
    this.leftLinerLayout2 = leftLinerLayout2;
    this.linearLayout = linearLayout;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.shimmerCategorySubtitleTextView = shimmerCategorySubtitleTextView;
    this.shimmerCategorySubtitleTextView1 = shimmerCategorySubtitleTextView1;
    this.shimmerCategorySubtitleTextView2 = shimmerCategorySubtitleTextView2;
    this.shimmerCategoryTitleTextView = shimmerCategoryTitleTextView;
    this.shimmerCategoryTitleTextView1 = shimmerCategoryTitleTextView1;
    this.shimmerCategoryTitleTextView2 = shimmerCategoryTitleTextView2;
    this.shimmerDetailIconView = shimmerDetailIconView;
    this.shimmerDetailIconView1 = shimmerDetailIconView1;
    this.shimmerDetailIconView2 = shimmerDetailIconView2;
    this.shimmerleftPriceTextView = shimmerleftPriceTextView;
    this.shimmerleftPriceTextView1 = shimmerleftPriceTextView1;
    this.shimmerleftPriceTextView2 = shimmerleftPriceTextView2;
    this.shimmershimmerCategorySubtitleTextView = shimmershimmerCategorySubtitleTextView;
    this.shimmershimmerCategorySubtitleTextView1 = shimmershimmerCategorySubtitleTextView1;
    this.shimmershimmerCategorySubtitleTextView2 = shimmershimmerCategorySubtitleTextView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Covariant override of ViewBinding.getRoot, which gives callers the LinearLayout type without
    // a cast.
    return rootView;
  }

  @NonNull
  public static ViewShimmerDeralizationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller has to add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShimmerDeralizationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when requested, happens in the next step, so
    // this call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_shimmer_deralization_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShimmerDeralizationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and each one reassigns id before searching, so on a break id
    // names exactly the view that failed. If leftLinerLayout is found and leftLinerLayout1 is
    // absent, the search stops at the second of 21 lookups and the other 19 never run.
    missingId: {
      id = R.id.leftLinerLayout;
      LinearLayout leftLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLinerLayout == null) {
        break missingId;
      }

      id = R.id.leftLinerLayout1;
      LinearLayout leftLinerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (leftLinerLayout1 == null) {
        break missingId;
      }

      id = R.id.leftLinerLayout2;
      LinearLayout leftLinerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (leftLinerLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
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

      // From here on every lookup expects a ShimmerFrameLayout. findChildViewById is generic, so a
      // view of another class under one of these ids passes the null check and then fails with a
      // ClassCastException at the assignment.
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

      id = R.id.shimmerleftPriceTextView;
      ShimmerFrameLayout shimmerleftPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerleftPriceTextView == null) {
        break missingId;
      }

      id = R.id.shimmerleftPriceTextView1;
      ShimmerFrameLayout shimmerleftPriceTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerleftPriceTextView1 == null) {
        break missingId;
      }

      id = R.id.shimmerleftPriceTextView2;
      ShimmerFrameLayout shimmerleftPriceTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerleftPriceTextView2 == null) {
        break missingId;
      }

      // The last three lookups, for the shimmershimmer ids, close the list. A layout that lacks
      // them fails here only after the 18 earlier lookups have succeeded.
      id = R.id.shimmershimmerCategorySubtitleTextView;
      ShimmerFrameLayout shimmershimmerCategorySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmershimmerCategorySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.shimmershimmerCategorySubtitleTextView1;
      ShimmerFrameLayout shimmershimmerCategorySubtitleTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmershimmerCategorySubtitleTextView1 == null) {
        break missingId;
      }

      id = R.id.shimmershimmerCategorySubtitleTextView2;
      ShimmerFrameLayout shimmershimmerCategorySubtitleTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmershimmerCategorySubtitleTextView2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order: the root, then the six LinearLayouts,
      // then the fifteen shimmer containers stem by stem.
      return new ViewShimmerDeralizationDetailBinding((LinearLayout) rootView, leftLinerLayout,
          leftLinerLayout1, leftLinerLayout2, linearLayout, linearLayout1, linearLayout2,
          shimmerCategorySubtitleTextView, shimmerCategorySubtitleTextView1,
          shimmerCategorySubtitleTextView2, shimmerCategoryTitleTextView,
          shimmerCategoryTitleTextView1, shimmerCategoryTitleTextView2, shimmerDetailIconView,
          shimmerDetailIconView1, shimmerDetailIconView2, shimmerleftPriceTextView,
          shimmerleftPriceTextView1, shimmerleftPriceTextView2, shimmershimmerCategorySubtitleTextView,
          shimmershimmerCategorySubtitleTextView1, shimmershimmerCategorySubtitleTextView2);
    }
    // Only reached through a break. getResourceName yields the full resource name for the message,
    // so a missing shimmerDetailIconView2 is reported with a name ending in
    // id/shimmerDetailIconView2.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that wants to handle a missing view
    // has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
