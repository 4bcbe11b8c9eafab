/*
 * Binds the item_roaming_dialog_service_selected layout, giving typed access to its RelativeLayout
 * root, descSelectedTv, doneIv and titleSelectedTv. The inflate overloads build the view tree and
 * delegate to bind. bind resolves the three children in that order, stops at the first absent one
 * and throws. Every public field of a returned binding therefore refers to a view in the layout.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemRoamingDialogServiceSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descSelectedTv;

  @NonNull
  public final ImageView doneIv;

  @NonNull
  public final TextView titleSelectedTv;

  private ItemRoamingDialogServiceSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descSelectedTv, @NonNull ImageView doneIv,
      @NonNull TextView titleSelectedTv) {
    this.rootView = rootView;
    this.descSelectedTv = descSelectedTv;
    this.doneIv = doneIv;
    this.titleSelectedTv = titleSelectedTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoamingDialogServiceSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoamingDialogServiceSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent's layout params apply without adding the
    // view. The addView below attaches only when attachToParent is true, and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_roaming_dialog_service_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoamingDialogServiceSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. For example, if descSelectedTv is found but doneIv is
    // not, control breaks with id equal to R.id.doneIv and titleSelectedTv is never looked up.
    missingId: {
      id = R.id.descSelectedTv;
      TextView descSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (descSelectedTv == null) {
        break missingId;
      }

      id = R.id.doneIv;
      ImageView doneIv = ViewBindings.findChildViewById(rootView, id);
      if (doneIv == null) {
        break missingId;
      }

      id = R.id.titleSelectedTv;
      TextView titleSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectedTv == null) {
        break missingId;
      }

      return new ItemRoamingDialogServiceSelectedBinding((RelativeLayout) rootView,
          descSelectedTv, doneIv, titleSelectedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
