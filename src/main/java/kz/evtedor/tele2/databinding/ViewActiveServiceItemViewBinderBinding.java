/*
 * Binds one active-service list row: a RelativeLayout root holding a title TextView, a subtitle
 * TextView and a SwitchCompat. The inflate overloads create the row and feed it to bind, which
 * looks up the three children and returns a holder. Its public fields let callers set the texts
 * and switch state without further lookups. Any absent child stops binding with an exception
 * naming it.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewActiveServiceItemViewBinderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewActiveServiceItemViewBinderSubtitle;

  @NonNull
  public final SwitchCompat viewActiveServiceItemViewBinderSwitch;

  @NonNull
  public final TextView viewActiveServiceItemViewBinderTitle;

  private ViewActiveServiceItemViewBinderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewActiveServiceItemViewBinderSubtitle,
      @NonNull SwitchCompat viewActiveServiceItemViewBinderSwitch,
      @NonNull TextView viewActiveServiceItemViewBinderTitle) {
    this.rootView = rootView;
    this.viewActiveServiceItemViewBinderSubtitle = viewActiveServiceItemViewBinderSubtitle;
    this.viewActiveServiceItemViewBinderSwitch = viewActiveServiceItemViewBinderSwitch;
    this.viewActiveServiceItemViewBinderTitle = viewActiveServiceItemViewBinderTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewActiveServiceItemViewBinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewActiveServiceItemViewBinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply even when attachToParent is false. With true,
    // the root is added by the following addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_active_service_item_view_binder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewActiveServiceItemViewBinderBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked subtitle, switch, title, and this order decides the reported id when
    // more than one is absent. For example, a row lacking both switch and title reports the
    // switch.
    missingId: {
      TextView viewActiveServiceItemViewBinderSubtitle = ViewBindings.findChildViewById(rootView, R.id.view_active_service_item_view_binder_subtitle);
      if (viewActiveServiceItemViewBinderSubtitle == null) {
        id = R.id.view_active_service_item_view_binder_subtitle;
        break missingId;
      }
      SwitchCompat viewActiveServiceItemViewBinderSwitch = ViewBindings.findChildViewById(rootView, R.id.view_active_service_item_view_binder_switch);
      if (viewActiveServiceItemViewBinderSwitch == null) {
        id = R.id.view_active_service_item_view_binder_switch;
        break missingId;
      }
      TextView viewActiveServiceItemViewBinderTitle = ViewBindings.findChildViewById(rootView, R.id.view_active_service_item_view_binder_title);
      if (viewActiveServiceItemViewBinderTitle == null) {
        id = R.id.view_active_service_item_view_binder_title;
        break missingId;
      }
      return new ViewActiveServiceItemViewBinderBinding((RelativeLayout) rootView,
          viewActiveServiceItemViewBinderSubtitle, viewActiveServiceItemViewBinderSwitch,
          viewActiveServiceItemViewBinderTitle);
    }
    // Resolving the id to its resource name makes the message identify the view rather than give a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
