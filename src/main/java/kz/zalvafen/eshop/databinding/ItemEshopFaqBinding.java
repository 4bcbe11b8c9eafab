/*
 * Binds the item_eshop_faq layout, a ConstraintLayout root with question and answer TextViews and
 * a collapse ImageView, into one object with final public references. inflate creates the view
 * tree, optionally adds it to a parent, then calls bind. bind checks answer, collapse icon and
 * question in that order and throws a NullPointerException naming the first id it cannot find.
 */
package kz.zalvafen.eshop.databinding;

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

import kz.zalvafen.eshop.R;

public final class ItemEshopFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemEshopFaqAnswer;

  @NonNull
  public final ImageView itemEshopFaqCollapseIcon;

  @NonNull
  public final TextView itemEshopFaqQuestion;

  private ItemEshopFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemEshopFaqAnswer, @NonNull ImageView itemEshopFaqCollapseIcon,
      @NonNull TextView itemEshopFaqQuestion) {
    this.rootView = rootView;
    this.itemEshopFaqAnswer = itemEshopFaqAnswer;
    this.itemEshopFaqCollapseIcon = itemEshopFaqCollapseIcon;
    this.itemEshopFaqQuestion = itemEshopFaqQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to the constructor, which is the view the caller
    // places in a hierarchy when attachToParent was false.
    return rootView;
  }

  @NonNull
  public static ItemEshopFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEshopFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eshop_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEshopFaqBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_eshop_faq_answer;
      TextView itemEshopFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemEshopFaqAnswer == null) {
        break missingId;
      }

      id = R.id.item_eshop_faq_collapse_icon;
      // The lookup result is assigned to an ImageView, so the view carrying this id must be an
      // ImageView or a subclass, or the assignment throws ClassCastException.
      ImageView itemEshopFaqCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEshopFaqCollapseIcon == null) {
        break missingId;
      }

      // Example: a layout with the answer and icon but no question reaches this lookup and gets
      // null. The thrown message then ends with the item_eshop_faq_question resource name.
      id = R.id.item_eshop_faq_question;
      TextView itemEshopFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemEshopFaqQuestion == null) {
        break missingId;
      }

      return new ItemEshopFaqBinding((ConstraintLayout) rootView, itemEshopFaqAnswer,
          itemEshopFaqCollapseIcon, itemEshopFaqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
