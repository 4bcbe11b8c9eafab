/*
 * Gives typed access to the fragment_add_phone_number_set_name layout: a LinearLayout root holding
 * a close ImageView, an EditText for the name, an AppCompatButton and an info TextView. The
 * inflate overloads build the tree, and bind resolves the four children by id in order. bind
 * returns a holder only if all four exist and otherwise throws, naming the first missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentAddPhoneNumberSetNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final EditText nameEv;

  @NonNull
  public final AppCompatButton saveBv;

  @NonNull
  public final TextView setNameInfoTv;

  /**
   * Private, so the only way to get an instance is bind, which passes only non-null views.
   */
  private FragmentAddPhoneNumberSetNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIv, @NonNull EditText nameEv, @NonNull AppCompatButton saveBv,
      @NonNull TextView setNameInfoTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.nameEv = nameEv;
    this.saveBv = saveBv;
    this.setNameInfoTv = setNameInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPhoneNumberSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPhoneNumberSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only supplies layout params. addView below runs only
    // when attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_phone_number_set_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPhoneNumberSetNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Four lookups run in field order; with both saveBv and setNameInfoTv missing, only saveBv is
    // named in the exception.
    missingId: {
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.nameEv;
      EditText nameEv = ViewBindings.findChildViewById(rootView, id);
      if (nameEv == null) {
        break missingId;
      }

      id = R.id.saveBv;
      AppCompatButton saveBv = ViewBindings.findChildViewById(rootView, id);
      if (saveBv == null) {
        break missingId;
      }

      id = R.id.setNameInfoTv;
      TextView setNameInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (setNameInfoTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new FragmentAddPhoneNumberSetNameBinding((LinearLayout) rootView, closeIv, nameEv,
          saveBv, setNameInfoTv);
    }
    // getResourceName maps the failing id to its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
