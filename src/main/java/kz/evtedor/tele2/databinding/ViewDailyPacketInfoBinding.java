/*
 * Binds the daily-packet info widget: a FrameLayout root with an icon, two TextViews for left and
 * total text, and a SemiCircleProgressBar. inflate builds the widget and passes it to bind, which
 * requires all four children and checks them in the order icon, left text, progress bar, total
 * text. It either returns a holder exposing each as a public field or throws naming the first
 * absent one.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.SemiCircleProgressBar;

public final class ViewDailyPacketInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView leftTextTv;

  /**
   * Typed as the custom SemiCircleProgressBar, so callers reach its own methods without casting.
   */
  @NonNull
  public final SemiCircleProgressBar progressBar;

  @NonNull
  public final TextView totalTextTv;

  private ViewDailyPacketInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView leftTextTv, @NonNull SemiCircleProgressBar progressBar,
      @NonNull TextView totalTextTv) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.leftTextTv = leftTextTv;
    this.progressBar = progressBar;
    this.totalTextTv = totalTextTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDailyPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDailyPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false here means inflate returns the new root itself, which bind
    // needs. When attaching is asked for, the addView below does it.
    View root = inflater.inflate(R.layout.view_daily_packet_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDailyPacketInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageView iconIv = ViewBindings.findChildViewById(rootView, R.id.iconIv);
      if (iconIv == null) {
        id = R.id.iconIv;
        break missingId;
      }
      TextView leftTextTv = ViewBindings.findChildViewById(rootView, R.id.leftTextTv);
      if (leftTextTv == null) {
        id = R.id.leftTextTv;
        break missingId;
      }
      // The lookup result is assigned to the custom type, so a view with this id of another class
      // would fail the implicit cast.
      SemiCircleProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      TextView totalTextTv = ViewBindings.findChildViewById(rootView, R.id.totalTextTv);
      if (totalTextTv == null) {
        id = R.id.totalTextTv;
        break missingId;
      }
      return new ViewDailyPacketInfoBinding((FrameLayout) rootView, iconIv, leftTextTv, progressBar,
          totalTextTv);
    }
    // For example, a layout lacking both progressBar and totalTextTv reports progressBar, since it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
