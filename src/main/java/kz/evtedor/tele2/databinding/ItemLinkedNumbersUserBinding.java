/*
 * Binds the item_linked_numbers_user layout, exposing its RelativeLayout root, an ImageView and
 * two TextViews. The inflate overloads produce a root view and hand it to bind. bind resolves the
 * three children in a fixed order and builds the binding only after all are found. The first
 * missing one stops the search and becomes the subject of the exception.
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

public final class ItemLinkedNumbersUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView infoDotsIv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView userNameTv;

  private ItemLinkedNumbersUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView infoDotsIv, @NonNull TextView phoneNumberTv,
      @NonNull TextView userNameTv) {
    this.rootView = rootView;
    this.infoDotsIv = infoDotsIv;
    this.phoneNumberTv = phoneNumberTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkedNumbersUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkedNumbersUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching. The attach step below
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_linked_numbers_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkedNumbersUserBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break out of the labeled block it names
    // exactly the view that was not found. For example, if infoDotsIv and phoneNumberTv resolve
    // but userNameTv does not, the exception names userNameTv.
    int id;
    missingId: {
      id = R.id.infoDotsIv;
      ImageView infoDotsIv = ViewBindings.findChildViewById(rootView, id);
      if (infoDotsIv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      return new ItemLinkedNumbersUserBinding((RelativeLayout) rootView, infoDotsIv, phoneNumberTv,
          userNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
