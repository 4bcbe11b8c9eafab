/*
 * Holds the inflated view_resource_info_icon_item layout: a RelativeLayout root with a
 * SocialNetworkView and a TextView titleTv beneath it. Either inflate overload inflates the layout
 * and hands the root to bind. bind fetches both children before it constructs the binding, so
 * every public field is non-null once an instance exists.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.SocialNetworkView;

public final class ViewResourceInfoIconItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SocialNetworkView socialNetworkView;

  @NonNull
  public final TextView titleTv;

  private ViewResourceInfoIconItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SocialNetworkView socialNetworkView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.socialNetworkView = socialNetworkView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceInfoIconItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceInfoIconItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_resource_info_icon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceInfoIconItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in field order and id is reassigned before each one, so at the break id names
    // the view that failed. For example, if socialNetworkView is found but titleTv is not, id
    // equals R.id.titleTv when control reaches the throw.
    missingId: {
      id = R.id.socialNetworkView;
      SocialNetworkView socialNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout. It runs
      // only after both children were found.
      return new ViewResourceInfoIconItemBinding((RelativeLayout) rootView, socialNetworkView,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
