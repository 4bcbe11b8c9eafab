/*
 * Binds the item_country layout: a ConstraintLayout root, an AppCompatTextView and a
 * CircleImageView. inflate creates the tree and passes it to bind, which resolves the two children
 * by ID and throws if either is missing. contentView and rootView refer to the same
 * ConstraintLayout, both taken from the view bind receives.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.evtedor.tele2.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind sets it to the root view, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final AppCompatTextView itemCountryCountryNameTextView;

  @NonNull
  public final CircleImageView itemCountryImageView;

  private ItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentView,
      @NonNull AppCompatTextView itemCountryCountryNameTextView,
      @NonNull CircleImageView itemCountryImageView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.itemCountryCountryNameTextView = itemCountryCountryNameTextView;
    this.itemCountryImageView = itemCountryImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView on a null parent would throw when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // before missing children are checked.
    ConstraintLayout contentView = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // The text view is checked first, so if both views are absent, the reported name is
      // item_country_country_name_textView.
      id = R.id.item_country_country_name_textView;
      AppCompatTextView itemCountryCountryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryCountryNameTextView == null) {
        break missingId;
      }

      id = R.id.item_country_imageView;
      CircleImageView itemCountryImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemCountryImageView == null) {
        break missingId;
      }

      return new ItemCountryBinding((ConstraintLayout) rootView, contentView,
          itemCountryCountryNameTextView, itemCountryImageView);
    }
    // For example, "kz.evtedor.tele2:id/item_country_imageView" when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
