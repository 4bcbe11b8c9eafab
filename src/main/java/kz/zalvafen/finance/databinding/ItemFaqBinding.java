/*
 * Binds the item_faq layout: inflate creates the view tree and passes its ConstraintLayout root to
 * bind, which looks up the answer text, the collapse icon and the question text by id and keeps
 * them in final fields. Either all three are found and a binding is returned, or bind throws
 * naming the first absent id.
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

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemFaqAnswer;

  @NonNull
  public final ImageView itemFaqCollapseIcon;

  @NonNull
  public final TextView itemFaqQuestion;

  private ItemFaqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemFaqAnswer,
      @NonNull ImageView itemFaqCollapseIcon, @NonNull TextView itemFaqQuestion) {
    this.rootView = rootView;
    this.itemFaqAnswer = itemFaqAnswer;
    this.itemFaqCollapseIcon = itemFaqCollapseIcon;
    this.itemFaqQuestion = itemFaqQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached afterwards, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If item_faq_collapse_icon is absent, the answer lookup succeeds, id stays at
    // R.id.item_faq_collapse_icon, and the question is never searched for.
    missingId: {
      id = R.id.item_faq_answer;
      TextView itemFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqAnswer == null) {
        break missingId;
      }

      id = R.id.item_faq_collapse_icon;
      ImageView itemFaqCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqCollapseIcon == null) {
        break missingId;
      }

      id = R.id.item_faq_question;
      TextView itemFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (itemFaqQuestion == null) {
        break missingId;
      }

      return new ItemFaqBinding((ConstraintLayout) rootView, itemFaqAnswer, itemFaqCollapseIcon,
          itemFaqQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
