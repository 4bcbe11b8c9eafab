/*
 * Binds the layout_pick_card_item layout: a CardView root containing an ImageView icon and a
 * TextView title. Both inflate overloads inflate without attaching through the inflater and then
 * call bind. bind resolves the two children by id and only then constructs the binding, so each
 * public field is non-null once it exists.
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

public final class LayoutPickCardItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView pickCardItemIcon;

  @NonNull
  public final TextView pickCardItemTitle;

  private LayoutPickCardItemBinding(@NonNull CardView rootView, @NonNull ImageView pickCardItemIcon,
      @NonNull TextView pickCardItemTitle) {
    this.rootView = rootView;
    this.pickCardItemIcon = pickCardItemIcon;
    this.pickCardItemTitle = pickCardItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; parent just supplies layout params, and addView
    // does the attaching, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_pick_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickCardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The icon is looked up first, then the title; on a break, id still names the lookup that
    // failed, so a missing icon is reported even if the title is also missing.
    missingId: {
      id = R.id.pick_card_item_icon;
      ImageView pickCardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickCardItemIcon == null) {
        break missingId;
      }

      id = R.id.pick_card_item_title;
      TextView pickCardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickCardItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new LayoutPickCardItemBinding((CardView) rootView, pickCardItemIcon, pickCardItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
