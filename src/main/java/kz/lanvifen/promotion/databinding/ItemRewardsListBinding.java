/*
 * Binds item_rewards_list, whose ConstraintLayout root is exposed twice, as getRoot and as
 * itemRewardsListCl, alongside a date text, an icon and an internet text. The inflate overloads
 * create the layout detached and optionally attach it; bind casts the root, then finds the three
 * children by id, throwing with the first missing id's name.
 */
package kz.lanvifen.promotion.databinding;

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

import kz.lanvifen.promotion.R;

public final class ItemRewardsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than a child lookup.
   */
  @NonNull
  public final ConstraintLayout itemRewardsListCl;

  @NonNull
  public final TextView itemRewardsListDate;

  @NonNull
  public final AppCompatImageView itemRewardsListIcon;

  @NonNull
  public final TextView itemRewardsListInternet;

  private ItemRewardsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRewardsListCl, @NonNull TextView itemRewardsListDate,
      @NonNull AppCompatImageView itemRewardsListIcon,
      @NonNull TextView itemRewardsListInternet) {
    this.rootView = rootView;
    this.itemRewardsListCl = itemRewardsListCl;
    this.itemRewardsListDate = itemRewardsListDate;
    this.itemRewardsListIcon = itemRewardsListIcon;
    this.itemRewardsListInternet = itemRewardsListInternet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves the view detached while still taking layout params from parent.
    View root = inflater.inflate(R.layout.item_rewards_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when all children exist.
      ConstraintLayout itemRewardsListCl = (ConstraintLayout) rootView;

      // Date is checked before icon and internet; with the date and internet views both missing,
      // id stays on the date and the error names it.
      id = R.id.item_rewards_list_date;
      TextView itemRewardsListDate = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsListDate == null) {
        break missingId;
      }

      id = R.id.item_rewards_list_icon;
      AppCompatImageView itemRewardsListIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsListIcon == null) {
        break missingId;
      }

      id = R.id.item_rewards_list_internet;
      TextView itemRewardsListInternet = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsListInternet == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts succeed or fail together.
      return new ItemRewardsListBinding((ConstraintLayout) rootView, itemRewardsListCl,
          itemRewardsListDate, itemRewardsListIcon, itemRewardsListInternet);
    }
    // For a missing icon this gives kz.lanvifen.promotion:id/item_rewards_list_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
