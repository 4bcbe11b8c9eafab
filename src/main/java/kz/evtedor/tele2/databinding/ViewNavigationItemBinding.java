/*
 * Binds the navigation item layout, a LinearLayout with a caption and an icon. inflate builds the
 * tree and passes it to bind, which finds the caption, then the icon, and throws a
 * NullPointerException naming the first one missing.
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

public final class ViewNavigationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.navigationCaption under the root, and non-null once bind returns.
   */
  @NonNull
  public final TextView navigationCaption;

  @NonNull
  public final ImageView navigationIcon;

  private ViewNavigationItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_navigation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    // If both children are absent, only the caption's id reaches the message, since the block
    // exits on the first miss.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ViewNavigationItemBinding((LinearLayout) rootView, navigationCaption,
          navigationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
