/*
 * Binds the item_menyai_vse_bottom_additional_info layout, exposing its LinearLayout root,
 * featureChangeAllIv and featureChangeAllTv. The inflate overloads create the view tree and pass
 * its root to bind. bind resolves the ImageView first and then the TextView, and returns a binding
 * only if both exist. Otherwise it throws with the name of the first one not found.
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

public final class ItemMenyaiVseBottomAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView featureChangeAllIv;

  @NonNull
  public final TextView featureChangeAllTv;

  private ItemMenyaiVseBottomAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView featureChangeAllIv, @NonNull TextView featureChangeAllTv) {
    this.rootView = rootView;
    this.featureChangeAllIv = featureChangeAllIv;
    this.featureChangeAllTv = featureChangeAllTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenyaiVseBottomAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenyaiVseBottomAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot, so the parent contributes layout params but the root is
    // not yet added. The explicit addView that follows does the attaching and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_menyai_vse_bottom_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenyaiVseBottomAdditionalInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.featureChangeAllIv;
      ImageView featureChangeAllIv = ViewBindings.findChildViewById(rootView, id);
      if (featureChangeAllIv == null) {
        break missingId;
      }

      id = R.id.featureChangeAllTv;
      TextView featureChangeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (featureChangeAllTv == null) {
        break missingId;
      }

      return new ItemMenyaiVseBottomAdditionalInfoBinding((LinearLayout) rootView,
          featureChangeAllIv, featureChangeAllTv);
    }
    // Throws NullPointerException rather than returning null, so a missing view surfaces at bind
    // time instead of at first field access.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
