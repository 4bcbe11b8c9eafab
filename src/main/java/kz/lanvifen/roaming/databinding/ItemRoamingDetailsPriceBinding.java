/*
 * Holds typed references to the views of the item_roaming_details_price layout: a ConstraintLayout
 * root with a title and a subtitle TextView. Both inflate overloads create the view tree and hand
 * it to bind. bind looks up each child by id and either builds the binding or throws, naming the
 * first id it could not find. The constructor is private, so instances come only from bind, and
 * every public field is non-null once a binding exists.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.roaming.R;

public final class ItemRoamingDetailsPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind casts the root once and stores it both here and as the value
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRoamingDetailsPriceLayout;

  @NonNull
  public final TextView itemRoamingDetailsPriceSubtitle;

  @NonNull
  public final TextView itemRoamingDetailsPriceTitle;

  private ItemRoamingDetailsPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoamingDetailsPriceLayout,
      @NonNull TextView itemRoamingDetailsPriceSubtitle,
      @NonNull TextView itemRoamingDetailsPriceTitle) {
    this.rootView = rootView;
    this.itemRoamingDetailsPriceLayout = itemRoamingDetailsPriceLayout;
    this.itemRoamingDetailsPriceSubtitle = itemRoamingDetailsPriceSubtitle;
    this.itemRoamingDetailsPriceTitle = itemRoamingDetailsPriceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoamingDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoamingDetailsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params, and the addView below
    // is the only attaching step; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_roaming_details_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoamingDetailsPriceBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException rather than with the missing-id error.
    ConstraintLayout itemRoamingDetailsPriceLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Each lookup stores its id first, so after a break out of the labeled block, id still names
      // the view that was absent; if both views are missing, the subtitle id is reported because
      // it is checked first.
      id = R.id.item_roaming_details_price_subtitle;
      TextView itemRoamingDetailsPriceSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoamingDetailsPriceSubtitle == null) {
        break missingId;
      }

      id = R.id.item_roaming_details_price_title;
      TextView itemRoamingDetailsPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoamingDetailsPriceTitle == null) {
        break missingId;
      }

      return new ItemRoamingDetailsPriceBinding((ConstraintLayout) rootView,
          itemRoamingDetailsPriceLayout, itemRoamingDetailsPriceSubtitle,
          itemRoamingDetailsPriceTitle);
    }
    // Reached only through a break; turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
