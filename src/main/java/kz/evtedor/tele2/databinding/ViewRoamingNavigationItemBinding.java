/*
 * Binds the view_roaming_navigation_item layout: a LinearLayout root that holds a caption TextView
 * and an icon ImageView. inflate inflates the layout and hands the root to bind, which finds both
 * children by ID and either builds the binding or throws a NullPointerException naming the missing
 * ID.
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

public final class ViewRoamingNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView navigationCaption;

  @NonNull
  public final ImageView navigationIcon;

  private ViewRoamingNavigationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView navigationCaption, @NonNull ImageView navigationIcon) {
    this.rootView = rootView;
    this.navigationCaption = navigationCaption;
    this.navigationIcon = navigationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoamingNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoamingNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent.
    // Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_roaming_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoamingNavigationItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    // navigationCaption is checked first, so if both views are absent only its ID is reported.
    missingId: {
      id = R.id.navigationCaption;
      TextView navigationCaption = ViewBindings.findChildViewById(rootView, id);
      if (navigationCaption == null) {
        break missingId;
      }

      id = R.id.navigationIcon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the passed root to be one, or it throws
      // ClassCastException.
      return new ViewRoamingNavigationItemBinding((LinearLayout) rootView, navigationCaption,
          navigationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
