/*
 * Binds layout_refill_item, whose root is a CardView: inflate builds the tree, and bind finds the
 * amount text, an end icon, a subtitle and a title by id, storing all four in final fields. The
 * ids are tried in alphabetical field order, and the first missing one stops the lookup and is
 * reported in a NullPointerException.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class LayoutRefillItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Amount, subtitle and title are all TextViews, so mixing up these fields compiles without
   * error; only the ids tell them apart.
   */
  @NonNull
  public final TextView layoutRefillViewAmount;

  @NonNull
  public final ImageView layoutRefillViewEndIcon;

  @NonNull
  public final TextView layoutRefillViewSubTitle;

  @NonNull
  public final TextView layoutRefillViewTitle;

  private LayoutRefillItemBinding(@NonNull CardView rootView,
      @NonNull TextView layoutRefillViewAmount, @NonNull ImageView layoutRefillViewEndIcon,
      @NonNull TextView layoutRefillViewSubTitle, @NonNull TextView layoutRefillViewTitle) {
    this.rootView = rootView;
    this.layoutRefillViewAmount = layoutRefillViewAmount;
    this.layoutRefillViewEndIcon = layoutRefillViewEndIcon;
    this.layoutRefillViewSubTitle = layoutRefillViewSubTitle;
    this.layoutRefillViewTitle = layoutRefillViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is explicit, so bind always receives the
    // CardView root, and attaching needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_refill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefillItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, if only layout_refill_view_sub_title is missing, the amount and end icon
    // lookups succeed, id is left at that subtitle id, and the title lookup never runs.
    missingId: {
      id = R.id.layout_refill_view_amount;
      TextView layoutRefillViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefillViewAmount == null) {
        break missingId;
      }

      id = R.id.layout_refill_view_end_icon;
      ImageView layoutRefillViewEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefillViewEndIcon == null) {
        break missingId;
      }

      id = R.id.layout_refill_view_sub_title;
      TextView layoutRefillViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefillViewSubTitle == null) {
        break missingId;
      }

      id = R.id.layout_refill_view_title;
      TextView layoutRefillViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefillViewTitle == null) {
        break missingId;
      }

      return new LayoutRefillItemBinding((CardView) rootView, layoutRefillViewAmount,
          layoutRefillViewEndIcon, layoutRefillViewSubTitle, layoutRefillViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
