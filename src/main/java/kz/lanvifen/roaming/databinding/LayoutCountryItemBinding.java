/*
 * Binds the layout_country_item row: a circular image (CircleImageView), a text label and a
 * RadioButton under a ConstraintLayout root. inflate builds the row, optionally adds it to a
 * parent, and calls bind. bind finds the three children in the order image, text, radio button. It
 * throws for the first one that is missing, so a binding only exists when all three views are
 * present.
 */
package kz.lanvifen.roaming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import kz.lanvifen.roaming.R;

public final class LayoutCountryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView countryItemImage;

  @NonNull
  public final AppCompatTextView countryItemText;

  /**
   * The checked state lives on the view itself; the binding keeps no selection state of its own.
   */
  @NonNull
  public final RadioButton countryRadioBtn;

  private LayoutCountryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView countryItemImage, @NonNull AppCompatTextView countryItemText,
      @NonNull RadioButton countryRadioBtn) {
    this.rootView = rootView;
    this.countryItemImage = countryItemImage;
    this.countryItemText = countryItemText;
    this.countryRadioBtn = countryRadioBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps attachment under the caller's flag; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCountryItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.country_item_image;
      CircleImageView countryItemImage = ViewBindings.findChildViewById(rootView, id);
      if (countryItemImage == null) {
        break missingId;
      }

      id = R.id.country_item_text;
      AppCompatTextView countryItemText = ViewBindings.findChildViewById(rootView, id);
      if (countryItemText == null) {
        break missingId;
      }

      // This is the last lookup; only when it succeeds is the root cast and the binding built.
      id = R.id.country_radio_btn;
      RadioButton countryRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (countryRadioBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all the
      // children were found.
      return new LayoutCountryItemBinding((ConstraintLayout) rootView, countryItemImage,
          countryItemText, countryRadioBtn);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
