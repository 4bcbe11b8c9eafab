/*
 * Binds the period range picker layout under a ConstraintLayout root: an apply button, a
 * third-party CalendarView, from and to date labels, a LinearLayout container, a divider and a
 * toolbar. inflate creates the layout from R.layout.fragment_select_period_range and hands the
 * root to bind. bind resolves all seven children by id and builds the holder, or throws a
 * NullPointerException naming the first id not found.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;

import kz.zalvafen.finance.R;

public final class FragmentSelectPeriodRangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton selectPeriodRangeApplyBtn;

  @NonNull
  public final CalendarView selectPeriodRangeCalendarView;

  @NonNull
  public final TextView selectPeriodRangeDateFrom;

  @NonNull
  public final TextView selectPeriodRangeDateTo;

  @NonNull
  public final LinearLayout selectPeriodRangeDatesContainer;

  /**
   * Typed as plain View, so any view type carrying select_period_range_divider satisfies the
   * lookup, and callers get only View methods without a cast.
   */
  @NonNull
  public final View selectPeriodRangeDivider;

  @NonNull
  public final Toolbar selectPeriodRangeToolbar;

  private FragmentSelectPeriodRangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton selectPeriodRangeApplyBtn,
      @NonNull CalendarView selectPeriodRangeCalendarView,
      @NonNull TextView selectPeriodRangeDateFrom, @NonNull TextView selectPeriodRangeDateTo,
      @NonNull LinearLayout selectPeriodRangeDatesContainer, @NonNull View selectPeriodRangeDivider,
      @NonNull Toolbar selectPeriodRangeToolbar) {
    this.rootView = rootView;
    this.selectPeriodRangeApplyBtn = selectPeriodRangeApplyBtn;
    this.selectPeriodRangeCalendarView = selectPeriodRangeCalendarView;
    this.selectPeriodRangeDateFrom = selectPeriodRangeDateFrom;
    this.selectPeriodRangeDateTo = selectPeriodRangeDateTo;
    this.selectPeriodRangeDatesContainer = selectPeriodRangeDatesContainer;
    this.selectPeriodRangeDivider = selectPeriodRangeDivider;
    this.selectPeriodRangeToolbar = selectPeriodRangeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPeriodRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPeriodRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets the inflater size the root from the container's layout params
    // without attaching it; if attaching is asked for, addView below does it once.
    View root = inflater.inflate(R.layout.fragment_select_period_range, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so callers
    // that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPeriodRangeBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups follow alphabetical order of the ids, starting with select_period_range_apply_btn
    // and ending with select_period_range_toolbar. The first null stops the search, so a layout
    // missing both date labels reports only select_period_range_date_from.
    missingId: {
      id = R.id.select_period_range_apply_btn;
      AppCompatButton selectPeriodRangeApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRangeApplyBtn == null) {
        break missingId;
      }

      id = R.id.select_period_range_calendar_view;
      CalendarView selectPeriodRangeCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRangeCalendarView == null) {
        break missingId;
      }

      id = R.id.select_period_range_date_from;
      TextView selectPeriodRangeDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRangeDateFrom == null) {
        break missingId;
      }

      id = R.id.select_period_range_date_to;
      TextView selectPeriodRangeDateTo = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRangeDateTo == null) {
        break missingId;
      }

      id = R.id.select_period_range_dates_container;
      LinearLayout selectPeriodRangeDatesContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRangeDatesContainer == null) {
        break missingId;
      }

      id = R.id.select_period_range_divider;
      View selectPeriodRangeDivider = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRangeDivider == null) {
        break missingId;
      }

      id = R.id.select_period_range_toolbar;
      Toolbar selectPeriodRangeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (selectPeriodRangeToolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups found views; the root passed to bind must be a
      // ConstraintLayout for this cast to succeed.
      return new FragmentSelectPeriodRangeBinding((ConstraintLayout) rootView,
          selectPeriodRangeApplyBtn, selectPeriodRangeCalendarView, selectPeriodRangeDateFrom,
          selectPeriodRangeDateTo, selectPeriodRangeDatesContainer, selectPeriodRangeDivider,
          selectPeriodRangeToolbar);
    }
    // getResourceName expands the id saved in id into its package:type/entry name, which in the
    // two-label example above ends in id/select_period_range_date_from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
