/*
 * Inflates the fragment_refill_by_balance_edit layout and binds nine views found in it by id: a
 * toolbar with its divider, a delete button, four InputField entries, a progress bar and a title.
 * Callers get an instance through either inflate overload or by passing an already inflated root
 * to bind. All three paths end in bind, which fills every final field or throws. Holding the views
 * as fields lets a screen read and update them repeatedly without searching the hierarchy each
 * time.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.finance.R;

public final class FragmentRefillByBalanceEditBinding implements ViewBinding {
  /**
   * Top-level layout view; getRoot returns it, so hosting code attaches or returns this view
   * rather than any child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final InputField refillByBalanceEditAmount;

  @NonNull
  public final AppCompatButton refillByBalanceEditDeleteBtn;

  @NonNull
  public final InputField refillByBalanceEditFromCard;

  @NonNull
  public final InputField refillByBalanceEditPhone;

  @NonNull
  public final ProgressBar refillByBalanceEditProgressBar;

  @NonNull
  public final InputField refillByBalanceEditThreshold;

  @NonNull
  public final TextView refillByBalanceEditTitle;

  @NonNull
  public final Toolbar refillByBalanceEditToolbar;

  /**
   * Declared as plain View, so bind's lookup for it accepts a view of any class with that id; the
   * typed fields above instead fail with ClassCastException at assignment if the layout holds an
   * unrelated class under their id.
   */
  @NonNull
  public final View refillByBalanceEditToolbarDivider;

  private FragmentRefillByBalanceEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull InputField refillByBalanceEditAmount,
      @NonNull AppCompatButton refillByBalanceEditDeleteBtn,
      @NonNull InputField refillByBalanceEditFromCard, @NonNull InputField refillByBalanceEditPhone,
      @NonNull ProgressBar refillByBalanceEditProgressBar,
      @NonNull InputField refillByBalanceEditThreshold, @NonNull TextView refillByBalanceEditTitle,
      @NonNull Toolbar refillByBalanceEditToolbar, @NonNull View refillByBalanceEditToolbarDivider) {
    this.rootView = rootView;
    this.refillByBalanceEditAmount = refillByBalanceEditAmount;
    this.refillByBalanceEditDeleteBtn = refillByBalanceEditDeleteBtn;
    this.refillByBalanceEditFromCard = refillByBalanceEditFromCard;
    this.refillByBalanceEditPhone = refillByBalanceEditPhone;
    this.refillByBalanceEditProgressBar = refillByBalanceEditProgressBar;
    this.refillByBalanceEditThreshold = refillByBalanceEditThreshold;
    this.refillByBalanceEditTitle = refillByBalanceEditTitle;
    this.refillByBalanceEditToolbar = refillByBalanceEditToolbar;
    this.refillByBalanceEditToolbarDivider = refillByBalanceEditToolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillByBalanceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root lacks container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillByBalanceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build layout params for the root,
    // and the manual addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_refill_by_balance_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillByBalanceEditBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor call to the throw below; because id is assigned
    // before every lookup, it names the view that was not found, and later views are not searched.
    missingId: {
      id = R.id.refill_by_balance_edit_amount;
      InputField refillByBalanceEditAmount = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditAmount == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_edit_delete_btn;
      AppCompatButton refillByBalanceEditDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditDeleteBtn == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_edit_from_card;
      InputField refillByBalanceEditFromCard = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditFromCard == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_edit_phone;
      InputField refillByBalanceEditPhone = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditPhone == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_edit_progress_bar;
      ProgressBar refillByBalanceEditProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditProgressBar == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_edit_threshold;
      InputField refillByBalanceEditThreshold = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditThreshold == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_edit_title;
      TextView refillByBalanceEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditTitle == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_edit_toolbar;
      Toolbar refillByBalanceEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditToolbar == null) {
        break missingId;
      }

      id = R.id.refill_by_balance_edit_toolbar_divider;
      View refillByBalanceEditToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (refillByBalanceEditToolbarDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this binding fits only a layout whose top-level
      // element is that class.
      return new FragmentRefillByBalanceEditBinding((ConstraintLayout) rootView,
          refillByBalanceEditAmount, refillByBalanceEditDeleteBtn, refillByBalanceEditFromCard,
          refillByBalanceEditPhone, refillByBalanceEditProgressBar, refillByBalanceEditThreshold,
          refillByBalanceEditTitle, refillByBalanceEditToolbar, refillByBalanceEditToolbarDivider);
    }
    // Reached only after a break; getResourceName gives the id's full package:type/entry form so
    // the exception message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
