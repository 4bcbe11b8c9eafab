/*
 * Binds the fragment_new_refill_pick_card_dialog layout to seven typed fields: a card container
 * with its image and title, a list, two dividers and a toolbar title. inflate produces the root
 * and defers to bind. bind checks every id in declaration order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find.
 * Because bind casts the root to ConstraintLayout, the layout must keep that root type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentNewRefillPickCardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView newRefillNewCardContainer;

  @NonNull
  public final View newRefillPickCardDivider;

  @NonNull
  public final RecyclerView newRefillPickCardList;

  @NonNull
  public final ImageView newRefillPickCardNewCardImage;

  @NonNull
  public final TextView newRefillPickCardNewCardTitle;

  @NonNull
  public final View newRefillPickCardToolbarDivider;

  @NonNull
  public final TextView newRefillPickCardToolbarTitle;

  private FragmentNewRefillPickCardDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView newRefillNewCardContainer, @NonNull View newRefillPickCardDivider,
      @NonNull RecyclerView newRefillPickCardList, @NonNull ImageView newRefillPickCardNewCardImage,
      @NonNull TextView newRefillPickCardNewCardTitle,
      @NonNull View newRefillPickCardToolbarDivider,
      @NonNull TextView newRefillPickCardToolbarTitle) {
    this.rootView = rootView;
    this.newRefillNewCardContainer = newRefillNewCardContainer;
    this.newRefillPickCardDivider = newRefillPickCardDivider;
    this.newRefillPickCardList = newRefillPickCardList;
    this.newRefillPickCardNewCardImage = newRefillPickCardNewCardImage;
    this.newRefillPickCardNewCardTitle = newRefillPickCardNewCardTitle;
    this.newRefillPickCardToolbarDivider = newRefillPickCardToolbarDivider;
    this.newRefillPickCardToolbarTitle = newRefillPickCardToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRefillPickCardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRefillPickCardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root; the parent, if
    // any, only provides layout params.
    View root = inflater.inflate(R.layout.fragment_new_refill_pick_card_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRefillPickCardDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.new_refill_new_card_container;
      // findChildViewById returns null when no view below rootView has this id, and the null check
      // turns that into a break.
      CardView newRefillNewCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (newRefillNewCardContainer == null) {
        break missingId;
      }

      id = R.id.new_refill_pick_card_divider;
      View newRefillPickCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (newRefillPickCardDivider == null) {
        break missingId;
      }

      id = R.id.new_refill_pick_card_list;
      RecyclerView newRefillPickCardList = ViewBindings.findChildViewById(rootView, id);
      if (newRefillPickCardList == null) {
        break missingId;
      }

      id = R.id.new_refill_pick_card_new_card_image;
      ImageView newRefillPickCardNewCardImage = ViewBindings.findChildViewById(rootView, id);
      if (newRefillPickCardNewCardImage == null) {
        break missingId;
      }

      id = R.id.new_refill_pick_card_new_card_title;
      TextView newRefillPickCardNewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (newRefillPickCardNewCardTitle == null) {
        break missingId;
      }

      id = R.id.new_refill_pick_card_toolbar_divider;
      View newRefillPickCardToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (newRefillPickCardToolbarDivider == null) {
        break missingId;
      }

      id = R.id.new_refill_pick_card_toolbar_title;
      // The last lookup; reaching the constructor below requires every earlier check to have
      // passed.
      TextView newRefillPickCardToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (newRefillPickCardToolbarTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven children are found, so a wrong
      // root type surfaces as ClassCastException rather than as a missing view.
      return new FragmentNewRefillPickCardDialogBinding((ConstraintLayout) rootView,
          newRefillNewCardContainer, newRefillPickCardDivider, newRefillPickCardList,
          newRefillPickCardNewCardImage, newRefillPickCardNewCardTitle,
          newRefillPickCardToolbarDivider, newRefillPickCardToolbarTitle);
    }
    // id holds the last value assigned before the break. For example, if only the card list is
    // missing, id is R.id.new_refill_pick_card_list, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
