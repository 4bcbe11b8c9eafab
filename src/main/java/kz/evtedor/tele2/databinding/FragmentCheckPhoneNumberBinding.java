/*
 * View binding for fragment_check_phone_number with a LinearLayout root. inflate builds the
 * layout, and bind resolves five children: the header, the description text, the masked phone
 * entry, the msisdn text and the check button, which is a TextView. Each field is set once in the
 * private constructor and is never null, since bind throws rather than return a partial binding.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import br.com.sapereaude.maskedEditText.MaskedEditText;
import kz.evtedor.tele2.ui.widgets.HeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

/**
 * Holds the views of the fragment_check_phone_number layout, looked up once so callers read fields instead of calling
 * findViewById.
 */
public final class FragmentCheckPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final MaskedEditText phoneEditTextView;

  @NonNull
  public final TextView msisdnTv;

  @NonNull
  public final TextView checkButtonView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentCheckPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView, @NonNull TextView descriptionTv, @NonNull MaskedEditText phoneEditTextView, @NonNull TextView msisdnTv, @NonNull TextView checkButtonView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.descriptionTv = descriptionTv;
    this.phoneEditTextView = phoneEditTextView;
    this.msisdnTv = msisdnTv;
    this.checkButtonView = checkButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false): the root stays detached and gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root itself comes back, so bind always gets that root.
    // Adding it to parent is done separately.
    View root = inflater.inflate(R.layout.fragment_check_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentCheckPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and each sets id first so a break leaves id at the missing
    // view. For example, with no msisdnTv, id is R.id.msisdnTv when the block exits.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.phoneEditTextView;
      // The found view is cast to MaskedEditText at this assignment, so a different view type
      // under this id throws ClassCastException.
      MaskedEditText phoneEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextView == null) {
        break missingId;
      }

      id = R.id.msisdnTv;
      TextView msisdnTv = ViewBindings.findChildViewById(rootView, id);
      if (msisdnTv == null) {
        break missingId;
      }

      id = R.id.checkButtonView;
      TextView checkButtonView = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonView == null) {
        break missingId;
      }

      // This cast succeeds only if the root is a LinearLayout.
      return new FragmentCheckPhoneNumberBinding((LinearLayout) rootView, headerView, descriptionTv, phoneEditTextView, msisdnTv, checkButtonView);
    }
    // This is reached only by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
