/*
 * Binds the layout_period_item layout: a ConstraintLayout root with a RadioButton and a title
 * TextView. Either inflate overload inflates without letting the inflater attach, then calls bind.
 * bind finds both children by id before calling the private constructor, so both public fields are
 * non-null on any returned binding.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class LayoutPeriodItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton periodItemSelectBtn;

  @NonNull
  public final TextView periodItemTitle;

  private LayoutPeriodItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton periodItemSelectBtn, @NonNull TextView periodItemTitle) {
    this.rootView = rootView;
    this.periodItemSelectBtn = periodItemSelectBtn;
    this.periodItemTitle = periodItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here; addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_period_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPeriodItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it on the failed one; with the radio button
    // missing, the message names it and the title is never looked up.
    missingId: {
      id = R.id.period_item_select_btn;
      RadioButton periodItemSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (periodItemSelectBtn == null) {
        break missingId;
      }

      id = R.id.period_item_title;
      TextView periodItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (periodItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new LayoutPeriodItemBinding((ConstraintLayout) rootView, periodItemSelectBtn,
          periodItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
