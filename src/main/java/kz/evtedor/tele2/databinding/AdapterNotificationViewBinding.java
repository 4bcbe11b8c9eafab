/*
 * Wraps adapter_notification_view, whose CardView root holds an image, a LinearLayout info
 * container, a text view and an AppCompatButton. bind checks those four children in that order and
 * stops at the first id that is not found, throwing with its resource name. Otherwise it builds
 * the binding. The fifth field, wheelViewContainer, needs no lookup because it is the root card
 * itself.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterNotificationViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView notifyImageView;

  @NonNull
  public final LinearLayout notifyInfoContainer;

  @NonNull
  public final TextView notifyTextView;

  @NonNull
  public final AppCompatButton okButton;

  /**
   * Same CardView instance as rootView.
   */
  @NonNull
  public final CardView wheelViewContainer;

  private AdapterNotificationViewBinding(@NonNull CardView rootView,
      @NonNull ImageView notifyImageView, @NonNull LinearLayout notifyInfoContainer,
      @NonNull TextView notifyTextView, @NonNull AppCompatButton okButton,
      @NonNull CardView wheelViewContainer) {
    this.rootView = rootView;
    this.notifyImageView = notifyImageView;
    this.notifyInfoContainer = notifyInfoContainer;
    this.notifyTextView = notifyTextView;
    this.okButton = okButton;
    this.wheelViewContainer = wheelViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the CardView root rather than parent.
    View root = inflater.inflate(R.layout.adapter_notification_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNotificationViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.notifyImageView;
      ImageView notifyImageView = ViewBindings.findChildViewById(rootView, id);
      if (notifyImageView == null) {
        break missingId;
      }

      id = R.id.notifyInfoContainer;
      LinearLayout notifyInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyInfoContainer == null) {
        break missingId;
      }

      id = R.id.notifyTextView;
      TextView notifyTextView = ViewBindings.findChildViewById(rootView, id);
      if (notifyTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so it cannot cause the missing-id error; it
      // throws ClassCastException only if the root is not a CardView.
      CardView wheelViewContainer = (CardView) rootView;

      return new AdapterNotificationViewBinding((CardView) rootView, notifyImageView,
          notifyInfoContainer, notifyTextView, okButton, wheelViewContainer);
    }
    // If notifyTextView is absent, the image and container lookups succeed, id is left at
    // R.id.notifyTextView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
