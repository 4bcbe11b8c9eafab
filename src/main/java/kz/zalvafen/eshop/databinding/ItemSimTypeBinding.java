/*
 * Binds one SIM type row. bind finds a description TextView, an icon ImageView and a name TextView
 * under a ConstraintLayout root and passes them to the private constructor, which stores them in
 * final fields. inflate builds R.layout.item_sim_type and then calls bind, so both paths share the
 * same checks. A missing child ends in NullPointerException naming its id.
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

public final class ItemSimTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Description and name are both TextView, so only the id decides which field receives which
   * view; bind cannot detect the two being swapped in the layout.
   */
  @NonNull
  public final TextView itemSimTypeDescription;

  @NonNull
  public final ImageView itemSimTypeIcon;

  @NonNull
  public final TextView itemSimTypeName;

  private ItemSimTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSimTypeDescription, @NonNull ImageView itemSimTypeIcon,
      @NonNull TextView itemSimTypeName) {
    this.rootView = rootView;
    this.itemSimTypeDescription = itemSimTypeDescription;
    this.itemSimTypeIcon = itemSimTypeIcon;
    this.itemSimTypeName = itemSimTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent, if given, only supplies layout
    // parameters, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_sim_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field declaration order: description, icon, name. The first null decides
    // which id the error message carries.
    missingId: {
      id = R.id.item_sim_type_description;
      TextView itemSimTypeDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemSimTypeDescription == null) {
        break missingId;
      }

      id = R.id.item_sim_type_icon;
      ImageView itemSimTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSimTypeIcon == null) {
        break missingId;
      }

      id = R.id.item_sim_type_name;
      TextView itemSimTypeName = ViewBindings.findChildViewById(rootView, id);
      if (itemSimTypeName == null) {
        break missingId;
      }

      return new ItemSimTypeBinding((ConstraintLayout) rootView, itemSimTypeDescription,
          itemSimTypeIcon, itemSimTypeName);
    }
    // Reached only through a break, with id holding the id whose lookup returned null; the name is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
