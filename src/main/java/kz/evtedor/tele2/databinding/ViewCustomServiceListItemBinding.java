/*
 * Binds one custom-service list item: a ConstraintLayout root holding an ImageView, a title
 * TextView and a subtitle TextView. Each inflate overload builds the item and passes the root to
 * bind. bind finds the three children in a fixed order, stopping at the first one absent and
 * throwing with its resource name. Otherwise it returns a holder whose fields give direct access
 * to the image and texts.
 */
package kz.evtedor.tele2.databinding;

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

import kz.evtedor.tele2.R;

public final class ViewCustomServiceListItemBinding implements ViewBinding {
  /**
   * getRoot returns this reference typed as ConstraintLayout, so callers can use
   * constraint-specific APIs without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewCustomServiceListItemImageView;

  @NonNull
  public final TextView viewCustomServiceListItemSubtitle;

  @NonNull
  public final TextView viewCustomServiceListItemTitle;

  private ViewCustomServiceListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewCustomServiceListItemImageView,
      @NonNull TextView viewCustomServiceListItemSubtitle,
      @NonNull TextView viewCustomServiceListItemTitle) {
    this.rootView = rootView;
    this.viewCustomServiceListItemImageView = viewCustomServiceListItemImageView;
    this.viewCustomServiceListItemSubtitle = viewCustomServiceListItemSubtitle;
    this.viewCustomServiceListItemTitle = viewCustomServiceListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach step, so the root carries no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because an attaching call returns parent rather than the
    // new root, and bind needs the root.
    View root = inflater.inflate(R.layout.view_custom_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomServiceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is image, subtitle, title. With image and title both absent, only the image id
      // reaches the message.
      ImageView viewCustomServiceListItemImageView = ViewBindings.findChildViewById(rootView, R.id.view_custom_service_list_item_image_view);
      if (viewCustomServiceListItemImageView == null) {
        id = R.id.view_custom_service_list_item_image_view;
        break missingId;
      }
      TextView viewCustomServiceListItemSubtitle = ViewBindings.findChildViewById(rootView, R.id.view_custom_service_list_item_subtitle);
      if (viewCustomServiceListItemSubtitle == null) {
        id = R.id.view_custom_service_list_item_subtitle;
        break missingId;
      }
      TextView viewCustomServiceListItemTitle = ViewBindings.findChildViewById(rootView, R.id.view_custom_service_list_item_title);
      if (viewCustomServiceListItemTitle == null) {
        id = R.id.view_custom_service_list_item_title;
        break missingId;
      }
      // The cast needs the inflated root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ViewCustomServiceListItemBinding((ConstraintLayout) rootView,
          viewCustomServiceListItemImageView, viewCustomServiceListItemSubtitle,
          viewCustomServiceListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
