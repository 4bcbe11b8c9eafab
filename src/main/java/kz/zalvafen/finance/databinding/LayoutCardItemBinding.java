/*
 * Binds layout_card_item, whose root is a CardView: bind finds the delete button image, the icon
 * and the title text by id and keeps them in final fields, and getRoot returns the card itself.
 * FragmentRefillMainBinding looks up the same three ids inside its own layout, and each binding
 * holds only the views found under its own root.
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

public final class LayoutCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardItemDeleteBtn;

  @NonNull
  public final ImageView cardItemIcon;

  @NonNull
  public final TextView cardItemTitle;

  private LayoutCardItemBinding(@NonNull CardView rootView, @NonNull ImageView cardItemDeleteBtn,
      @NonNull ImageView cardItemIcon, @NonNull TextView cardItemTitle) {
    this.rootView = rootView;
    this.cardItemDeleteBtn = cardItemDeleteBtn;
    this.cardItemIcon = cardItemIcon;
    this.cardItemTitle = cardItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is a separate step, so bind gets the card
    // root even when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_item_delete_btn;
      ImageView cardItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cardItemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.card_item_icon;
      ImageView cardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardItemIcon == null) {
        break missingId;
      }

      id = R.id.card_item_title;
      TextView cardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardItemTitle == null) {
        break missingId;
      }

      return new LayoutCardItemBinding((CardView) rootView, cardItemDeleteBtn, cardItemIcon,
          cardItemTitle);
    }
    // For example, when only the icon is absent, the message carries the full resource name of
    // card_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
