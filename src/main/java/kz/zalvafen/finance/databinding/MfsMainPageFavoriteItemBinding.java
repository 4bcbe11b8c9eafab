/*
 * Binds the favorite item layout, whose ConstraintLayout root holds an image and a title, and
 * exposes the two as typed fields. inflate builds the view tree, optionally adds it to a parent,
 * then passes the new root to bind; bind can also wrap a tree built elsewhere. The lookups run
 * image first, then title, and stop at the first miss.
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

public final class MfsMainPageFavoriteItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutMfsMainPageFavoriteItemImage;

  @NonNull
  public final TextView layoutMfsMainPageFavoriteItemTitle;

  private MfsMainPageFavoriteItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutMfsMainPageFavoriteItemImage,
      @NonNull TextView layoutMfsMainPageFavoriteItemTitle) {
    this.rootView = rootView;
    this.layoutMfsMainPageFavoriteItemImage = layoutMfsMainPageFavoriteItemImage;
    this.layoutMfsMainPageFavoriteItemTitle = layoutMfsMainPageFavoriteItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MfsMainPageFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfsMainPageFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself, and the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.mfs_main_page_favorite_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfsMainPageFavoriteItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A miss breaks out with id naming the view that failed; if the image is found but the title
    // is not, the thrown message names the title's id.
    missingId: {
      id = R.id.layout_mfs_main_page_favorite_item_image;
      ImageView layoutMfsMainPageFavoriteItemImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMfsMainPageFavoriteItemImage == null) {
        break missingId;
      }

      id = R.id.layout_mfs_main_page_favorite_item_title;
      TextView layoutMfsMainPageFavoriteItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMfsMainPageFavoriteItemTitle == null) {
        break missingId;
      }

      return new MfsMainPageFavoriteItemBinding((ConstraintLayout) rootView,
          layoutMfsMainPageFavoriteItemImage, layoutMfsMainPageFavoriteItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
