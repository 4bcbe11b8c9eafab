/*
 * Wraps adapter_participant_status, a LinearLayout root holding an inner LinearLayout, seven text
 * views and four image views, each exposed as a public field. Both inflate overloads inflate
 * without attaching, add the view to parent only when asked, and pass it to bind. bind resolves
 * the twelve children one by one, in the same order as the constructor's parameters, and builds
 * the binding only after all twelve are found. The first miss ends the search, and the thrown
 * message names only that id even if later children are missing too.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterParticipantStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout adapterParticipantStatusLinearLayout;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView editImageView;

  @NonNull
  public final TextView leftDaysLabel;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberPartTextView;

  @NonNull
  public final ImageView remainderImageView;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView statusPayLabel;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final ImageView whatsAppImageView;

  /**
   * Stores the views passed in; the parameter order matches the lookup order in bind.
   */
  private AdapterParticipantStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterParticipantStatusLinearLayout, @NonNull TextView daysTextView,
      @NonNull ImageView deleteImageView, @NonNull ImageView editImageView,
      @NonNull TextView leftDaysLabel, @NonNull TextView nameTextView,
      @NonNull TextView numberPartTextView, @NonNull ImageView remainderImageView,
      @NonNull TextView statusLabel, @NonNull TextView statusPayLabel,
      @NonNull TextView statusTextView, @NonNull ImageView whatsAppImageView) {
    this.rootView = rootView;
    this.adapterParticipantStatusLinearLayout = adapterParticipantStatusLinearLayout;
    this.daysTextView = daysTextView;
    this.deleteImageView = deleteImageView;
    this.editImageView = editImageView;
    this.leftDaysLabel = leftDaysLabel;
    this.nameTextView = nameTextView;
    this.numberPartTextView = numberPartTextView;
    this.remainderImageView = remainderImageView;
    this.statusLabel = statusLabel;
    this.statusPayLabel = statusPayLabel;
    this.statusTextView = statusTextView;
    this.whatsAppImageView = whatsAppImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterParticipantStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterParticipantStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's root instead of parent.
    View root = inflater.inflate(R.layout.adapter_participant_status, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterParticipantStatusBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first null result decides which id the error
      // reports.
      id = R.id.adapter_participant_status_linear_layout;
      LinearLayout adapterParticipantStatusLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (adapterParticipantStatusLinearLayout == null) {
        break missingId;
      }

      id = R.id.daysTextView;
      TextView daysTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.editImageView;
      ImageView editImageView = ViewBindings.findChildViewById(rootView, id);
      if (editImageView == null) {
        break missingId;
      }

      id = R.id.leftDaysLabel;
      TextView leftDaysLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftDaysLabel == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberPartTextView;
      TextView numberPartTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberPartTextView == null) {
        break missingId;
      }

      id = R.id.remainderImageView;
      ImageView remainderImageView = ViewBindings.findChildViewById(rootView, id);
      if (remainderImageView == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.statusPayLabel;
      TextView statusPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusPayLabel == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.whatsAppImageView;
      ImageView whatsAppImageView = ViewBindings.findChildViewById(rootView, id);
      if (whatsAppImageView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new AdapterParticipantStatusBinding((LinearLayout) rootView,
          adapterParticipantStatusLinearLayout, daysTextView, deleteImageView, editImageView,
          leftDaysLabel, nameTextView, numberPartTextView, remainderImageView, statusLabel,
          statusPayLabel, statusTextView, whatsAppImageView);
    }
    // If both statusLabel and statusPayLabel are missing, the search stops at statusLabel, so id
    // is R.id.statusLabel and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
