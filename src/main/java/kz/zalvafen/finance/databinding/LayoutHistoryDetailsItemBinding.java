/*
 * Binds the layout_history_details_item layout: a ConstraintLayout root with an ImageView and
 * three TextViews (amount, sub-title and title). Both inflate overloads inflate without attaching
 * through the inflater and then call bind. bind looks each child up by id and builds the binding
 * only if all four exist. Otherwise it throws a NullPointerException naming the first id that
 * could not be found, so a returned binding never holds a null field.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class LayoutHistoryDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutHistoryDetailsItemAmount;

  @NonNull
  public final ImageView layoutHistoryDetailsItemIcon;

  @NonNull
  public final TextView layoutHistoryDetailsItemSubTitle;

  @NonNull
  public final TextView layoutHistoryDetailsItemTitle;

  private LayoutHistoryDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutHistoryDetailsItemAmount,
      @NonNull ImageView layoutHistoryDetailsItemIcon,
      @NonNull TextView layoutHistoryDetailsItemSubTitle,
      @NonNull TextView layoutHistoryDetailsItemTitle) {
    this.rootView = rootView;
    this.layoutHistoryDetailsItemAmount = layoutHistoryDetailsItemAmount;
    this.layoutHistoryDetailsItemIcon = layoutHistoryDetailsItemIcon;
    this.layoutHistoryDetailsItemSubTitle = layoutHistoryDetailsItemSubTitle;
    this.layoutHistoryDetailsItemTitle = layoutHistoryDetailsItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHistoryDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only shapes the layout params;
    // attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_history_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHistoryDetailsItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run amount, icon, sub-title, title; id is overwritten before each one, so if the
    // amount is found and the icon is not, the break leaves id on the icon, the message names it,
    // and the last two lookups never run.
    missingId: {
      id = R.id.layout_history_details_item_amount;
      TextView layoutHistoryDetailsItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryDetailsItemAmount == null) {
        break missingId;
      }

      id = R.id.layout_history_details_item_icon;
      ImageView layoutHistoryDetailsItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryDetailsItemIcon == null) {
        break missingId;
      }

      id = R.id.layout_history_details_item_sub_title;
      TextView layoutHistoryDetailsItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryDetailsItemSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_history_details_item_title;
      TextView layoutHistoryDetailsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutHistoryDetailsItemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LayoutHistoryDetailsItemBinding((ConstraintLayout) rootView,
          layoutHistoryDetailsItemAmount, layoutHistoryDetailsItemIcon,
          layoutHistoryDetailsItemSubTitle, layoutHistoryDetailsItemTitle);
    }
    // Reached only after a break; converts the remembered numeric id into its resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
