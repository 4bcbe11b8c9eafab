/*
 * Binds the fragment_autocomplete_show_or_delete_bottomsheet layout, exposing three TextView
 * options as typed fields under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which checks deleteTv, denyTv and lookTv in that order. A binding is returned only when
 * all three are present; otherwise bind throws and names the missing view.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentAutocompleteShowOrDeleteBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deleteTv;

  @NonNull
  public final TextView denyTv;

  @NonNull
  public final TextView lookTv;

  private FragmentAutocompleteShowOrDeleteBottomsheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deleteTv, @NonNull TextView denyTv, @NonNull TextView lookTv) {
    this.rootView = rootView;
    this.deleteTv = deleteTv;
    this.denyTv = denyTv;
    this.lookTv = lookTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutocompleteShowOrDeleteBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the detached root for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutocompleteShowOrDeleteBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the flag is handled by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_autocomplete_show_or_delete_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutocompleteShowOrDeleteBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out carries the failed view's ID to the
    // message that follows.
    missingId: {
      id = R.id.deleteTv;
      // findChildViewById looks only at the root's descendants, and it returns null instead of
      // throwing when the ID is absent.
      TextView deleteTv = ViewBindings.findChildViewById(rootView, id);
      if (deleteTv == null) {
        break missingId;
      }

      id = R.id.denyTv;
      TextView denyTv = ViewBindings.findChildViewById(rootView, id);
      if (denyTv == null) {
        break missingId;
      }

      id = R.id.lookTv;
      TextView lookTv = ViewBindings.findChildViewById(rootView, id);
      if (lookTv == null) {
        break missingId;
      }

      // All three text views were found by now. The root is cast to LinearLayout to match
      // getRoot's type.
      return new FragmentAutocompleteShowOrDeleteBottomsheetBinding((LinearLayout) rootView,
          deleteTv, denyTv, lookTv);
    }
    // The message carries the full resource name of whichever view was missing first, e.g.
    // "kz.evtedor.tele2:id/denyTv".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces here, when bind runs, instead of later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
