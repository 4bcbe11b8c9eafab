/*
 * Gives typed access to the views of R.layout.fragment_change_additional_phone_number: a header, a
 * masked phone input, and a panel holding two text buttons. inflate builds the tree and hands the
 * root to bind. bind finds five views by id and builds the instance only when all are present;
 * otherwise it throws NullPointerException with the resource name of the first missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/**
 * Представление макета экрана.
 */
public final class FragmentChangeAdditionalPhoneNumberBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so a root of another class throws ClassCastException
   * before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The container is bound as well as the two buttons, so callers can act on the whole panel or on
   * each button.
   */
  @NonNull
  public final LinearLayout buttonsPanel;

  @NonNull
  public final TextView changeBv;

  @NonNull
  public final HeaderView headerView;

  /**
   * Input widget from the maskedEditText library. Its lookup succeeds only if the view with this
   * id is of that class or a subclass.
   */
  @NonNull
  public final MaskedEditText phoneNumberEv;

  @NonNull
  public final TextView removeBv;

  private FragmentChangeAdditionalPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsPanel, @NonNull TextView changeBv,
      @NonNull HeaderView headerView, @NonNull MaskedEditText phoneNumberEv,
      @NonNull TextView removeBv) {
    this.rootView = rootView;
    this.buttonsPanel = buttonsPanel;
    this.changeBv = changeBv;
    this.headerView = headerView;
    this.phoneNumberEv = phoneNumberEv;
    this.removeBv = removeBv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAdditionalPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAdditionalPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_change_additional_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAdditionalPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in alphabetical order of field names. If changeBv and removeBv are both
    // absent, the loop stops at changeBv and the message names it.
    missingId: {
      id = R.id.buttonsPanel;
      LinearLayout buttonsPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonsPanel == null) {
        break missingId;
      }

      id = R.id.changeBv;
      TextView changeBv = ViewBindings.findChildViewById(rootView, id);
      if (changeBv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.phoneNumberEv;
      MaskedEditText phoneNumberEv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEv == null) {
        break missingId;
      }

      id = R.id.removeBv;
      TextView removeBv = ViewBindings.findChildViewById(rootView, id);
      if (removeBv == null) {
        break missingId;
      }

      // Every local is non-null here because each null result left the block earlier.
      return new FragmentChangeAdditionalPhoneNumberBinding((RelativeLayout) rootView, buttonsPanel,
          changeBv, headerView, phoneNumberEv, removeBv);
    }
    // getResourceName turns the numeric id into its full name, for example something ending in
    // id/removeBv, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
