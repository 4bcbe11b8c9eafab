/*
 * Turns the linked-numbers user rename dialog layout into a typed object holding its LinearLayout
 * root and one AppCompatEditText. inflate builds the tree and calls bind, which either finds the
 * edit field by id and builds the binding or throws an exception naming the missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogLinkedNumbersRenameUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a reference to the live view, so reading its text always gives what is currently typed.
   */
  @NonNull
  public final AppCompatEditText nameEv;

  private DialogLinkedNumbersRenameUserBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText nameEv) {
    this.rootView = rootView;
    this.nameEv = nameEv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkedNumbersRenameUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkedNumbersRenameUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching. A non-null parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_linked_numbers_rename_user, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if the flag is set with a null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkedNumbersRenameUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.nameEv;
      AppCompatEditText nameEv = ViewBindings.findChildViewById(rootView, id);
      if (nameEv == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new DialogLinkedNumbersRenameUserBinding((LinearLayout) rootView, nameEv);
    }
    // Without the field the message reads Missing required view with ID:
    // kz.evtedor.tele2:id/nameEv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
