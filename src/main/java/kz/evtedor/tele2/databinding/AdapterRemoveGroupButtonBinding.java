/*
 * Wraps adapter_remove_group_button, a LinearLayout containing one TextView exposed as
 * removeGroupButton. Both inflate overloads inflate without attaching, add the view to parent only
 * when asked, and pass it to bind. bind looks up that single child and either builds the binding
 * or throws naming R.id.removeGroupButton.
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

import kz.evtedor.tele2.R;

public final class AdapterRemoveGroupButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView removeGroupButton;

  private AdapterRemoveGroupButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView removeGroupButton) {
    this.rootView = rootView;
    this.removeGroupButton = removeGroupButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRemoveGroupButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRemoveGroupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root instead of parent.
    View root = inflater.inflate(R.layout.adapter_remove_group_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRemoveGroupButtonBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.removeGroupButton;
      TextView removeGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (removeGroupButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new AdapterRemoveGroupButtonBinding((LinearLayout) rootView, removeGroupButton);
    }
    // Reached only when the removeGroupButton lookup returned null, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
