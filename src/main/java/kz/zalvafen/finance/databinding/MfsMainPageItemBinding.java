/*
 * Binds the main page item layout, whose root is a CardView holding an image and two text views.
 * The card is exposed both as the root and as its own field, and both are set from the same root
 * view, while the other three views are found by id below it. inflate inflates without attaching,
 * optionally adds the root to a parent, and passes it to bind, which throws naming the first id
 * not found.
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

public final class MfsMainPageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root itself instead of looking
   * it up.
   */
  @NonNull
  public final CardView mfsMainPageItemCardView;

  @NonNull
  public final ImageView mfsMainPageItemImage;

  @NonNull
  public final TextView mfsMainPageItemSubTitle;

  @NonNull
  public final TextView mfsMainPageItemText;

  private MfsMainPageItemBinding(@NonNull CardView rootView,
      @NonNull CardView mfsMainPageItemCardView, @NonNull ImageView mfsMainPageItemImage,
      @NonNull TextView mfsMainPageItemSubTitle, @NonNull TextView mfsMainPageItemText) {
    this.rootView = rootView;
    this.mfsMainPageItemCardView = mfsMainPageItemCardView;
    this.mfsMainPageItemImage = mfsMainPageItemImage;
    this.mfsMainPageItemSubTitle = mfsMainPageItemSubTitle;
    this.mfsMainPageItemText = mfsMainPageItemText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MfsMainPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MfsMainPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mfs_main_page_item, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MfsMainPageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked.
      CardView mfsMainPageItemCardView = (CardView) rootView;

      id = R.id.mfs_main_page_item_image;
      ImageView mfsMainPageItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mfsMainPageItemImage == null) {
        break missingId;
      }

      id = R.id.mfs_main_page_item_sub_title;
      TextView mfsMainPageItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (mfsMainPageItemSubTitle == null) {
        break missingId;
      }

      // The text view is checked last, so reaching the return below means all three lookups
      // succeeded.
      id = R.id.mfs_main_page_item_text;
      TextView mfsMainPageItemText = ViewBindings.findChildViewById(rootView, id);
      if (mfsMainPageItemText == null) {
        break missingId;
      }

      return new MfsMainPageItemBinding((CardView) rootView, mfsMainPageItemCardView,
          mfsMainPageItemImage, mfsMainPageItemSubTitle, mfsMainPageItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
