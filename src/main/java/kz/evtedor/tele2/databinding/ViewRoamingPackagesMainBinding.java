/*
 * Binds the view_roaming_packages_main layout: a LinearLayout root with a FrameLayout notice
 * container and a PacketSourceView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the two children by ID and returns a binding only when both exist; otherwise
 * it throws naming the first absent ID.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.PacketSourceView;

public final class ViewRoamingPackagesMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout noticeView;

  @NonNull
  public final PacketSourceView packetSourceView;

  private ViewRoamingPackagesMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout noticeView, @NonNull PacketSourceView packetSourceView) {
    this.rootView = rootView;
    this.noticeView = noticeView;
    this.packetSourceView = packetSourceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoamingPackagesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoamingPackagesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only provides layout params for the root. The addView
    // below attaches it, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_roaming_packages_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoamingPackagesMainBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's ID, so a break leaves the ID of the missing
    // view in id. noticeView is checked before packetSourceView, so when both are missing the
    // message names noticeView.
    missingId: {
      id = R.id.noticeView;
      FrameLayout noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.packetSourceView;
      PacketSourceView packetSourceView = ViewBindings.findChildViewById(rootView, id);
      if (packetSourceView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ViewRoamingPackagesMainBinding((LinearLayout) rootView, noticeView,
          packetSourceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
