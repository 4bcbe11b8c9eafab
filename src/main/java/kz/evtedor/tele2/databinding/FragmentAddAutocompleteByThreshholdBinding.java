/*
 * Binds a form layout whose root is a NestedScrollView. It contains EditText fields for card and
 * name, current and other number radio buttons, and a MaskedEditText for the phone. It also has
 * two ResourceEditTextView inputs for sum and threshold, and an AppCompatButton for saving. Both
 * inflate overloads end in bind, which finds the ten children by id in declaration order and stops
 * at the first missing one. The private constructor stores the results as final fields. Unlike the
 * period form, it has no calendar, period or next-date views, and its save view is an
 * AppCompatButton rather than a TextView.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.ResourceEditTextView;

public final class FragmentAddAutocompleteByThreshholdBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText chooseCardEt;

  @NonNull
  public final RadioButton currentNumberRb;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTypeTv;

  @NonNull
  public final RadioButton otherNumberRb;

  @NonNull
  public final MaskedEditText phoneEt;

  @NonNull
  public final AppCompatButton saveButton;

  /**
   * sumEt and thresholdEt share the same type, so code reading them must tell them apart by field,
   * not by type.
   */
  @NonNull
  public final ResourceEditTextView sumEt;

  @NonNull
  public final ResourceEditTextView thresholdEt;

  private FragmentAddAutocompleteByThreshholdBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText chooseCardEt, @NonNull RadioButton currentNumberRb,
      @NonNull EditText nameEt, @NonNull TextView nameTv, @NonNull TextView numberTypeTv,
      @NonNull RadioButton otherNumberRb, @NonNull MaskedEditText phoneEt,
      @NonNull AppCompatButton saveButton, @NonNull ResourceEditTextView sumEt,
      @NonNull ResourceEditTextView thresholdEt) {
    this.rootView = rootView;
    this.chooseCardEt = chooseCardEt;
    this.currentNumberRb = currentNumberRb;
    this.nameEt = nameEt;
    this.nameTv = nameTv;
    this.numberTypeTv = numberTypeTv;
    this.otherNumberRb = otherNumberRb;
    this.phoneEt = phoneEt;
    this.saveButton = saveButton;
    this.sumEt = sumEt;
    this.thresholdEt = thresholdEt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAutocompleteByThreshholdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAutocompleteByThreshholdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_autocomplete_by_threshhold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAutocompleteByThreshholdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chooseCardEt;
      // A view found under an id but of another class fails the typed assignment with a
      // ClassCastException. That is a different error from the missing-view NullPointerException
      // below.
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
      if (nameTv == null) {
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

      id = R.id.phoneEt;
      MaskedEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.sumEt;
      ResourceEditTextView sumEt = ViewBindings.findChildViewById(rootView, id);
      if (sumEt == null) {
        break missingId;
      }

      // thresholdEt is looked up last, so it is reported only when every other required view was
      // found.
      id = R.id.thresholdEt;
      ResourceEditTextView thresholdEt = ViewBindings.findChildViewById(rootView, id);
      if (thresholdEt == null) {
        break missingId;
      }

      // The root must be a NestedScrollView or this cast throws.
      return new FragmentAddAutocompleteByThreshholdBinding((NestedScrollView) rootView, chooseCardEt,
          currentNumberRb, nameEt, nameTv, numberTypeTv, otherNumberRb, phoneEt, saveButton, sumEt,
          thresholdEt);
    }
    // For example, a layout without saveButton leaves id at R.id.saveButton. The message then
    // reads "Missing required view with ID: " followed by its full name, package:id/saveButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
