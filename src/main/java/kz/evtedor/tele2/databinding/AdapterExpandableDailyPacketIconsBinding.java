/*
 * Binds a layout with a RelativeLayout root holding a TextView, socialNetworkTv, and a
 * SocialNetworkView, socialNetworkView. Both inflate overloads end in bind, which looks the two
 * children up in that order and constructs the binding only when both are present. When one is
 * missing, id still holds its ID, so the NullPointerException names the first absent view; with
 * both gone, it reports socialNetworkTv.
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

public final class AdapterExpandableDailyPacketIconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView socialNetworkTv;

  @NonNull
  public final SocialNetworkView socialNetworkView;

  private AdapterExpandableDailyPacketIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView socialNetworkTv, @NonNull SocialNetworkView socialNetworkView) {
    this.rootView = rootView;
    this.socialNetworkTv = socialNetworkTv;
    this.socialNetworkView = socialNetworkView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpandableDailyPacketIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpandableDailyPacketIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for LayoutParams only; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_expandable_daily_packet_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpandableDailyPacketIconsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.socialNetworkTv;
      TextView socialNetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkTv == null) {
        break missingId;
      }

      id = R.id.socialNetworkView;
      SocialNetworkView socialNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and any other root throws
      // ClassCastException.
      return new AdapterExpandableDailyPacketIconsBinding((RelativeLayout) rootView,
          socialNetworkTv, socialNetworkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
