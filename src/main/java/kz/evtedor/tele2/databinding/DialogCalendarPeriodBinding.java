/*
 * Turns the period-picking calendar dialog layout into a typed object holding its LinearLayout
 * root, a CalendarView and four other children. The inflate overloads build the tree and delegate
 * to bind. bind resolves the five children by id, in order, and builds the binding only when every
 * one is present. Otherwise it throws an exception naming the first missing one.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;

import kz.evtedor.tele2.R;

public final class DialogCalendarPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final AppCompatButton chooseButtonView;

  @NonNull
  public final TextView closeTextView;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView startTextView;

  /**
   * Private, so the only way to get an instance is through bind or inflate, both of which check
   * every child first.
   */
  private DialogCalendarPeriodBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull AppCompatButton chooseButtonView,
      @NonNull TextView closeTextView, @NonNull TextView endTextView,
      @NonNull TextView startTextView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.chooseButtonView = chooseButtonView;
    this.closeTextView = closeTextView;
    this.endTextView = endTextView;
    this.startTextView = startTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment. The caller must add
    // getRoot to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses parent, if any, only for layout parameters. Attachment
    // is left to the next step.
    View root = inflater.inflate(R.layout.dialog_calendar_period, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarPeriodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first id checked, so if the calendar is missing, its name is what the error reports,
      // even when other views are absent too.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chooseButtonView;
      AppCompatButton chooseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (chooseButtonView == null) {
        break missingId;
      }

      id = R.id.closeTextView;
      TextView closeTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeTextView == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTextView == null) {
        break missingId;
      }

      // The cast needs the top view of the layout to be a LinearLayout, or else ClassCastException
      // is thrown.
      return new DialogCalendarPeriodBinding((LinearLayout) rootView, calendarView,
          chooseButtonView, closeTextView, endTextView, startTextView);
    }
    // If only startTextView is absent, the first four checks pass and getResourceName turns its id
    // into kz.evtedor.tele2:id/startTextView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
