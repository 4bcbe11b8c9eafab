/*
 * Binds the fragment_history_details_bottom_sheet layout to fifteen typed fields under a
 * ConstraintLayout root: ten TextViews, four plain View dividers and one ImageView. The inflate
 * overloads build the view tree and hand it to bind, which looks up every required id in turn and
 * builds the binding only when all fifteen resolve. The first id that fails to resolve is turned
 * into its resource name and reported in a NullPointerException, so a layout edit that drops or
 * renames a view fails right away at bind. The fields are final and set once, so they keep
 * pointing at the same views for the binding's whole life.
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

/**
 * Only bind can create an instance; the private constructor trusts that bind has already checked
 * each view for null.
 */
public final class FragmentHistoryDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDetailsAmount;

  @NonNull
  public final TextView historyDetailsCategory;

  @NonNull
  public final TextView historyDetailsCreatedDate;

  @NonNull
  public final TextView historyDetailsCreatedDateTitle;

  /**
   * The dividers are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View historyDetailsDivider1;

  @NonNull
  public final View historyDetailsDivider2;

  @NonNull
  public final View historyDetailsDivider3;

  @NonNull
  public final View historyDetailsDivider4;

  @NonNull
  public final TextView historyDetailsFee;

  @NonNull
  public final TextView historyDetailsFeeTitle;

  /**
   * The only ImageView here; all the other named content fields are TextViews.
   */
  @NonNull
  public final ImageView historyDetailsIcon;

  @NonNull
  public final TextView historyDetailsItemSubTitle;

  @NonNull
  public final TextView historyDetailsItemTitle;

  @NonNull
  public final TextView historyDetailsReceiptId;

  @NonNull
  public final TextView historyDetailsReceiptIdTitle;

  /**
   * Fourteen of the fifteen views are passed by position, and many share the TextView type. A
   * swapped pair would compile but would bind, for example, the fee title into the fee field, so
   * the order must match the field list exactly.
   */
  private FragmentHistoryDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyDetailsAmount, @NonNull TextView historyDetailsCategory,
      @NonNull TextView historyDetailsCreatedDate,
      @NonNull TextView historyDetailsCreatedDateTitle,
      @NonNull View historyDetailsDivider1, @NonNull View historyDetailsDivider2,
      @NonNull View historyDetailsDivider3, @NonNull View historyDetailsDivider4,
      @NonNull TextView historyDetailsFee, @NonNull TextView historyDetailsFeeTitle,
      @NonNull ImageView historyDetailsIcon, @NonNull TextView historyDetailsItemSubTitle,
      @NonNull TextView historyDetailsItemTitle, @NonNull TextView historyDetailsReceiptId,
      @NonNull TextView historyDetailsReceiptIdTitle) {
    this.rootView = rootView;
    this.historyDetailsAmount = historyDetailsAmount;
    this.historyDetailsCategory = historyDetailsCategory;
    this.historyDetailsCreatedDate = historyDetailsCreatedDate;
    this.historyDetailsCreatedDateTitle = historyDetailsCreatedDateTitle;
    this.historyDetailsDivider1 = historyDetailsDivider1;
    this.historyDetailsDivider2 = historyDetailsDivider2;
    this.historyDetailsDivider3 = historyDetailsDivider3;
    this.historyDetailsDivider4 = historyDetailsDivider4;
    this.historyDetailsFee = historyDetailsFee;
    this.historyDetailsFeeTitle = historyDetailsFeeTitle;
    this.historyDetailsIcon = historyDetailsIcon;
    this.historyDetailsItemSubTitle = historyDetailsItemSubTitle;
    this.historyDetailsItemTitle = historyDetailsItemTitle;
    this.historyDetailsReceiptId = historyDetailsReceiptId;
    this.historyDetailsReceiptIdTitle = historyDetailsReceiptIdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller must place the root view
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the returned view is the layout root and not the parent.
    // The parent is used only for LayoutParams, and it is added by hand only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history_details_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each search, so whichever lookup breaks out leaves its own id in
    // place. For example, if the first four views resolve but history_details_divider_1 is
    // missing, id equals that divider's id at the break, and the eleven later lookups never run.
    missingId: {
      id = R.id.history_details_amount;
      TextView historyDetailsAmount = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsAmount == null) {
        break missingId;
      }

      id = R.id.history_details_category;
      TextView historyDetailsCategory = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsCategory == null) {
        break missingId;
      }

      id = R.id.history_details_created_date;
      TextView historyDetailsCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsCreatedDate == null) {
        break missingId;
      }

      id = R.id.history_details_created_date_title;
      TextView historyDetailsCreatedDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsCreatedDateTitle == null) {
        break missingId;
      }

      // The four divider ids are checked one after another in numeric order, so if several are
      // missing, the message names the lowest-numbered one.
      id = R.id.history_details_divider_1;
      View historyDetailsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsDivider1 == null) {
        break missingId;
      }

      id = R.id.history_details_divider_2;
      View historyDetailsDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsDivider2 == null) {
        break missingId;
      }

      id = R.id.history_details_divider_3;
      View historyDetailsDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsDivider3 == null) {
        break missingId;
      }

      id = R.id.history_details_divider_4;
      View historyDetailsDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsDivider4 == null) {
        break missingId;
      }

      id = R.id.history_details_fee;
      TextView historyDetailsFee = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsFee == null) {
        break missingId;
      }

      id = R.id.history_details_fee_title;
      TextView historyDetailsFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsFeeTitle == null) {
        break missingId;
      }

      id = R.id.history_details_icon;
      ImageView historyDetailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsIcon == null) {
        break missingId;
      }

      id = R.id.history_details_item_sub_title;
      TextView historyDetailsItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsItemSubTitle == null) {
        break missingId;
      }

      id = R.id.history_details_item_title;
      TextView historyDetailsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsItemTitle == null) {
        break missingId;
      }

      id = R.id.history_details_receipt_id;
      TextView historyDetailsReceiptId = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsReceiptId == null) {
        break missingId;
      }

      id = R.id.history_details_receipt_id_title;
      TextView historyDetailsReceiptIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsReceiptIdTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a layout whose root is another type
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new FragmentHistoryDetailsBottomSheetBinding((ConstraintLayout) rootView,
          historyDetailsAmount, historyDetailsCategory, historyDetailsCreatedDate,
          historyDetailsCreatedDateTitle, historyDetailsDivider1, historyDetailsDivider2,
          historyDetailsDivider3, historyDetailsDivider4, historyDetailsFee, historyDetailsFeeTitle,
          historyDetailsIcon, historyDetailsItemSubTitle, historyDetailsItemTitle,
          historyDetailsReceiptId, historyDetailsReceiptIdTitle);
    }
    // Runs only after a break from the labeled block. getResourceName yields the full
    // package:type/entry name, so the message points at the exact id missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
