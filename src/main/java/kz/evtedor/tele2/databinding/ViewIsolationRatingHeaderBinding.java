/*
 * Binds the isolation-rating header layout, a RelativeLayout root with a left ImageView and a
 * title TextView, into a binding object. inflate builds the view and passes it to bind. bind
 * checks the icon and then the title by id, and throws with the first missing id's resource name.
 * headerViewGroup refers to the root itself.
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

public final class ViewIsolationRatingHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind sets it by a cast rather than an id lookup, so it has no
   * missing-id check.
   */
  @NonNull
  public final RelativeLayout headerViewGroup;

  @NonNull
  public final ImageView leftIconBv;

  @NonNull
  public final TextView titleTv;

  private ViewIsolationRatingHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerViewGroup, @NonNull ImageView leftIconBv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headerViewGroup = headerViewGroup;
    this.leftIconBv = leftIconBv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIsolationRatingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIsolationRatingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_isolation_rating_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIsolationRatingHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // This cast runs first, so a root of another type throws ClassCastException before any child
      // lookup. id is not assigned yet, but every break below comes after an assignment to it.
      RelativeLayout headerViewGroup = (RelativeLayout) rootView;

      id = R.id.leftIconBv;
      ImageView leftIconBv = ViewBindings.findChildViewById(rootView, id);
      if (leftIconBv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewIsolationRatingHeaderBinding((RelativeLayout) rootView, headerViewGroup,
          leftIconBv, titleTv);
    }
    // id is the icon's id if the icon is missing. It is the title's id only when the icon was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
