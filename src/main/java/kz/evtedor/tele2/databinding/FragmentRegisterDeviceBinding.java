/*
 * Binds the fragment_register_device layout: a LinearLayout root holding six required views. These
 * include a CheckBox and a TextView paired under agreement names, two MaskedEditText inputs and a
 * TextView under sendOfferBv. inflate creates the layout and passes its root to bind. bind finds
 * each view by id in field order and builds the binding only when all six are present. Otherwise
 * it stops at the first gap and throws a NullPointerException naming that id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/** A view binding for a fragment. */
public final class FragmentRegisterDeviceBinding implements ViewBinding {
  /**
   * Handed out by getRoot; bind casts the given root to LinearLayout, so another top element type
   * makes binding fail.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CheckBox, so the view under this id must be a CheckBox or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final MaskedEditText iinEditText;

  @NonNull
  public final MaskedEditText phoneNumberEditText;

  @NonNull
  public final TextView sendOfferBv;

  /**
   * Called only from bind, after each of the six views has been found.
   */
  private FragmentRegisterDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agreementCheckBox, @NonNull TextView agreementTv,
      @NonNull HeaderView headerView, @NonNull MaskedEditText iinEditText,
      @NonNull MaskedEditText phoneNumberEditText, @NonNull TextView sendOfferBv) {
    this.rootView = rootView;
    this.agreementCheckBox = agreementCheckBox;
    this.agreementTv = agreementTv;
    this.headerView = headerView;
    this.iinEditText = iinEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.sendOfferBv = sendOfferBv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against a given parent with false supplies layout parameters without attaching;
    // the manual attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before looking it up, so a null result leaves id naming the missing
    // view; if agreementTv is absent, the check box lookup has already succeeded, id is
    // R.id.agreementTv and the last four lookups never run.
    missingId: {
      id = R.id.agreementCheckBox;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.id.agreementTv;
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iinEditText;
      MaskedEditText iinEditText = ViewBindings.findChildViewById(rootView, id);
      if (iinEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      MaskedEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.sendOfferBv;
      TextView sendOfferBv = ViewBindings.findChildViewById(rootView, id);
      if (sendOfferBv == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new FragmentRegisterDeviceBinding((LinearLayout) rootView, agreementCheckBox,
          agreementTv, headerView, iinEditText, phoneNumberEditText, sendOfferBv);
    }
    // Resolves the failing id to its readable name, ending in id/agreementTv in the example above,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
