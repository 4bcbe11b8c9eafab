/*
 * Binds the header layout, a RelativeLayout root with left and right ImageViews and a title
 * TextView, into a binding object. inflate builds the view and passes it to bind. bind looks up
 * the three children by id in the order left icon, right icon, title, and throws with the first
 * missing id's resource name. headerContainer is the root itself, so the object holds the root
 * under two names.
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

public final class ViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView, set by a cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final ImageView leftIconBv;

  @NonNull
  public final ImageView rightIconBv;

  @NonNull
  public final TextView titleTv;

  private ViewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerContainer, @NonNull ImageView leftIconBv,
      @NonNull ImageView rightIconBv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.leftIconBv = leftIconBv;
    this.rightIconBv = rightIconBv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Taken before any lookup and without an id. A root that is not a RelativeLayout therefore
      // fails here with ClassCastException before any child is checked.
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.leftIconBv;
      ImageView leftIconBv = ViewBindings.findChildViewById(rootView, id);
      if (leftIconBv == null) {
        break missingId;
      }

      id = R.id.rightIconBv;
      ImageView rightIconBv = ViewBindings.findChildViewById(rootView, id);
      if (rightIconBv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewHeaderBinding((RelativeLayout) rootView, headerContainer, leftIconBv,
          rightIconBv, titleTv);
    }
    // Example: a layout that has a title but neither icon reports leftIconBv, because the checks
    // stop at the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
