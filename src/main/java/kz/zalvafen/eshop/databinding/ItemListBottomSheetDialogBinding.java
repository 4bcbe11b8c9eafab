/*
 * Wraps the item_list_bottom_sheet_dialog layout, whose root is itself a TextView with no child
 * views to look up, so the binding holds only that root. inflate inflates the layout and
 * optionally attaches it, then bind checks and casts the root.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.eshop.R;

public final class ItemListBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemListBottomSheetDialogBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBottomSheetDialogBinding bind(@NonNull View rootView) {
    // With no views to look up, this null check and the cast below are bind's only validation; a
    // root that is not a TextView throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListBottomSheetDialogBinding((TextView) rootView);
  }
}
