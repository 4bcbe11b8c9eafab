/*
 * Binds layout_amount_item: inflate creates the tree, and bind finds the money input field and the
 * suggestions list under its LinearLayout root, storing both in final fields of the returned
 * binding. Construction succeeds only if both views exist; otherwise bind throws before creating
 * anything.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.view.MoneyInputField;
import kz.zalvafen.finance.R;

public final class LayoutAmountItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MoneyInputField layoutAmountItemMoneyInput;

  /**
   * Only a reference to the list; the binding sets no adapter or layout manager, so the caller
   * must supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView layoutAmountItemSuggestions;

  private LayoutAmountItemBinding(@NonNull LinearLayout rootView,
      @NonNull MoneyInputField layoutAmountItemMoneyInput,
      @NonNull RecyclerView layoutAmountItemSuggestions) {
    this.rootView = rootView;
    this.layoutAmountItemMoneyInput = layoutAmountItemMoneyInput;
    this.layoutAmountItemSuggestions = layoutAmountItemSuggestions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent can supply layout params;
    // attachToParent true then calls addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_amount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmountItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The money input is checked first, so when both views are absent the error names
    // R.id.layout_amount_item_money_input; the suggestions id is reported only when the input was
    // found.
    missingId: {
      id = R.id.layout_amount_item_money_input;
      MoneyInputField layoutAmountItemMoneyInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountItemMoneyInput == null) {
        break missingId;
      }

      id = R.id.layout_amount_item_suggestions;
      RecyclerView layoutAmountItemSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmountItemSuggestions == null) {
        break missingId;
      }

      return new LayoutAmountItemBinding((LinearLayout) rootView, layoutAmountItemMoneyInput,
          layoutAmountItemSuggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
