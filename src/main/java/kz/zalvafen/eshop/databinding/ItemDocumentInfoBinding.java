/*
 * Gives typed access to the item_document_info layout: a LinearLayout root with a label TextView
 * and a value TextView. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. In both cases bind performs the id lookups and the
 * construction, so it is the single point where a layout that lacks one of these views is caught.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemDocumentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDocumentInfoLabel;

  @NonNull
  public final TextView itemDocumentInfoValue;

  /**
   * Private, so instances come only from bind, which has already checked that every view argument
   * was found.
   */
  private ItemDocumentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDocumentInfoLabel, @NonNull TextView itemDocumentInfoValue) {
    this.rootView = rootView;
    this.itemDocumentInfoLabel = itemDocumentInfoLabel;
    this.itemDocumentInfoValue = itemDocumentInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching. The view is added to parent afterwards by
    // addView, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_document_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_document_info_label;
      TextView itemDocumentInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemDocumentInfoLabel == null) {
        break missingId;
      }

      id = R.id.item_document_info_value;
      TextView itemDocumentInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (itemDocumentInfoValue == null) {
        break missingId;
      }

      return new ItemDocumentInfoBinding((LinearLayout) rootView, itemDocumentInfoLabel,
          itemDocumentInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
