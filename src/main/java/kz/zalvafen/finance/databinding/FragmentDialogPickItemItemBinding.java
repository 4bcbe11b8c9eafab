/*
 * Binds the fragment_dialog_pick_item_item layout to five typed fields: a list, a select button
 * and three toolbar views. inflate creates the root without attaching it unless asked, then hands
 * it to bind. bind looks up each child by id and throws on the first one that is absent, so only a
 * complete set reaches the private constructor. The root itself must be a ConstraintLayout.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentDialogPickItemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView pickItemList;

  @NonNull
  public final AppCompatButton pickItemSelectBtn;

  @NonNull
  public final ImageView pickItemToolbarCloseIcon;

  @NonNull
  public final View pickItemToolbarDivider;

  @NonNull
  public final TextView pickItemToolbarTitle;

  private FragmentDialogPickItemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pickItemList, @NonNull AppCompatButton pickItemSelectBtn,
      @NonNull ImageView pickItemToolbarCloseIcon, @NonNull View pickItemToolbarDivider,
      @NonNull TextView pickItemToolbarTitle) {
    this.rootView = rootView;
    this.pickItemList = pickItemList;
    this.pickItemSelectBtn = pickItemSelectBtn;
    this.pickItemToolbarCloseIcon = pickItemToolbarCloseIcon;
    this.pickItemToolbarDivider = pickItemToolbarDivider;
    this.pickItemToolbarTitle = pickItemToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogPickItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: no parent is used for layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogPickItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself. With true, LayoutInflater
    // would return the parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_dialog_pick_item_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogPickItemItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are missing, the error names the
      // earliest one here, starting with the list.
      id = R.id.pick_item_list;
      RecyclerView pickItemList = ViewBindings.findChildViewById(rootView, id);
      if (pickItemList == null) {
        break missingId;
      }

      id = R.id.pick_item_select_btn;
      AppCompatButton pickItemSelectBtn = ViewBindings.findChildViewById(rootView, id);
      if (pickItemSelectBtn == null) {
        break missingId;
      }

      id = R.id.pick_item_toolbar_close_icon;
      ImageView pickItemToolbarCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (pickItemToolbarCloseIcon == null) {
        break missingId;
      }

      id = R.id.pick_item_toolbar_divider;
      View pickItemToolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (pickItemToolbarDivider == null) {
        break missingId;
      }

      id = R.id.pick_item_toolbar_title;
      TextView pickItemToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickItemToolbarTitle == null) {
        break missingId;
      }

      // The root type is checked only here. A root other than a ConstraintLayout fails with
      // ClassCastException even when all five children were found.
      return new FragmentDialogPickItemItemBinding((ConstraintLayout) rootView, pickItemList,
          pickItemSelectBtn, pickItemToolbarCloseIcon, pickItemToolbarDivider, pickItemToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
