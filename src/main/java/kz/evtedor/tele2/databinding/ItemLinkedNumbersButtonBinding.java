/*
 * Holds typed references into the item_linked_numbers_button layout: its FrameLayout root and the
 * add-number button. Both inflate overloads end in bind, which looks the button up once. A built
 * binding therefore always carries a non-null button, or construction fails with an exception.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemLinkedNumbersButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton addPhoneNumberBv;

  private ItemLinkedNumbersButtonBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton addPhoneNumberBv) {
    this.rootView = rootView;
    this.addPhoneNumberBv = addPhoneNumberBv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedNumbersButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedNumbersButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params. Attachment
    // happens in the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_linked_numbers_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedNumbersButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addPhoneNumberBv;
      AppCompatButton addPhoneNumberBv = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberBv == null) {
        break missingId;
      }

      return new ItemLinkedNumbersButtonBinding((FrameLayout) rootView, addPhoneNumberBv);
    }
    // Reached only by the break above. id still holds the lookup that failed, so the message names
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
