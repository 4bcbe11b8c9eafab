/*
 * Binds the phone-entry layout, a RelativeLayout root with a MaskedEditText for the number and a
 * TextView for the owner. bind takes the root as enterNumberViewGroup, then looks up the two
 * children, and throws a NullPointerException naming the first one missing. The edit field is the
 * MaskedEditText class imported from the br.com.sapereaude package, so the layout must use that
 * class at its id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.evtedor.tele2.R;

public final class ViewPhoneMaskedDropDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; bind never searches for it.
   */
  @NonNull
  public final RelativeLayout enterNumberViewGroup;

  @NonNull
  public final MaskedEditText phoneEditTextView;

  @NonNull
  public final TextView phoneNumberOwnerTextView;

  private ViewPhoneMaskedDropDownBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout enterNumberViewGroup, @NonNull MaskedEditText phoneEditTextView,
      @NonNull TextView phoneNumberOwnerTextView) {
    this.rootView = rootView;
    this.enterNumberViewGroup = enterNumberViewGroup;
    this.phoneEditTextView = phoneEditTextView;
    this.phoneNumberOwnerTextView = phoneNumberOwnerTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhoneMaskedDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhoneMaskedDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_phone_masked_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhoneMaskedDropDownBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException
      // before any child is checked.
      RelativeLayout enterNumberViewGroup = (RelativeLayout) rootView;

      // id is first assigned here, and every break below follows an assignment, so id is always
      // set when the message is built.
      id = R.id.phoneEditTextView;
      MaskedEditText phoneEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberOwnerTextView;
      TextView phoneNumberOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberOwnerTextView == null) {
        break missingId;
      }

      return new ViewPhoneMaskedDropDownBinding((RelativeLayout) rootView, enterNumberViewGroup,
          phoneEditTextView, phoneNumberOwnerTextView);
    }
    // Names the phone field's id if that field is missing, otherwise the owner text view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
