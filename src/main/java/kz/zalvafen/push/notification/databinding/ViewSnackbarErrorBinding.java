/*
 * Holds typed references to the icon, title and message views of the error snackbar layout, whose
 * root is a ConstraintLayout. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each child by id and builds the binding only when all three are found; otherwise
 * it throws an exception that names the missing view.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.push.notification.R;

public final class ViewSnackbarErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pushIconImageView;

  @NonNull
  public final TextView pushMessageTextView;

  @NonNull
  public final TextView pushTitleTextView;

  private ViewSnackbarErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pushIconImageView, @NonNull TextView pushMessageTextView,
      @NonNull TextView pushTitleTextView) {
    this.rootView = rootView;
    this.pushIconImageView = pushIconImageView;
    this.pushMessageTextView = pushMessageTextView;
    this.pushTitleTextView = pushTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnackbarErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; addView below attaches the view when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_snackbar_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnackbarErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Children are checked in the order icon, message, title, so when several are absent the
      // error names only the first of them in that order.
      id = R.id.push_icon_image_view;
      AppCompatImageView pushIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (pushIconImageView == null) {
        break missingId;
      }

      id = R.id.push_message_text_view;
      TextView pushMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushMessageTextView == null) {
        break missingId;
      }

      id = R.id.push_title_text_view;
      TextView pushTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushTitleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException.
      return new ViewSnackbarErrorBinding((ConstraintLayout) rootView, pushIconImageView,
          pushMessageTextView, pushTitleTextView);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
