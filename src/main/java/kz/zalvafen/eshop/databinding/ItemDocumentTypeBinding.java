/*
 * Binds one row of a document type list. bind finds a name TextView and a RadioButton under a
 * ConstraintLayout root and exposes them; the root is available through getRoot. If either child
 * is missing, bind throws NullPointerException naming its id.
 */
package kz.zalvafen.eshop.databinding;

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

import kz.zalvafen.eshop.R;

public final class ItemDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDocumentName;

  @NonNull
  public final RadioButton itemDocumentRadioButton;

  private ItemDocumentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemDocumentName, @NonNull RadioButton itemDocumentRadioButton) {
    this.rootView = rootView;
    this.itemDocumentName = itemDocumentName;
    this.itemDocumentRadioButton = itemDocumentRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent without attaching lets the container supply layout parameters while it adds
    // the row itself later. With attachToParent true, the row is added at once.
    View root = inflater.inflate(R.layout.item_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentTypeBinding bind(@NonNull View rootView) {
    int id;
    // The name is checked before the radio button, so a row layout lacking both reports
    // item_document_name.
    missingId: {
      id = R.id.item_document_name;
      TextView itemDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (itemDocumentName == null) {
        break missingId;
      }

      id = R.id.item_document_radio_button;
      RadioButton itemDocumentRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (itemDocumentRadioButton == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ItemDocumentTypeBinding((ConstraintLayout) rootView, itemDocumentName,
          itemDocumentRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
