/*
 * Binds the fragment_register_number_additional_info_second layout: a continue TextView, an email
 * EditText, a header and a MaskedEditText for the phone number, under a RelativeLayout root.
 * inflate builds the view tree and passes its root to bind. bind resolves the four children in
 * order and throws a NullPointerException naming the first missing ID.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentRegisterNumberAdditionalInfoSecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continueBv;

  @NonNull
  public final EditText emailEv;

  @NonNull
  public final HeaderView headerView;

  /**
   * A MaskedEditText from the maskedEditText library rather than a plain EditText; a view of an
   * unrelated class under this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final MaskedEditText phoneNumberEditText;

  private FragmentRegisterNumberAdditionalInfoSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continueBv, @NonNull EditText emailEv, @NonNull HeaderView headerView,
      @NonNull MaskedEditText phoneNumberEditText) {
    this.rootView = rootView;
    this.continueBv = continueBv;
    this.emailEv = emailEv;
    this.headerView = headerView;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNumberAdditionalInfoSecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNumberAdditionalInfoSecondBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is handed to bind; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_number_additional_info_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNumberAdditionalInfoSecondBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several IDs are missing the report names the earliest
      // one, for example continueBv before emailEv.
      id = R.id.continueBv;
      TextView continueBv = ViewBindings.findChildViewById(rootView, id);
      if (continueBv == null) {
        break missingId;
      }

      id = R.id.emailEv;
      EditText emailEv = ViewBindings.findChildViewById(rootView, id);
      if (emailEv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      MaskedEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new FragmentRegisterNumberAdditionalInfoSecondBinding((RelativeLayout) rootView,
          continueBv, emailEv, headerView, phoneNumberEditText);
    }
    // Converts the failing numeric ID into its package:id/entry resource name so the exception
    // message identifies the missing view, for example id/phoneNumberEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
