/*
 * Holds typed references to the RelativeLayout root of the qr_code layout and six views inside it:
 * three text views, two image views and a progress bar. Both inflate overloads go through bind,
 * which finds each child by ID once, so callers use the public fields instead of searching the
 * tree again. If the layout lacks any of the six IDs, bind throws instead of returning a partly
 * filled binding.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class QrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionInfoLinkTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView detailInfoTv;

  @NonNull
  public final ImageView frameImageView;

  @NonNull
  public final ProgressBar progressBv;

  @NonNull
  public final ImageView successIv;

  private QrCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView descriptionInfoLinkTv,
      @NonNull TextView descriptionTv, @NonNull TextView detailInfoTv,
      @NonNull ImageView frameImageView, @NonNull ProgressBar progressBv,
      @NonNull ImageView successIv) {
    this.rootView = rootView;
    this.descriptionInfoLinkTv = descriptionInfoLinkTv;
    this.descriptionTv = descriptionTv;
    this.detailInfoTv = detailInfoTv;
    this.frameImageView = frameImageView;
    this.progressBv = progressBv;
    this.successIv = successIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated view itself, which bind then casts
    // to RelativeLayout. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just searched, so
    // the message below names the first missing view in this order. For example, if descriptionTv
    // is absent, the exception names that ID and the last four lookups never run.
    missingId: {
      id = R.id.descriptionInfoLinkTv;
      TextView descriptionInfoLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionInfoLinkTv == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.detailInfoTv;
      TextView detailInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (detailInfoTv == null) {
        break missingId;
      }

      id = R.id.frameImageView;
      ImageView frameImageView = ViewBindings.findChildViewById(rootView, id);
      if (frameImageView == null) {
        break missingId;
      }

      id = R.id.progressBv;
      ProgressBar progressBv = ViewBindings.findChildViewById(rootView, id);
      if (progressBv == null) {
        break missingId;
      }

      id = R.id.successIv;
      ImageView successIv = ViewBindings.findChildViewById(rootView, id);
      if (successIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied view is not a RelativeLayout.
      return new QrCodeBinding((RelativeLayout) rootView, descriptionInfoLinkTv, descriptionTv,
          detailInfoTv, frameImageView, progressBv, successIv);
    }
    // This is reached only through a break, so id is always the missing view's ID. getResourceName
    // turns that number into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
