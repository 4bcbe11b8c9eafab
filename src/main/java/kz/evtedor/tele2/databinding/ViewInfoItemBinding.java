/*
 * Binds the info-item layout, a LinearLayout root holding a ShimmerSimpleTextView and a
 * ShimmerPostTextView, into a binding object. inflate creates the view and hands it to bind. bind
 * resolves both children by id, the description first, and throws with the missing id's resource
 * name when one is absent.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.ShimmerPostTextView;
import kz.evtedor.tele2.ui.widgets.ShimmerSimpleTextView;

public final class ViewInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerSimpleTextView descTextOne;

  @NonNull
  public final ShimmerPostTextView textOne;

  private ViewInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerSimpleTextView descTextOne, @NonNull ShimmerPostTextView textOne) {
    this.rootView = rootView;
    this.descTextOne = descTextOne;
    this.textOne = textOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. false stops the inflater from attaching the
    // root, and addView does it instead when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.descTextOne;
      ShimmerSimpleTextView descTextOne = ViewBindings.findChildViewById(rootView, id);
      if (descTextOne == null) {
        break missingId;
      }

      id = R.id.textOne;
      ShimmerPostTextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      // Both children are present at this point. The root must still be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ViewInfoItemBinding((LinearLayout) rootView, descTextOne, textOne);
    }
    // If both children are missing, the message names descTextOne, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
