/*
 * Binds a tutorial item made of a LinearLayout root with two text views, an indicator and a text.
 * The inflate overloads lead to bind, which finds the indicator and then the text by id. bind
 * returns the binding when both exist and otherwise throws with the resource name of the missing
 * one.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTutorialIndicator;

  @NonNull
  public final TextView itemTutorialText;

  private ItemTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTutorialIndicator, @NonNull TextView itemTutorialText) {
    this.rootView = rootView;
    this.itemTutorialIndicator = itemTutorialIndicator;
    this.itemTutorialText = itemTutorialText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives an unattached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the LinearLayout root, which bind casts; any
    // attachment is done explicitly by addView.
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.item_tutorial_indicator;
      // A null result here means the indicator id is absent, and the message below will name it
      // even if the text view is missing as well.
      TextView itemTutorialIndicator = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialIndicator == null) {
        break missingId;
      }

      id = R.id.item_tutorial_text;
      TextView itemTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (itemTutorialText == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout's root type changes.
      return new ItemTutorialBinding((LinearLayout) rootView, itemTutorialIndicator,
          itemTutorialText);
    }
    // getResourceName converts the numeric id held in id into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
