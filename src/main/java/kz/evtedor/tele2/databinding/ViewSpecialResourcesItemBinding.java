/*
 * Binds one special-resources item card: a CardView root holding four TextViews and a
 * LinearProgressIndicator. bind looks up those five children by ID in a fixed order and stops at
 * the first one missing. The root itself fills the sixth child field, so no lookup is made for it.
 * The two inflate overloads differ only in whether a parent supplies layout params and receives
 * the view.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import kz.evtedor.tele2.R;

public final class ViewSpecialResourcesItemBinding implements ViewBinding {
  /**
   * After a successful bind this is the same object as viewSpecialResourcesItemRootView; getRoot
   * returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView viewSpecialResourcesItemActiveDateTv;

  @NonNull
  public final TextView viewSpecialResourcesItemMeasureLeftTv;

  @NonNull
  public final LinearProgressIndicator viewSpecialResourcesItemProgressBar;

  @NonNull
  public final TextView viewSpecialResourcesItemProlong;

  /**
   * Filled by casting the root rather than by ID lookup, so this field and getRoot() refer to the
   * same CardView.
   */
  @NonNull
  public final CardView viewSpecialResourcesItemRootView;

  @NonNull
  public final TextView viewSpecialResourcesItemTitleTv;

  /**
   * The parameters are positional, and four of them are TextViews. Swapping two of those in the
   * call from bind would still compile but wire the wrong views.
   */
  private ViewSpecialResourcesItemBinding(@NonNull CardView rootView,
      @NonNull TextView viewSpecialResourcesItemActiveDateTv,
      @NonNull TextView viewSpecialResourcesItemMeasureLeftTv,
      @NonNull LinearProgressIndicator viewSpecialResourcesItemProgressBar,
      @NonNull TextView viewSpecialResourcesItemProlong,
      @NonNull CardView viewSpecialResourcesItemRootView,
      @NonNull TextView viewSpecialResourcesItemTitleTv) {
    this.rootView = rootView;
    this.viewSpecialResourcesItemActiveDateTv = viewSpecialResourcesItemActiveDateTv;
    this.viewSpecialResourcesItemMeasureLeftTv = viewSpecialResourcesItemMeasureLeftTv;
    this.viewSpecialResourcesItemProgressBar = viewSpecialResourcesItemProgressBar;
    this.viewSpecialResourcesItemProlong = viewSpecialResourcesItemProlong;
    this.viewSpecialResourcesItemRootView = viewSpecialResourcesItemRootView;
    this.viewSpecialResourcesItemTitleTv = viewSpecialResourcesItemTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpecialResourcesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpecialResourcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; the view is added below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_special_resources_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpecialResourcesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.view_special_resources_item_activeDateTv;
      TextView viewSpecialResourcesItemActiveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialResourcesItemActiveDateTv == null) {
        break missingId;
      }

      id = R.id.view_special_resources_item_measureLeftTv;
      TextView viewSpecialResourcesItemMeasureLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialResourcesItemMeasureLeftTv == null) {
        break missingId;
      }

      id = R.id.view_special_resources_item_progressBar;
      // The result is cast to LinearProgressIndicator here, so an ID that points at a plain
      // progress view of another class throws ClassCastException instead of taking the missing-ID
      // path.
      LinearProgressIndicator viewSpecialResourcesItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialResourcesItemProgressBar == null) {
        break missingId;
      }

      id = R.id.view_special_resources_item_prolong;
      TextView viewSpecialResourcesItemProlong = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialResourcesItemProlong == null) {
        break missingId;
      }

      // The card is the root itself, so it is taken by cast with no null check, and id is left
      // unchanged. The root must be a CardView for this cast and the one at construction.
      CardView viewSpecialResourcesItemRootView = (CardView) rootView;

      // The title is checked last, so if both the prolong and title views are missing, the message
      // names the prolong ID.
      id = R.id.view_special_resources_item_titleTv;
      TextView viewSpecialResourcesItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSpecialResourcesItemTitleTv == null) {
        break missingId;
      }

      return new ViewSpecialResourcesItemBinding((CardView) rootView,
          viewSpecialResourcesItemActiveDateTv, viewSpecialResourcesItemMeasureLeftTv,
          viewSpecialResourcesItemProgressBar, viewSpecialResourcesItemProlong,
          viewSpecialResourcesItemRootView, viewSpecialResourcesItemTitleTv);
    }
    // id is always one of the five looked-up IDs, never the card's own, because the card step does
    // not assign id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
