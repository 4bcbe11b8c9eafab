/*
 * Binds sixteen views of the fragment_register_phone_number layout under a RelativeLayout root:
 * ten TextInputEditText fields, two CheckBox views, one RadioButton, two TextView views and a
 * header. bind looks them up in alphabetical order of ID, stops at the first missing one and
 * throws, and otherwise passes all sixteen to the private constructor together with the root. The
 * inflate overloads only create and optionally attach the view tree before delegating to bind, so
 * every instance, however obtained, has gone through the same checks.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentRegisterPhoneNumberBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox acceptTermCb;

  @NonNull
  public final TextInputEditText cityEt;

  @NonNull
  public final TextInputEditText contactPhoneEt;

  @NonNull
  public final TextInputEditText countryEt;

  @NonNull
  public final TextInputEditText emailEt;

  @NonNull
  public final TextInputEditText fatherNameEt;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextInputEditText houseEt;

  @NonNull
  public final TextInputEditText nameEt;

  @NonNull
  public final TextView registerBv;

  @NonNull
  public final CheckBox registerDeviceCb;

  @NonNull
  public final TextView registrationInfo;

  /**
   * The only RadioButton this binding holds; bind resolves no RadioGroup for it.
   */
  @NonNull
  public final RadioButton residentRb;

  @NonNull
  public final TextInputEditText streetEt;

  @NonNull
  public final TextInputEditText surnameEt;

  @NonNull
  public final TextInputEditText uinEt;

  /**
   * The seventeen parameters follow the same order as bind's lookups, with the root first.
   * Reordering them in one place but not the other would silently swap views of the same type,
   * such as cityEt and countryEt.
   */
  private FragmentRegisterPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox acceptTermCb, @NonNull TextInputEditText cityEt,
      @NonNull TextInputEditText contactPhoneEt, @NonNull TextInputEditText countryEt,
      @NonNull TextInputEditText emailEt, @NonNull TextInputEditText fatherNameEt,
      @NonNull HeaderView headerView, @NonNull TextInputEditText houseEt,
      @NonNull TextInputEditText nameEt, @NonNull TextView registerBv,
      @NonNull CheckBox registerDeviceCb, @NonNull TextView registrationInfo,
      @NonNull RadioButton residentRb, @NonNull TextInputEditText streetEt,
      @NonNull TextInputEditText surnameEt, @NonNull TextInputEditText uinEt) {
    this.rootView = rootView;
    this.acceptTermCb = acceptTermCb;
    this.cityEt = cityEt;
    this.contactPhoneEt = contactPhoneEt;
    this.countryEt = countryEt;
    this.emailEt = emailEt;
    this.fatherNameEt = fatherNameEt;
    this.headerView = headerView;
    this.houseEt = houseEt;
    this.nameEt = nameEt;
    this.registerBv = registerBv;
    this.registerDeviceCb = registerDeviceCb;
    this.registrationInfo = registrationInfo;
    this.residentRb = residentRb;
    this.streetEt = streetEt;
    this.surnameEt = surnameEt;
    this.uinEt = uinEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root but is not attached here; attachment, if
    // requested, is the addView call below.
    View root = inflater.inflate(R.layout.fragment_register_phone_number, parent, false);
    // If attachToParent is true with a null parent, addView throws NullPointerException before any
    // view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterPhoneNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Sixteen lookups follow; each assigns id before its search, so a break leaves id pointing at
    // the view that was not found.
    missingId: {
      id = R.id.acceptTermCb;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null when nothing carries the ID.
      CheckBox acceptTermCb = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermCb == null) {
        break missingId;
      }

      id = R.id.cityEt;
      // Declared as TextInputEditText, so a view with this ID that is not a TextInputEditText
      // fails with ClassCastException at this assignment rather than giving null.
      TextInputEditText cityEt = ViewBindings.findChildViewById(rootView, id);
      if (cityEt == null) {
        break missingId;
      }

      id = R.id.contactPhoneEt;
      TextInputEditText contactPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneEt == null) {
        break missingId;
      }

      id = R.id.countryEt;
      TextInputEditText countryEt = ViewBindings.findChildViewById(rootView, id);
      if (countryEt == null) {
        break missingId;
      }

      id = R.id.emailEt;
      TextInputEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.fatherNameEt;
      TextInputEditText fatherNameEt = ViewBindings.findChildViewById(rootView, id);
      if (fatherNameEt == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.houseEt;
      TextInputEditText houseEt = ViewBindings.findChildViewById(rootView, id);
      if (houseEt == null) {
        break missingId;
      }

      id = R.id.nameEt;
      TextInputEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.registerBv;
      TextView registerBv = ViewBindings.findChildViewById(rootView, id);
      if (registerBv == null) {
        break missingId;
      }

      id = R.id.registerDeviceCb;
      CheckBox registerDeviceCb = ViewBindings.findChildViewById(rootView, id);
      if (registerDeviceCb == null) {
        break missingId;
      }

      id = R.id.registrationInfo;
      TextView registrationInfo = ViewBindings.findChildViewById(rootView, id);
      if (registrationInfo == null) {
        break missingId;
      }

      id = R.id.residentRb;
      RadioButton residentRb = ViewBindings.findChildViewById(rootView, id);
      if (residentRb == null) {
        break missingId;
      }

      id = R.id.streetEt;
      TextInputEditText streetEt = ViewBindings.findChildViewById(rootView, id);
      if (streetEt == null) {
        break missingId;
      }

      id = R.id.surnameEt;
      TextInputEditText surnameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEt == null) {
        break missingId;
      }

      id = R.id.uinEt;
      TextInputEditText uinEt = ViewBindings.findChildViewById(rootView, id);
      if (uinEt == null) {
        break missingId;
      }

      // Every local is non-null at this point; the cast also requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new FragmentRegisterPhoneNumberBinding((RelativeLayout) rootView, acceptTermCb, cityEt,
          contactPhoneEt, countryEt, emailEt, fatherNameEt, headerView, houseEt, nameEt, registerBv,
          registerDeviceCb, registrationInfo, residentRb, streetEt, surnameEt, uinEt);
    }
    // For example, if uinEt is the only missing view, fifteen lookups pass, id ends as R.id.uinEt,
    // and the message names uinEt. With several missing, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
