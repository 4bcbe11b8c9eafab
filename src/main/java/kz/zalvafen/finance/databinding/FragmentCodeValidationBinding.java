/*
 * Wraps the inflated SMS-code layout and exposes its five child views as typed final fields. Both
 * inflate overloads end in bind, which looks the views up by id in a fixed order and builds the
 * binding only when every one is found. The first absent id stops the lookup and raises a
 * NullPointerException naming that resource, so callers never hold a binding with a null field.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.view.CodeInputView;
import kz.zalvafen.finance.R;

/**
 * Holds the views of R.layout.fragment_code_validation, the SMS-code step of an operation. The
 * layout's root must be a LinearLayout.
 */
public final class FragmentCodeValidationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CodeInputView codeValidationInput;

  @NonNull
  public final ProgressBar codeValidationProgress;

  @NonNull
  public final TextView codeValidationResend;

  @NonNull
  public final TextView codeValidationTitle;

  @NonNull
  public final Toolbar codeValidationToolbar;

  /**
   * Private, so bind is the only path to an instance, and each field it stores has already passed
   * a null check.
   */
  private FragmentCodeValidationBinding(@NonNull LinearLayout rootView,
      @NonNull CodeInputView codeValidationInput, @NonNull ProgressBar codeValidationProgress,
      @NonNull TextView codeValidationResend, @NonNull TextView codeValidationTitle,
      @NonNull Toolbar codeValidationToolbar) {
    this.rootView = rootView;
    this.codeValidationInput = codeValidationInput;
    this.codeValidationProgress = codeValidationProgress;
    this.codeValidationResend = codeValidationResend;
    this.codeValidationTitle = codeValidationTitle;
    this.codeValidationToolbar = codeValidationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root comes back detached and gets no LayoutParams
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the layout's root and bind would search the wrong view; the
    // parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_code_validation, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, so attachToParent true with a null parent fails here
      // with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeValidationBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Every break leaves this block for the error path below; only the path where all five lookups
    // succeed returns from inside it.
    missingId: {
      id = R.id.code_validation_input;
      CodeInputView codeValidationInput = ViewBindings.findChildViewById(rootView, id);
      if (codeValidationInput == null) {
        break missingId;
      }

      id = R.id.code_validation_progress;
      ProgressBar codeValidationProgress = ViewBindings.findChildViewById(rootView, id);
      if (codeValidationProgress == null) {
        break missingId;
      }

      id = R.id.code_validation_resend;
      TextView codeValidationResend = ViewBindings.findChildViewById(rootView, id);
      if (codeValidationResend == null) {
        break missingId;
      }

      id = R.id.code_validation_title;
      TextView codeValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeValidationTitle == null) {
        break missingId;
      }

      id = R.id.code_validation_toolbar;
      Toolbar codeValidationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (codeValidationToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is another class, before any field is
      // stored.
      return new FragmentCodeValidationBinding((LinearLayout) rootView, codeValidationInput,
          codeValidationProgress, codeValidationResend, codeValidationTitle, codeValidationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
