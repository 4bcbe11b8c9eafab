/*
 * Binds the item_roaming_status layout, exposing its RelativeLayout root and six children: four
 * TextViews, an AppCompatButton and a LinearLayout. Both inflate overloads end in bind, which
 * resolves the six children in alphabetical order of their field names. bind throws on the first
 * one missing, so a returned binding never holds a null field.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemRoamingStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView moreDetailsTv;

  @NonNull
  public final AppCompatButton statusButtonView;

  /**
   * A LinearLayout found inside the root, not the root itself; the root is held separately in
   * rootView.
   */
  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TextView titleTv;

  private ItemRoamingStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView costTv,
      @NonNull TextView descTv, @NonNull TextView moreDetailsTv,
      @NonNull AppCompatButton statusButtonView, @NonNull LinearLayout statusView,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.costTv = costTv;
    this.descTv = descTv;
    this.moreDetailsTv = moreDetailsTv;
    this.statusButtonView = statusButtonView;
    this.statusView = statusView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoamingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoamingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false gives the root layout params from parent without adding it. Attachment is
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_roaming_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoamingStatusBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in sequence, each setting id first. For example, if costTv through
    // statusButtonView resolve but statusView does not, the break leaves id at R.id.statusView and
    // titleTv is never searched.
    missingId: {
      id = R.id.costTv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.moreDetailsTv;
      TextView moreDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (moreDetailsTv == null) {
        break missingId;
      }

      id = R.id.statusButtonView;
      AppCompatButton statusButtonView = ViewBindings.findChildViewById(rootView, id);
      if (statusButtonView == null) {
        break missingId;
      }

      id = R.id.statusView;
      LinearLayout statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemRoamingStatusBinding((RelativeLayout) rootView, costTv, descTv, moreDetailsTv,
          statusButtonView, statusView, titleTv);
    }
    // The thrown message is the fixed prefix followed by the failed view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
