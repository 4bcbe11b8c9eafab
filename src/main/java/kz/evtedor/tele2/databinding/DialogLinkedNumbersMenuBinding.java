/*
 * Turns the linked numbers menu dialog layout into a typed object holding its LinearLayout root
 * and one RecyclerView. inflate creates the tree and calls bind, which either finds the
 * RecyclerView by id and builds the binding or throws an exception naming the missing id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogLinkedNumbersMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding holds only the RecyclerView. An adapter and layout manager must be supplied by the
   * caller before items appear.
   */
  @NonNull
  public final RecyclerView menuRv;

  private DialogLinkedNumbersMenuBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView menuRv) {
    this.rootView = rootView;
    this.menuRv = menuRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkedNumbersMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkedNumbersMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_linked_numbers_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkedNumbersMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.menuRv;
      RecyclerView menuRv = ViewBindings.findChildViewById(rootView, id);
      if (menuRv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogLinkedNumbersMenuBinding((LinearLayout) rootView, menuRv);
    }
    // A layout without the list yields kz.evtedor.tele2:id/menuRv in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
