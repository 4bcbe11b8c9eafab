/*
 * Wraps adapter_multi_user_action, a RelativeLayout that holds a divider view, an image and a text
 * view. Both inflate overloads end in bind, which looks up the three children in the order
 * divider, image, text. Only when all three are found does it build the binding. The first missing
 * child ends the search and is reported by its resource name.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterMultiUserActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View actionDividerView;

  @NonNull
  public final ImageView actionImageView;

  @NonNull
  public final TextView actionTextView;

  private AdapterMultiUserActionBinding(@NonNull RelativeLayout rootView,
      @NonNull View actionDividerView, @NonNull ImageView actionImageView,
      @NonNull TextView actionTextView) {
    this.rootView = rootView;
    this.actionDividerView = actionDividerView;
    this.actionImageView = actionImageView;
    this.actionTextView = actionTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMultiUserActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMultiUserActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root instead of parent; attaching happens
    // on the next lines when requested.
    View root = inflater.inflate(R.layout.adapter_multi_user_action, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMultiUserActionBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.actionDividerView;
      View actionDividerView = ViewBindings.findChildViewById(rootView, id);
      if (actionDividerView == null) {
        break missingId;
      }

      id = R.id.actionImageView;
      ImageView actionImageView = ViewBindings.findChildViewById(rootView, id);
      if (actionImageView == null) {
        break missingId;
      }

      id = R.id.actionTextView;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout for this cast to succeed.
      return new AdapterMultiUserActionBinding((RelativeLayout) rootView, actionDividerView,
          actionImageView, actionTextView);
    }
    // id names the first child that was not found; if the image is missing, the text view is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
