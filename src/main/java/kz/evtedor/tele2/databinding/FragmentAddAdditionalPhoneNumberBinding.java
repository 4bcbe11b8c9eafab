/*
 * Gives typed access to the fragment_add_additional_phone_number layout: a RelativeLayout root
 * holding a TextView button, the app's HeaderView widget and a MaskedEditText from the
 * maskedEditText library. Either inflate overload produces the tree, and bind resolves each child
 * by id. bind returns a holder only when all three exist and throws otherwise.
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
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentAddAdditionalPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addOrEditButton;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final MaskedEditText phoneNumberEv;

  private FragmentAddAdditionalPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addOrEditButton, @NonNull HeaderView headerView,
      @NonNull MaskedEditText phoneNumberEv) {
    this.rootView = rootView;
    this.addOrEditButton = addOrEditButton;
    this.headerView = headerView;
    this.phoneNumberEv = phoneNumberEv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddAdditionalPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddAdditionalPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout params. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_add_additional_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddAdditionalPhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookup order is addOrEditButton, headerView, phoneNumberEv, and the first one missing is the
    // one reported.
    missingId: {
      id = R.id.addOrEditButton;
      TextView addOrEditButton = ViewBindings.findChildViewById(rootView, id);
      if (addOrEditButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      // The view found under this id must be a HeaderView, or the assignment fails with
      // ClassCastException.
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEv;
      MaskedEditText phoneNumberEv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEv == null) {
        break missingId;
      }

      return new FragmentAddAdditionalPhoneNumberBinding((RelativeLayout) rootView, addOrEditButton,
          headerView, phoneNumberEv);
    }
    // Reached only by break; the message carries the missing view's package-qualified resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
