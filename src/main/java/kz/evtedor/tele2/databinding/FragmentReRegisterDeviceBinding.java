/*
 * Binds the fragment_re_register_device layout: a LinearLayout root holding five required child
 * views. Among them are two MaskedEditText inputs from the sapereaude library and one Material
 * TextInputEditText. inflate creates the layout and passes it to bind. bind looks the five views
 * up in field order and creates the binding only when every one exists. Otherwise it throws a
 * NullPointerException naming the first missing id.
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
public final class FragmentReRegisterDeviceBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to LinearLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueBv;

  @NonNull
  public final HeaderView headerView;

  /**
   * Typed as MaskedEditText, so the layout must use that class or a subclass under this id, or the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final MaskedEditText iinEditText;

  @NonNull
  public final TextInputEditText imeiEditText;

  @NonNull
  public final MaskedEditText phoneNumberEditText;

  /**
   * Only bind constructs this, after checking each view for null.
   */
  private FragmentReRegisterDeviceBinding(@NonNull LinearLayout rootView,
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
  public static FragmentReRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReRegisterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout parameters here without attaching; the attach below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_re_register_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReRegisterDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view; with continueBv
    // and headerView present but iinEditText absent, id is R.id.iinEditText.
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

      // Reached only after all five lookups succeed.
      return new FragmentReRegisterDeviceBinding((LinearLayout) rootView, continueBv, headerView,
          iinEditText, imeiEditText, phoneNumberEditText);
    }
    // The readable resource name of the missing id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
