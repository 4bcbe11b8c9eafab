/*
 * Wraps the exchange form layout, whose root is a FrameLayout, and holds nine child views as
 * non-null fields: a toolbar, four text views, two InputField views, a button and a progress bar.
 * Callers reach bind through either inflate overload, or call bind on an existing view. bind looks
 * the children up in a fixed order and either builds the binding or throws naming the first
 * missing one. The fields and root are final, so one binding stays tied to one view tree.
 */
package kz.lanvifen.lifestyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import kz.zalvafen.core.ui.view.InputField;
import kz.lanvifen.lifestyle.R;

/**
 * Binding for fragment_resource_exchange_form: the exchange form (rate, one or two GB, sender and recipient, the exchange button).
 */
public final class FragmentResourceExchangeFormBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar exchangeFormToolbar;

  @NonNull
  public final TextView exchangeFormCalculate;

  @NonNull
  public final TextView exchangeFormOneGb;

  @NonNull
  public final TextView exchangeFormTwoGb;

  @NonNull
  public final TextView exchangeFormBonus;

  @NonNull
  public final InputField exchangeFormFromInputField;

  @NonNull
  public final InputField exchangeFormToInputField;

  @NonNull
  public final Button exchangeFormBtn;

  @NonNull
  public final ProgressBar exchangeFormProgressBar;

  /**
   * Private, so the only way to get an instance is bind, which passes all nine views already
   * found.
   */
  private FragmentResourceExchangeFormBinding(@NonNull FrameLayout rootView, @NonNull Toolbar exchangeFormToolbar, @NonNull TextView exchangeFormCalculate, @NonNull TextView exchangeFormOneGb, @NonNull TextView exchangeFormTwoGb, @NonNull TextView exchangeFormBonus, @NonNull InputField exchangeFormFromInputField, @NonNull InputField exchangeFormToInputField, @NonNull Button exchangeFormBtn, @NonNull ProgressBar exchangeFormProgressBar) {
    this.rootView = rootView;
    this.exchangeFormToolbar = exchangeFormToolbar;
    this.exchangeFormCalculate = exchangeFormCalculate;
    this.exchangeFormOneGb = exchangeFormOneGb;
    this.exchangeFormTwoGb = exchangeFormTwoGb;
    this.exchangeFormBonus = exchangeFormBonus;
    this.exchangeFormFromInputField = exchangeFormFromInputField;
    this.exchangeFormToInputField = exchangeFormToInputField;
    this.exchangeFormBtn = exchangeFormBtn;
    this.exchangeFormProgressBar = exchangeFormProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceExchangeFormBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceExchangeFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the inflated root instead of parent, and bind must get that
    // root. Parent still supplies layout params. A true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resource_exchange_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceExchangeFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first, so breaking out leaves id at the first missing view in
    // declaration order. If the toolbar and the two text views after it are found but
    // exchange_form_two_gb is absent, the error names exchange_form_two_gb even when later views
    // are also missing.
    missingId: {
      id = R.id.exchange_form_toolbar;
      // findChildViewById searches below rootView, so rootView itself is not matched against the
      // ID.
      Toolbar exchangeFormToolbar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormToolbar == null) break missingId;
      id = R.id.exchange_form_calculate;
      TextView exchangeFormCalculate = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormCalculate == null) break missingId;
      id = R.id.exchange_form_one_gb;
      TextView exchangeFormOneGb = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormOneGb == null) break missingId;
      id = R.id.exchange_form_two_gb;
      TextView exchangeFormTwoGb = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormTwoGb == null) break missingId;
      id = R.id.exchange_form_bonus;
      TextView exchangeFormBonus = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormBonus == null) break missingId;
      id = R.id.exchange_form_from_input_field;
      InputField exchangeFormFromInputField = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormFromInputField == null) break missingId;
      id = R.id.exchange_form_to_input_field;
      InputField exchangeFormToInputField = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormToInputField == null) break missingId;
      id = R.id.exchange_form_btn;
      Button exchangeFormBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormBtn == null) break missingId;
      id = R.id.exchange_form_progress_bar;
      ProgressBar exchangeFormProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (exchangeFormProgressBar == null) break missingId;
      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new FragmentResourceExchangeFormBinding((FrameLayout) rootView, exchangeFormToolbar, exchangeFormCalculate, exchangeFormOneGb, exchangeFormTwoGb, exchangeFormBonus, exchangeFormFromInputField, exchangeFormToInputField, exchangeFormBtn, exchangeFormProgressBar);
    }
    // Reached only by a break; getResourceName gives the readable package-qualified entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
