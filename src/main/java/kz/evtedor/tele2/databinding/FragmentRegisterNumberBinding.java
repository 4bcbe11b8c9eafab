/*
 * Holds typed references to the views of the fragment_register_number layout, so callers do not
 * look them up again. Control runs one way: an inflate overload creates the view tree, optionally
 * attaches it to a parent, and hands it to bind. bind finds each required child by ID, fails on
 * the first absent one, and passes all five to the private constructor. The result has a fixed
 * LinearLayout root and public final view fields that never change after construction.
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

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentRegisterNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalInfoTv;

  @NonNull
  public final TextView continueBv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final MaskedEditText phoneNumberEditText;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentRegisterNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView additionalInfoTv, @NonNull TextView continueBv,
      @NonNull TextView descriptionTv, @NonNull HeaderView headerView,
      @NonNull MaskedEditText phoneNumberEditText) {
    this.rootView = rootView;
    this.additionalInfoTv = additionalInfoTv;
    this.continueBv = continueBv;
    this.descriptionTv = descriptionTv;
    this.headerView = headerView;
    this.phoneNumberEditText = phoneNumberEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false, so the inflater can use it for layout parameters without
    // attaching the root; attaching happens separately just below.
    View root = inflater.inflate(R.layout.fragment_register_number, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it; the
    // one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNumberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.additionalInfoTv;
      TextView additionalInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTv == null) {
        break missingId;
      }

      id = R.id.continueBv;
      TextView continueBv = ViewBindings.findChildViewById(rootView, id);
      if (continueBv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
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

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentRegisterNumberBinding((LinearLayout) rootView, additionalInfoTv,
          continueBv, descriptionTv, headerView, phoneNumberEditText);
    }
    // This line is reached only through a break, so id still holds the ID that failed. For
    // example, a missing continueBv gives a message ending in id/continueBv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
