/*
 * Binds the item_autocomplete_card row, a LinearLayout holding the card number text and a delete
 * icon. Callers get a binding either from inflate, which builds the row and calls bind, or by
 * calling bind on a view they already have. In both cases every field points into the same root.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemAutocompleteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final ImageView deleteCardIv;

  private ItemAutocompleteCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardNumberTv, @NonNull ImageView deleteCardIv) {
    this.rootView = rootView;
    this.cardNumberTv = cardNumberTv;
    this.deleteCardIv = deleteCardIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutocompleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutocompleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the row; addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_autocomplete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutocompleteCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A missing cardNumberTv breaks out at once, so deleteCardIv is never looked up and the error
    // names cardNumberTv.
    missingId: {
      id = R.id.cardNumberTv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.deleteCardIv;
      ImageView deleteCardIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAutocompleteCardBinding((LinearLayout) rootView, cardNumberTv, deleteCardIv);
    }
    // Changes the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
