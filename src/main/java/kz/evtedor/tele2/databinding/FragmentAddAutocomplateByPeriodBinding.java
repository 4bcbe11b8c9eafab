/*
 * Binds a form layout whose root is a NestedScrollView. Its descendants include EditText fields
 * for name, card, period and next date, and a ResourceEditTextView for the sum. There is also a
 * MaskedEditText for the phone, two radio buttons for current or other number, a calendar
 * ImageView and a save TextView. Callers get these views either through inflate, which creates the
 * tree and passes it to bind, or by calling bind on an existing view. bind finds all twelve
 * children by id in declaration order and fails on the first missing one, and the private
 * constructor then stores them as final fields.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.ResourceEditTextView;

public final class FragmentAddAutocomplateByPeriodBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView calendarView;

  @NonNull
  public final EditText chooseCardEt;

  @NonNull
  public final RadioButton currentNumberRb;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final EditText nextPeriodDateEt;

  @NonNull
  public final TextView numberTypeTv;

  @NonNull
  public final RadioButton otherNumberRb;

  @NonNull
  public final EditText periodEt;

  @NonNull
  public final MaskedEditText phoneEt;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final ResourceEditTextView sumEt;

  private FragmentAddAutocomplateByPeriodBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView calendarView, @NonNull EditText chooseCardEt,
      @NonNull RadioButton currentNumberRb, @NonNull EditText nameEt, @NonNull TextView nameTv,
      @NonNull EditText nextPeriodDateEt, @NonNull TextView numberTypeTv,
      @NonNull RadioButton otherNumberRb, @NonNull EditText periodEt,
      @NonNull MaskedEditText phoneEt, @NonNull TextView saveButton,
      @NonNull ResourceEditTextView sumEt) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.chooseCardEt = chooseCardEt;
    this.currentNumberRb = currentNumberRb;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.nextPeriodDateEt = nextPeriodDateEt;
    this.numberTypeTv = numberTypeTv;
    this.otherNumberRb = otherNumberRb;
    this.periodEt = periodEt;
    this.phoneEt = phoneEt;
    this.saveButton = saveButton;
    this.sumEt = sumEt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAutocomplateByPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAutocomplateByPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given, but is attached only by the
    // addView below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_add_autocomplate_by_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAutocomplateByPeriodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.calendarView;
      // Each result is assigned to a typed local. If the layout puts a different view class under
      // an id, the assignment fails with a ClassCastException rather than reporting a missing
      // view.
      ImageView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chooseCardEt;
      EditText chooseCardEt = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardEt == null) {
        break missingId;
      }

      id = R.id.currentNumberRb;
      RadioButton currentNumberRb = ViewBindings.findChildViewById(rootView, id);
      if (currentNumberRb == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      // The null checks run in field order. For a layout lacking both nameTv and sumEt, the thrown
      // message names nameTv, the earlier of the two.
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.nextPeriodDateEt;
      EditText nextPeriodDateEt = ViewBindings.findChildViewById(rootView, id);
      if (nextPeriodDateEt == null) {
        break missingId;
      }

      id = R.id.numberTypeTv;
      TextView numberTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTypeTv == null) {
        break missingId;
      }

      id = R.id.otherNumberRb;
      RadioButton otherNumberRb = ViewBindings.findChildViewById(rootView, id);
      if (otherNumberRb == null) {
        break missingId;
      }

      id = R.id.periodEt;
      EditText periodEt = ViewBindings.findChildViewById(rootView, id);
      if (periodEt == null) {
        break missingId;
      }

      id = R.id.phoneEt;
      MaskedEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sumEt;
      ResourceEditTextView sumEt = ViewBindings.findChildViewById(rootView, id);
      if (sumEt == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast.
      return new FragmentAddAutocomplateByPeriodBinding((NestedScrollView) rootView, calendarView,
          chooseCardEt, currentNumberRb, nameEt, nameTv, nextPeriodDateEt, numberTypeTv,
          otherNumberRb, periodEt, phoneEt, saveButton, sumEt);
    }
    // id still holds the failed lookup, and getResourceName turns it into a full name of the form
    // package:id/entry for the message. getResourceName would itself throw if the id were unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
