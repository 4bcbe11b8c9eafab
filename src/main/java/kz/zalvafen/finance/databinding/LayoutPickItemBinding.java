/*
 * Binds layout_pick_item: bind finds a RadioButton and a title TextView under the ConstraintLayout
 * root and stores them in final fields. All views must be present, and the root must be a
 * ConstraintLayout, before a binding is returned.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class LayoutPickItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only a reference to the radio button; whether it is checked is left to the code that uses this
   * binding.
   */
  @NonNull
  public final RadioButton pickItemItemIsSelectedBtn;

  @NonNull
  public final TextView pickItemItemTitle;

  private LayoutPickItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton pickItemItemIsSelectedBtn, @NonNull TextView pickItemItemTitle) {
    this.rootView = rootView;
    this.pickItemItemIsSelectedBtn = pickItemItemIsSelectedBtn;
    this.pickItemItemTitle = pickItemItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater call itself never attaches, so
    // the root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.layout_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The radio button is checked first, so if both views are absent only
    // pick_item_item_is_selected_btn is named in the exception.
    missingId: {
      id = R.id.pick_item_item_is_selected_btn;
      RadioButton pickItemItemIsSelectedBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickItemItemIsSelectedBtn == null) {
        break missingId;
      }

      id = R.id.pick_item_item_title;
      TextView pickItemItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickItemItemTitle == null) {
        break missingId;
      }

      return new LayoutPickItemBinding((ConstraintLayout) rootView, pickItemItemIsSelectedBtn,
          pickItemItemTitle);
    }
    // getResourceName yields the fully qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
