/*
 * Turns the invitation info dialog layout into a typed object holding its LinearLayout root, a
 * divider, an image, two TextViews and a wait button. inflate builds the view tree and passes it
 * to bind. bind looks up the five children in order and builds the binding only when none is
 * missing. Otherwise it throws an exception naming the first one absent. Callers then set text,
 * images and listeners through the public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogInvitationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogInvitationInfoDivider;

  @NonNull
  public final ImageView dialogInvitationInfoImageView;

  @NonNull
  public final TextView dialogInvitationInfoStatusTv;

  @NonNull
  public final TextView dialogInvitationInfoTitleTv;

  @NonNull
  public final AppCompatButton dialogInvitationInfoWaitButton;

  /**
   * Called only from bind after every lookup succeeded. Its parameters follow the lookup order.
   */
  private DialogInvitationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogInvitationInfoDivider, @NonNull ImageView dialogInvitationInfoImageView,
      @NonNull TextView dialogInvitationInfoStatusTv, @NonNull TextView dialogInvitationInfoTitleTv,
      @NonNull AppCompatButton dialogInvitationInfoWaitButton) {
    this.rootView = rootView;
    this.dialogInvitationInfoDivider = dialogInvitationInfoDivider;
    this.dialogInvitationInfoImageView = dialogInvitationInfoImageView;
    this.dialogInvitationInfoStatusTv = dialogInvitationInfoStatusTv;
    this.dialogInvitationInfoTitleTv = dialogInvitationInfoTitleTv;
    this.dialogInvitationInfoWaitButton = dialogInvitationInfoWaitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root without a parent and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but is not attached to here. That is left to the flag.
    View root = inflater.inflate(R.layout.dialog_invitation_info, parent, false);
    if (attachToParent) {
      // A null parent with the flag set makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The divider is checked first, so a layout missing it reports the divider even when other
      // views are also gone.
      id = R.id.dialog_invitation_info_divider;
      View dialogInvitationInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationInfoDivider == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_info_imageView;
      ImageView dialogInvitationInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationInfoImageView == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_info_statusTv;
      TextView dialogInvitationInfoStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationInfoStatusTv == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_info_titleTv;
      TextView dialogInvitationInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.dialog_invitation_info_wait_button;
      // The id uses snake case at the end, wait_button, but the field is camel case,
      // dialogInvitationInfoWaitButton. Searching by one form will not find the other.
      AppCompatButton dialogInvitationInfoWaitButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogInvitationInfoWaitButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a LinearLayout.
      return new DialogInvitationInfoBinding((LinearLayout) rootView, dialogInvitationInfoDivider,
          dialogInvitationInfoImageView, dialogInvitationInfoStatusTv, dialogInvitationInfoTitleTv,
          dialogInvitationInfoWaitButton);
    }
    // For example, a missing status view is reported as
    // kz.evtedor.tele2:id/dialog_invitation_info_statusTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
