/*
 * Binds item_control_numbers, a LinearLayout row with a phone number text and an untie text.
 * inflate creates the row detached, adds it to the parent only when asked, and passes it to bind.
 * bind returns a binding only when both texts are found, and otherwise throws naming the first one
 * that is missing.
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

public final class ItemControlNumbersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView untieNumberTv;

  private ItemControlNumbersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phoneNumberTv, @NonNull TextView untieNumberTv) {
    this.rootView = rootView;
    this.phoneNumberTv = phoneNumberTv;
    this.untieNumberTv = untieNumberTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemControlNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemControlNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the explicit addView below runs only on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_control_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemControlNumbersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // phoneNumberTv is checked first, so if both texts are absent the error names phoneNumberTv.
    missingId: {
      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.untieNumberTv;
      TextView untieNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (untieNumberTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemControlNumbersBinding((LinearLayout) rootView, phoneNumberTv, untieNumberTv);
    }
    // Changes the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
