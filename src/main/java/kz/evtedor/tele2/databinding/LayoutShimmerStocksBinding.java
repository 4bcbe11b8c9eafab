/*
 * Binds the R.layout.layout_shimmer_stocks tree: a ScrollView root and twenty-four descendants
 * stored as public final fields. The descendants are three LinearLayouts, three RelativeLayouts
 * and eighteen ShimmerFrameLayouts, each name coming in an unsuffixed, a 2 and a 3 form. inflate
 * creates the tree, optionally adds it to a parent, and passes it to bind. bind looks up all
 * twenty-four in a fixed order and either builds the binding through the private constructor or
 * throws with the resource name of the first id it did not find.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;

public final class LayoutShimmerStocksBinding implements ViewBinding {
  /**
   * Returned by getRoot. The layout root is assigned from the same object bind received, after the
   * cast to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three LinearLayout fields differ only by suffix: linearLayout, linearLayout2 and
   * linearLayout3.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * Despite their name, these three fields are typed RelativeLayout. The views with these ids must
   * be RelativeLayout or a subclass, or the assignment inside bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearLayoutButtons;

  @NonNull
  public final RelativeLayout linearLayoutButtons2;

  @NonNull
  public final RelativeLayout linearLayoutButtons3;

  /**
   * The ShimmerFrameLayout fields fall into six name groups: AcceptButton, DetailButton,
   * ImageView, PeriodTextView, StatusTextView and TitleTextView. Each group has an unsuffixed, a 2
   * and a 3 field, for eighteen in all.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerCategoryAcceptButton;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryAcceptButton2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryAcceptButton3;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryDetailButton;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryDetailButton2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryDetailButton3;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryImageView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryImageView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryImageView3;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryPeriodTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryPeriodTextView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryPeriodTextView3;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryStatusTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryStatusTextView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryStatusTextView3;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView2;

  @NonNull
  public final ShimmerFrameLayout shimmerCategoryTitleTextView3;

  /**
   * Private, with bind as its only caller. All twenty-five arguments, the root included, are
   * already known non-null when it runs.
   */
  private LayoutShimmerStocksBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout linearLayoutButtons,
      @NonNull RelativeLayout linearLayoutButtons2, @NonNull RelativeLayout linearLayoutButtons3,
      @NonNull ShimmerFrameLayout shimmerCategoryAcceptButton,
      @NonNull ShimmerFrameLayout shimmerCategoryAcceptButton2,
      @NonNull ShimmerFrameLayout shimmerCategoryAcceptButton3,
      @NonNull ShimmerFrameLayout shimmerCategoryDetailButton,
      @NonNull ShimmerFrameLayout shimmerCategoryDetailButton2,
      @NonNull ShimmerFrameLayout shimmerCategoryDetailButton3,
      @NonNull ShimmerFrameLayout shimmerCategoryImageView,
      @NonNull ShimmerFrameLayout shimmerCategoryImageView2,
      @NonNull ShimmerFrameLayout shimmerCategoryImageView3,
      @NonNull ShimmerFrameLayout shimmerCategoryPeriodTextView,
      @NonNull ShimmerFrameLayout shimmerCategoryPeriodTextView2,
      @NonNull ShimmerFrameLayout shimmerCategoryPeriodTextView3,
      @NonNull ShimmerFrameLayout shimmerCategoryStatusTextView,
      @NonNull ShimmerFrameLayout shimmerCategoryStatusTextView2,
      @NonNull ShimmerFrameLayout shimmerCategoryStatusTextView3,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView2,
      @NonNull ShimmerFrameLayout shimmerCategoryTitleTextView3) {
    // Plain assignments with no checks. Nullness is enforced by bind before this constructor is
    // reached.
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutButtons2 = linearLayoutButtons2;
    this.linearLayoutButtons3 = linearLayoutButtons3;
    this.shimmerCategoryAcceptButton = shimmerCategoryAcceptButton;
    this.shimmerCategoryAcceptButton2 = shimmerCategoryAcceptButton2;
    this.shimmerCategoryAcceptButton3 = shimmerCategoryAcceptButton3;
    this.shimmerCategoryDetailButton = shimmerCategoryDetailButton;
    this.shimmerCategoryDetailButton2 = shimmerCategoryDetailButton2;
    this.shimmerCategoryDetailButton3 = shimmerCategoryDetailButton3;
    this.shimmerCategoryImageView = shimmerCategoryImageView;
    this.shimmerCategoryImageView2 = shimmerCategoryImageView2;
    this.shimmerCategoryImageView3 = shimmerCategoryImageView3;
    this.shimmerCategoryPeriodTextView = shimmerCategoryPeriodTextView;
    this.shimmerCategoryPeriodTextView2 = shimmerCategoryPeriodTextView2;
    this.shimmerCategoryPeriodTextView3 = shimmerCategoryPeriodTextView3;
    this.shimmerCategoryStatusTextView = shimmerCategoryStatusTextView;
    this.shimmerCategoryStatusTextView2 = shimmerCategoryStatusTextView2;
    this.shimmerCategoryStatusTextView3 = shimmerCategoryStatusTextView3;
    this.shimmerCategoryTitleTextView = shimmerCategoryTitleTextView;
    this.shimmerCategoryTitleTextView2 = shimmerCategoryTitleTextView2;
    this.shimmerCategoryTitleTextView3 = shimmerCategoryTitleTextView3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShimmerStocksBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the new root gets no layout params from a parent and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShimmerStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the ScrollView root of the layout rather than the parent.
    // Any layout params come from parent if one is given.
    View root = inflater.inflate(R.layout.layout_shimmer_stocks, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Attaching before binding is harmless because bind only reads descendants of root and never
    // touches the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShimmerStocksBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching. A break therefore always leaves id naming the view
    // that was missing, and the throw below uses it.
    missingId: {
      id = R.id.linearLayout;
      // findChildViewById returns a generic type. Assigning the result to a LinearLayout variable
      // inserts a cast that fails with ClassCastException if the id belongs to another view type.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      // The RelativeLayout lookups start here. They run only after all three LinearLayouts were
      // found.
      id = R.id.linearLayoutButtons;
      RelativeLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons2;
      RelativeLayout linearLayoutButtons2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons3;
      RelativeLayout linearLayoutButtons3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons3 == null) {
        break missingId;
      }

      // Eighteen ShimmerFrameLayout lookups follow, group by group: Accept, Detail, Image, Period,
      // Status, Title. Each group checks the unsuffixed id first, then 2, then 3.
      id = R.id.shimmerCategoryAcceptButton;
      ShimmerFrameLayout shimmerCategoryAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryAcceptButton == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryAcceptButton2;
      ShimmerFrameLayout shimmerCategoryAcceptButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryAcceptButton2 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryAcceptButton3;
      ShimmerFrameLayout shimmerCategoryAcceptButton3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryAcceptButton3 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryDetailButton;
      ShimmerFrameLayout shimmerCategoryDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryDetailButton == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryDetailButton2;
      ShimmerFrameLayout shimmerCategoryDetailButton2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryDetailButton2 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryDetailButton3;
      ShimmerFrameLayout shimmerCategoryDetailButton3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryDetailButton3 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryImageView;
      ShimmerFrameLayout shimmerCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryImageView == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryImageView2;
      ShimmerFrameLayout shimmerCategoryImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryImageView2 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryImageView3;
      ShimmerFrameLayout shimmerCategoryImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryImageView3 == null) {
        break missingId;
      }

      // The Period group is reached only after the Accept, Detail and Image groups were all found,
      // nine ShimmerFrameLayouts in total.
      id = R.id.shimmerCategoryPeriodTextView;
      ShimmerFrameLayout shimmerCategoryPeriodTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryPeriodTextView == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryPeriodTextView2;
      ShimmerFrameLayout shimmerCategoryPeriodTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryPeriodTextView2 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryPeriodTextView3;
      ShimmerFrameLayout shimmerCategoryPeriodTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryPeriodTextView3 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryStatusTextView;
      ShimmerFrameLayout shimmerCategoryStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryStatusTextView == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryStatusTextView2;
      ShimmerFrameLayout shimmerCategoryStatusTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryStatusTextView2 == null) {
        break missingId;
      }

      id = R.id.shimmerCategoryStatusTextView3;
      ShimmerFrameLayout shimmerCategoryStatusTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategoryStatusTextView3 == null) {
        break missingId;
      }

      // The Title group is last. If it is complete, every one of the twenty-four lookups has
      // succeeded.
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

      // Argument order must match the constructor's parameter order exactly. Several neighbours
      // share a type, so swapping two would still compile but put views in the wrong fields.
      return new LayoutShimmerStocksBinding((ScrollView) rootView, linearLayout, linearLayout2,
          linearLayout3, linearLayoutButtons, linearLayoutButtons2, linearLayoutButtons3,
          shimmerCategoryAcceptButton, shimmerCategoryAcceptButton2, shimmerCategoryAcceptButton3,
          shimmerCategoryDetailButton, shimmerCategoryDetailButton2, shimmerCategoryDetailButton3,
          shimmerCategoryImageView, shimmerCategoryImageView2, shimmerCategoryImageView3,
          shimmerCategoryPeriodTextView, shimmerCategoryPeriodTextView2,
          shimmerCategoryPeriodTextView3, shimmerCategoryStatusTextView,
          shimmerCategoryStatusTextView2, shimmerCategoryStatusTextView3,
          shimmerCategoryTitleTextView, shimmerCategoryTitleTextView2, shimmerCategoryTitleTextView3);
    }
    // Example: if all six layouts and the Accept group are found but shimmerCategoryDetailButton2
    // is missing, the block exits with id set to R.id.shimmerCategoryDetailButton2. The remaining
    // fourteen lookups never run, and the message ends in id/shimmerCategoryDetailButton2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
