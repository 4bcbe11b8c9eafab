/*
 * Gives typed access to the fragment_add_phone_number layout: a LinearLayout root holding a close
 * ImageView, a MaskedEditText for the number and an AppCompatButton. Either inflate overload
 * builds the tree and passes it to bind. bind looks up the three children by id and constructs the
 * holder only when every one is found, throwing with the missing id's name otherwise.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import kz.evtedor.tele2.R;

public final class FragmentAddPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  /**
   * A MaskedEditText from the maskedEditText library; bind fails with ClassCastException if the
   * view with this id is of another type.
   */
  @NonNull
  public final MaskedEditText phoneEditTextView;

  @NonNull
  public final AppCompatButton sendQueryButtonView;

  private FragmentAddPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIv,
      @NonNull MaskedEditText phoneEditTextView, @NonNull AppCompatButton sendQueryButtonView) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.phoneEditTextView = phoneEditTextView;
    this.sendQueryButtonView = sendQueryButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and parent only shapes layout params.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneNumberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first null lookup breaks out with id still set to it, so if closeIv were missing, the
    // other two would not be searched at all.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.phoneEditTextView;
      MaskedEditText phoneEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextView == null) {
        break missingId;
      }

      id = R.id.sendQueryButtonView;
      AppCompatButton sendQueryButtonView = ViewBindings.findChildViewById(rootView, id);
      if (sendQueryButtonView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentAddPhoneNumberBinding((LinearLayout) rootView, closeIv, phoneEditTextView,
          sendQueryButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
