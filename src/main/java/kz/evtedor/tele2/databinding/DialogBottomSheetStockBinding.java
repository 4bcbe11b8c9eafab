/*
 * Turns the stock bottom-sheet dialog layout into a typed object holding its LinearLayout root and
 * five child views. Either inflate method builds the view tree and passes it to bind. bind can
 * also be called directly on a tree that is already inflated. bind looks up each child by id in a
 * fixed order, then either constructs the binding or throws. All fields are final and set once in
 * the private constructor, so a binding keeps pointing at the same views for its whole life.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogBottomSheetStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton dialogPromoButton;

  @NonNull
  public final TextView dialogStockDetails;

  @NonNull
  public final AppCompatImageView dialogStockImageView;

  @NonNull
  public final TextView dialogStockSubtitle;

  @NonNull
  public final TextView dialogStockTitle;

  private DialogBottomSheetStockBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton dialogPromoButton, @NonNull TextView dialogStockDetails,
      @NonNull AppCompatImageView dialogStockImageView, @NonNull TextView dialogStockSubtitle,
      @NonNull TextView dialogStockTitle) {
    this.rootView = rootView;
    this.dialogPromoButton = dialogPromoButton;
    this.dialogStockDetails = dialogStockDetails;
    this.dialogStockImageView = dialogStockImageView;
    this.dialogStockSubtitle = dialogStockSubtitle;
    this.dialogStockTitle = dialogStockTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself. The parent, when given, still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_stock, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child throws after the root is already in the
      // parent. If attachToParent is true and parent is null, this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetStockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order only affects the error. If both the promo button and the title are absent, the
      // id still holds dialogPromoButton when the block is left, so that is the one reported.
      id = R.id.dialogPromoButton;
      AppCompatButton dialogPromoButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPromoButton == null) {
        break missingId;
      }

      id = R.id.dialogStockDetails;
      TextView dialogStockDetails = ViewBindings.findChildViewById(rootView, id);
      if (dialogStockDetails == null) {
        break missingId;
      }

      id = R.id.dialogStockImageView;
      AppCompatImageView dialogStockImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogStockImageView == null) {
        break missingId;
      }

      id = R.id.dialogStockSubtitle;
      TextView dialogStockSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogStockSubtitle == null) {
        break missingId;
      }

      id = R.id.dialogStockTitle;
      TextView dialogStockTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogStockTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is some other view type.
      return new DialogBottomSheetStockBinding((LinearLayout) rootView, dialogPromoButton,
          dialogStockDetails, dialogStockImageView, dialogStockSubtitle, dialogStockTitle);
    }
    // The message names the full resource, for example kz.evtedor.tele2:id/dialogStockTitle when
    // the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
