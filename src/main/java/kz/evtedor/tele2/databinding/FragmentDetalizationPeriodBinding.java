/*
 * Binds the fragment_detalization_period layout to typed fields, with a FrameLayout root, plain
 * views and three nested bindings for included layouts. inflate inflates the layout, optionally
 * adds it to a parent, and passes the root to bind. bind resolves nine IDs in order, builds each
 * nested binding right after its view is found, and stops at the first missing ID by throwing with
 * that ID's resource name. Instances are created only through bind, so callers can use every field
 * without null checks.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentDetalizationPeriodBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView calendarView;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  /**
   * Nested binding over the view found under R.id.detalizationPeriodShimmerLayout, not the raw
   * view itself.
   */
  @NonNull
  public final LayoutShimmerDetalizationBinding detalizationPeriodShimmerLayout;

  @NonNull
  public final FrameLayout emailView;

  @NonNull
  public final LayoutEmptyDetailingListBinding emptyListLayout;

  /**
   * Field name is the camel-case form of the fragment_detalization_month ID; bind looks the view
   * up by that snake-case ID.
   */
  @NonNull
  public final FragmentDetalizationMonthBinding fragmentDetalizationMonth;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final RelativeLayout periodChosenView;

  @NonNull
  public final TextView periodTextView;

  /**
   * Private, so every instance comes out of bind after all ten views, the root included, are
   * resolved.
   */
  private FragmentDetalizationPeriodBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView calendarView, @NonNull RecyclerView categoryRecyclerView,
      @NonNull LayoutShimmerDetalizationBinding detalizationPeriodShimmerLayout,
      @NonNull FrameLayout emailView, @NonNull LayoutEmptyDetailingListBinding emptyListLayout,
      @NonNull FragmentDetalizationMonthBinding fragmentDetalizationMonth,
      @NonNull LinearLayout mainContent, @NonNull RelativeLayout periodChosenView,
      @NonNull TextView periodTextView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.categoryRecyclerView = categoryRecyclerView;
    this.detalizationPeriodShimmerLayout = detalizationPeriodShimmerLayout;
    this.emailView = emailView;
    this.emptyListLayout = emptyListLayout;
    this.fragmentDetalizationMonth = fragmentDetalizationMonth;
    this.mainContent = mainContent;
    this.periodChosenView = periodChosenView;
    this.periodTextView = periodTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetalizationPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetalizationPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned View is the layout root that bind expects,
    // and not the parent.
    View root = inflater.inflate(R.layout.fragment_detalization_period, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true would fail here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetalizationPeriodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.calendarView;
      // findChildViewById returns its generic type through an unchecked cast, so a view under this
      // ID that is not an ImageView fails with a ClassCastException at this assignment instead of
      // returning null.
      ImageView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.detalizationPeriodShimmerLayout;
      View detalizationPeriodShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (detalizationPeriodShimmerLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining IDs are checked, so a later missing
      // view still throws after this object was built.
      LayoutShimmerDetalizationBinding binding_detalizationPeriodShimmerLayout = LayoutShimmerDetalizationBinding.bind(detalizationPeriodShimmerLayout);

      id = R.id.emailView;
      FrameLayout emailView = ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.emptyListLayout;
      View emptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyListLayout == null) {
        break missingId;
      }
      LayoutEmptyDetailingListBinding binding_emptyListLayout = LayoutEmptyDetailingListBinding.bind(emptyListLayout);

      id = R.id.fragment_detalization_month;
      View fragmentDetalizationMonth = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetalizationMonth == null) {
        break missingId;
      }
      // Looked up by R.id.fragment_detalization_month; an error here reports that snake-case name,
      // not the field name.
      FragmentDetalizationMonthBinding binding_fragmentDetalizationMonth = FragmentDetalizationMonthBinding.bind(fragmentDetalizationMonth);

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.periodChosenView;
      RelativeLayout periodChosenView = ViewBindings.findChildViewById(rootView, id);
      if (periodChosenView == null) {
        break missingId;
      }

      id = R.id.periodTextView;
      TextView periodTextView = ViewBindings.findChildViewById(rootView, id);
      if (periodTextView == null) {
        break missingId;
      }

      return new FragmentDetalizationPeriodBinding((FrameLayout) rootView, calendarView,
          categoryRecyclerView, binding_detalizationPeriodShimmerLayout, emailView,
          binding_emptyListLayout, binding_fragmentDetalizationMonth, mainContent, periodChosenView,
          periodTextView);
    }
    // Example: if calendarView and categoryRecyclerView are found but
    // detalizationPeriodShimmerLayout is not, id is R.id.detalizationPeriodShimmerLayout and the
    // message names package:id/detalizationPeriodShimmerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
