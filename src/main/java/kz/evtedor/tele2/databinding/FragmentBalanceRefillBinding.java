/*
 * Binds the balance refill layout to typed fields, including custom input widgets for the number
 * and amount and a nested holder for the hint shimmer placeholder. The inflate overloads create
 * the layout and pass its root to bind. bind looks up each child by id in a fixed order and either
 * builds the holder or throws naming the first id it could not find. The shimmer placeholder is
 * exposed as its own binding object rather than as a view, so its inner views are reached through
 * that object.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.EnterBalanceAutoCompleteTextView;
import kz.evtedor.tele2.ui.widgets.HeaderView;
import kz.evtedor.tele2.ui.widgets.PhoneMaskedDropDownEditTextView;

public final class FragmentBalanceRefillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText chooseCardEt;

  @NonNull
  public final TextView enterBalanceLabelView;

  @NonNull
  public final EnterBalanceAutoCompleteTextView enterBalanceView;

  @NonNull
  public final TextView enterNumberLabelView;

  @NonNull
  public final PhoneMaskedDropDownEditTextView enterNumberView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView hintRecyclerView;

  /**
   * Holds a binding object built from the view with id hintShimmerView, not the view itself.
   */
  @NonNull
  public final LayoutShimmerRefillSuggestionHintBinding hintShimmerView;

  @NonNull
  public final RelativeLayout hintsViewGroup;

  @NonNull
  public final AppCompatButton refillButtonView;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentBalanceRefillBinding(@NonNull LinearLayout rootView,
      @NonNull EditText chooseCardEt, @NonNull TextView enterBalanceLabelView,
      @NonNull EnterBalanceAutoCompleteTextView enterBalanceView,
      @NonNull TextView enterNumberLabelView,
      @NonNull PhoneMaskedDropDownEditTextView enterNumberView, @NonNull HeaderView headerView,
      @NonNull RecyclerView hintRecyclerView,
      @NonNull LayoutShimmerRefillSuggestionHintBinding hintShimmerView,
      @NonNull RelativeLayout hintsViewGroup, @NonNull AppCompatButton refillButtonView) {
    this.rootView = rootView;
    this.chooseCardEt = chooseCardEt;
    this.enterBalanceLabelView = enterBalanceLabelView;
    this.enterBalanceView = enterBalanceView;
    this.enterNumberLabelView = enterNumberLabelView;
    this.enterNumberView = enterNumberView;
    this.headerView = headerView;
    this.hintRecyclerView = hintRecyclerView;
    this.hintShimmerView = hintShimmerView;
    this.hintsViewGroup = hintsViewGroup;
    this.refillButtonView = refillButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceRefillBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a container: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind expects.
    // With a null parent the root also gets no parent layout params.
    View root = inflater.inflate(R.layout.fragment_balance_refill, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceRefillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.chooseCardEt;
      EditText chooseCardEt = ViewBindings.findChildViewById(rootView, id);
      if (chooseCardEt == null) {
        break missingId;
      }

      id = R.id.enterBalanceLabelView;
      TextView enterBalanceLabelView = ViewBindings.findChildViewById(rootView, id);
      if (enterBalanceLabelView == null) {
        break missingId;
      }

      id = R.id.enterBalanceView;
      EnterBalanceAutoCompleteTextView enterBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (enterBalanceView == null) {
        break missingId;
      }

      id = R.id.enterNumberLabelView;
      TextView enterNumberLabelView = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberLabelView == null) {
        break missingId;
      }

      id = R.id.enterNumberView;
      PhoneMaskedDropDownEditTextView enterNumberView = ViewBindings.findChildViewById(rootView, id);
      if (enterNumberView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.hintRecyclerView;
      RecyclerView hintRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hintRecyclerView == null) {
        break missingId;
      }

      id = R.id.hintShimmerView;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View hintShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (hintShimmerView == null) {
        break missingId;
      }
      // Runs after the null check, so it only ever receives a found view; id stays at
      // R.id.hintShimmerView while it runs.
      LayoutShimmerRefillSuggestionHintBinding binding_hintShimmerView = LayoutShimmerRefillSuggestionHintBinding.bind(hintShimmerView);

      id = R.id.hintsViewGroup;
      RelativeLayout hintsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (hintsViewGroup == null) {
        break missingId;
      }

      id = R.id.refillButtonView;
      AppCompatButton refillButtonView = ViewBindings.findChildViewById(rootView, id);
      if (refillButtonView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type raises
      // ClassCastException even when every child was found.
      return new FragmentBalanceRefillBinding((LinearLayout) rootView, chooseCardEt,
          enterBalanceLabelView, enterBalanceView, enterNumberLabelView, enterNumberView, headerView,
          hintRecyclerView, binding_hintShimmerView, hintsViewGroup, refillButtonView);
    }
    // Example: with chooseCardEt present but enterBalanceLabelView absent, lookup stops at the
    // second step and the message names enterBalanceLabelView. Later views such as
    // refillButtonView are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
