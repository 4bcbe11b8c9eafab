/*
 * Binds the layout_favorite_item layout: a ConstraintLayout root holding two ImageViews (close
 * icon and logo) and two TextViews (subtitle and title). inflate creates the view tree and
 * attaches it to the parent only when asked, then bind resolves all four children by id, in the
 * order written, before calling the private constructor. A missing child aborts with a
 * NullPointerException that carries its resource name, so any binding that exists has all four
 * fields set.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class LayoutFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutFavoriteItemCloseIcon;

  @NonNull
  public final ImageView layoutFavoriteItemLogoImage;

  @NonNull
  public final TextView layoutFavoriteItemSubtitle;

  @NonNull
  public final TextView layoutFavoriteItemTitle;

  private LayoutFavoriteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutFavoriteItemCloseIcon, @NonNull ImageView layoutFavoriteItemLogoImage,
      @NonNull TextView layoutFavoriteItemSubtitle, @NonNull TextView layoutFavoriteItemTitle) {
    this.rootView = rootView;
    this.layoutFavoriteItemCloseIcon = layoutFavoriteItemCloseIcon;
    this.layoutFavoriteItemLogoImage = layoutFavoriteItemLogoImage;
    this.layoutFavoriteItemSubtitle = layoutFavoriteItemSubtitle;
    this.layoutFavoriteItemTitle = layoutFavoriteItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and addView does the
    // attaching, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.layout_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break skips the return and reaches the error path while id still holds the failed lookup;
    // with the close icon and logo found but the subtitle missing, the message names the
    // subtitle's resource and the title is never looked up.
    missingId: {
      id = R.id.layout_favorite_item_close_icon;
      ImageView layoutFavoriteItemCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteItemCloseIcon == null) {
        break missingId;
      }

      id = R.id.layout_favorite_item_logo_image;
      ImageView layoutFavoriteItemLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteItemLogoImage == null) {
        break missingId;
      }

      id = R.id.layout_favorite_item_subtitle;
      TextView layoutFavoriteItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteItemSubtitle == null) {
        break missingId;
      }

      id = R.id.layout_favorite_item_title;
      TextView layoutFavoriteItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutFavoriteItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutFavoriteItemBinding((ConstraintLayout) rootView,
          layoutFavoriteItemCloseIcon, layoutFavoriteItemLogoImage, layoutFavoriteItemSubtitle,
          layoutFavoriteItemTitle);
    }
    // Only reached after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
