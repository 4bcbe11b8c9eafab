/*
 * Binds the fragment_re_register_device_second layout to the same five view fields, with the same
 * types, as the first re-register binding. The two layouts can therefore be driven by matching
 * code, but each class inflates and checks only its own layout. bind confirms every required view
 * is present before building the binding, and throws a NullPointerException naming the first
 * absent id otherwise.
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

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.textfield.TextInputEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/** A view binding for a fragment. */
public final class FragmentReRegisterDeviceSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueBv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final MaskedEditText iinEditText;

  /**
   * A Material TextInputEditText, unlike the two masked inputs, so the view under this id must be
   * of that class or a subclass.
   */
  @NonNull
  public final TextInputEditText imeiEditText;

  @NonNull
  public final MaskedEditText phoneNumberEditText;

  /**
   * Private; bind passes views it has already confirmed are non-null, so the public fields can be
   * used without null checks.
   */
  private FragmentReRegisterDeviceSecondBinding(@NonNull LinearLayout rootView,
      @NonNull TextView continueBv, @NonNull HeaderView headerView,
      @NonNull MaskedEditText iinEditText, @NonNull TextInputEditText imeiEditText,
      @NonNull MaskedEditText phoneNumberEditText) {
    this.rootView = rootView;
    this.continueBv = continueBv;
    this.headerView = headerView;
    this.iinEditText = iinEditText;
    this.imeiEditText = imeiEditText;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReRegisterDeviceSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReRegisterDeviceSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens next and needs a
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_re_register_device_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReRegisterDeviceSecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, and id keeps the one just tried; if only phoneNumberEditText is
    // absent, the first four succeed and id ends as R.id.phoneNumberEditText.
    missingId: {
      id = R.id.continueBv;
      TextView continueBv = ViewBindings.findChildViewById(rootView, id);
      if (continueBv == null) {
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

      id = R.id.imeiEditText;
      TextInputEditText imeiEditText = ViewBindings.findChildViewById(rootView, id);
      if (imeiEditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      MaskedEditText phoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      // Only reached when none of the five lookups returned null.
      return new FragmentReRegisterDeviceSecondBinding((LinearLayout) rootView, continueBv,
          headerView, iinEditText, imeiEditText, phoneNumberEditText);
    }
    // getResourceName gives the id's readable name, so the error shows which view this layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
