/*
 * Inflates or takes the fragment_remove_from_registration view tree and exposes its header, two
 * MaskedEditText fields, a TextInputEditText and a TextView as typed final fields. Both inflate
 * overloads end in bind, which looks up every required child by ID. It then either builds the
 * binding through the private constructor or throws when a child is absent. The binding holds no
 * other state, so getRoot returns the same LinearLayout that bind received.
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

public final class FragmentRemoveFromRegistrationBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final MaskedEditText iinEditText;

  @NonNull
  public final TextInputEditText imeiEditText;

  @NonNull
  public final MaskedEditText phoneNumberEditText;

  @NonNull
  public final TextView removeDeviceBv;

  private FragmentRemoveFromRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerView, @NonNull MaskedEditText iinEditText,
      @NonNull TextInputEditText imeiEditText, @NonNull MaskedEditText phoneNumberEditText,
      @NonNull TextView removeDeviceBv) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.iinEditText = iinEditText;
    this.imeiEditText = imeiEditText;
    this.phoneNumberEditText = phoneNumberEditText;
    this.removeDeviceBv = removeDeviceBv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRemoveFromRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRemoveFromRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the parent supply layout parameters, while the
    // add is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_remove_from_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRemoveFromRegistrationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view in this order; later views are not checked.
    missingId: {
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

      id = R.id.removeDeviceBv;
      TextView removeDeviceBv = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceBv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes it throw
      // ClassCastException.
      return new FragmentRemoveFromRegistrationBinding((LinearLayout) rootView, headerView,
          iinEditText, imeiEditText, phoneNumberEditText, removeDeviceBv);
    }
    // The name has the package:id/entry form, for example "kz.evtedor.tele2:id/iinEditText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
