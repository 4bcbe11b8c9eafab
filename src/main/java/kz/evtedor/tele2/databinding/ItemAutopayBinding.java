/*
 * Binds the item_autopay row, a LinearLayout with a menu icon and three texts for the name, the
 * price and a secondary line. bind looks up the four children in the order menuIv, nameTv,
 * priceTv, secondaryTextTv and returns a binding only when all of them exist. Otherwise it throws
 * with the missing view's resource name. The two inflate overloads differ only in whether a parent
 * is given.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ItemAutopayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView secondaryTextTv;

  private ItemAutopayBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuIv,
      @NonNull TextView nameTv, @NonNull TextView priceTv, @NonNull TextView secondaryTextTv) {
    this.rootView = rootView;
    this.menuIv = menuIv;
    this.nameTv = nameTv;
    this.priceTv = priceTv;
    this.secondaryTextTv = secondaryTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params, so the layout_ attributes on the
    // root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always detached here; a true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutopayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step assigns id before its lookup, so after a break id holds the first missing child,
    // for example priceTv when menuIv and nameTv were found.
    missingId: {
      id = R.id.menuIv;
      ImageView menuIv = ViewBindings.findChildViewById(rootView, id);
      if (menuIv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.secondaryTextTv;
      TextView secondaryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAutopayBinding((LinearLayout) rootView, menuIv, nameTv, priceTv,
          secondaryTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
