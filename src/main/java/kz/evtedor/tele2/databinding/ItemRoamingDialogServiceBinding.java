/*
 * Binds the item_roaming_dialog_service layout, exposing its RelativeLayout root twice: as the
 * private rootView and as the public contentView. It also exposes descTv, selectedIv and titleTv.
 * bind casts the root before any lookup, then resolves the three children in order and builds the
 * binding only when all are present. The first missing child is named in a NullPointerException.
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

public final class ItemRoamingDialogServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind passes the cast root for both, so no separate child view is
   * looked up for this field.
   */
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView selectedIv;

  @NonNull
  public final TextView titleTv;

  private ItemRoamingDialogServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull TextView descTv,
      @NonNull ImageView selectedIv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.descTv = descTv;
    this.selectedIv = selectedIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoamingDialogServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoamingDialogServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_roaming_dialog_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoamingDialogServiceBinding bind(@NonNull View rootView) {
    // The cast runs before the labeled block. A root that is not a RelativeLayout therefore fails
    // with ClassCastException before any missing child is reported.
    RelativeLayout contentView = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.selectedIv;
      ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
      if (selectedIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemRoamingDialogServiceBinding((RelativeLayout) rootView, contentView, descTv,
          selectedIv, titleTv);
    }
    // id names the last lookup attempted, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
