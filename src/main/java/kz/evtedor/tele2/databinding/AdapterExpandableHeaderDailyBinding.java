/*
 * Gives typed access to the adapter_expandable_header_daily item layout: a dailyPacketView group,
 * the iconIv and indicatorIv images, a plain View with ID line, and a nameTv text view, all found
 * beneath the root RelativeLayout. bind looks them up in that order and throws on the first absent
 * ID. So with indicatorIv and nameTv both gone, only indicatorIv is named. inflate only builds the
 * tree and defers to bind.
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

public final class AdapterExpandableHeaderDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dailyPacketView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView indicatorIv;

  /**
   * Typed as a plain View, so a view of any class under the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  private AdapterExpandableHeaderDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dailyPacketView, @NonNull ImageView iconIv,
      @NonNull ImageView indicatorIv, @NonNull View line, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.dailyPacketView = dailyPacketView;
    this.iconIv = iconIv;
    this.indicatorIv = indicatorIv;
    this.line = line;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterExpandableHeaderDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterExpandableHeaderDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached. When attachToParent is true, the root is added by hand on
    // the next line, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_expandable_header_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterExpandableHeaderDailyBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      // Every field here comes from findChildViewById, which searches rootView's descendants. None
      // of these IDs may therefore sit on the root itself.
      RelativeLayout dailyPacketView = ViewBindings.findChildViewById(rootView, R.id.dailyPacketView);
      if (dailyPacketView == null) {
        id = R.id.dailyPacketView;
        break missingId;
      }
      ImageView iconIv = ViewBindings.findChildViewById(rootView, R.id.iconIv);
      if (iconIv == null) {
        id = R.id.iconIv;
        break missingId;
      }
      ImageView indicatorIv = ViewBindings.findChildViewById(rootView, R.id.indicatorIv);
      if (indicatorIv == null) {
        id = R.id.indicatorIv;
        break missingId;
      }
      View line = ViewBindings.findChildViewById(rootView, R.id.line);
      if (line == null) {
        id = R.id.line;
        break missingId;
      }
      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.nameTv);
      if (nameTv == null) {
        id = R.id.nameTv;
        break missingId;
      }
      return new AdapterExpandableHeaderDailyBinding((RelativeLayout) rootView, dailyPacketView,
          iconIv, indicatorIv, line, nameTv);
    }
    // Maps the int ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
