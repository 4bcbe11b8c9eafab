/*
 * Binds the enter-resource layout, whose RelativeLayout root holds an arrow icon and a
 * ResourceEditTextView, into a binding object. The inflate methods build the view and pass it to
 * bind. bind resolves the two children by id and throws with the missing id's resource name if
 * either is absent. The root is exposed twice, through getRoot and through the relativeViewGroup
 * field.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.ResourceEditTextView;

public final class ViewEnterResourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDownIconView;

  /**
   * Same object as rootView. bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relativeViewGroup;

  @NonNull
  public final ResourceEditTextView resourceAmountView;

  private ViewEnterResourceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView arrowDownIconView,
      @NonNull RelativeLayout relativeViewGroup,
      @NonNull ResourceEditTextView resourceAmountView) {
    this.rootView = rootView;
    this.arrowDownIconView = arrowDownIconView;
    this.relativeViewGroup = relativeViewGroup;
    this.resourceAmountView = resourceAmountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnterResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnterResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_enter_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnterResourceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.arrowDownIconView;
      AppCompatImageView arrowDownIconView = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIconView == null) {
        break missingId;
      }

      // No id check happens here, so this field can never be reported as a missing view. Only the
      // cast can fail, with ClassCastException, when the root is not a RelativeLayout.
      RelativeLayout relativeViewGroup = (RelativeLayout) rootView;

      id = R.id.resourceAmountView;
      ResourceEditTextView resourceAmountView = ViewBindings.findChildViewById(rootView, id);
      if (resourceAmountView == null) {
        break missingId;
      }

      return new ViewEnterResourceBinding((RelativeLayout) rootView, arrowDownIconView,
          relativeViewGroup, resourceAmountView);
    }
    // id holds whichever of the two ids failed. If both children are missing it is the arrow
    // icon's id, since that one is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
