/*
 * Binds the packet source item layout: a LinearLayout root holding title, remaining-measure and
 * date texts, an action image, a progress bar and a FrameLayout notice area. inflate creates the
 * tree and calls bind, which finds the six children in field order and fails on the first missing
 * one with a NullPointerException naming its id. The root is also exposed a second time as
 * packetSourceViewRoot.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewPacketSourceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activeDateTv;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final TextView measureLeftTv;

  /**
   * Typed as FrameLayout, so a view of another class at this id fails when the lookup result is
   * assigned.
   */
  @NonNull
  public final FrameLayout noticeView;

  /**
   * The same LinearLayout as rootView; bind assigns it from the root and does not search for it.
   */
  @NonNull
  public final LinearLayout packetSourceViewRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleTv;

  private ViewPacketSourceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activeDateTv, @NonNull ImageView imgAction,
      @NonNull TextView measureLeftTv, @NonNull FrameLayout noticeView,
      @NonNull LinearLayout packetSourceViewRoot, @NonNull ProgressBar progressBar,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.activeDateTv = activeDateTv;
    this.imgAction = imgAction;
    this.measureLeftTv = measureLeftTv;
    this.noticeView = noticeView;
    this.packetSourceViewRoot = packetSourceViewRoot;
    this.progressBar = progressBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPacketSourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPacketSourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent provides layout params; attaching depends only on attachToParent.
    View root = inflater.inflate(R.layout.view_packet_source_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPacketSourceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.activeDateTv;
      TextView activeDateTv = ViewBindings.findChildViewById(rootView, id);
      if (activeDateTv == null) {
        break missingId;
      }

      id = R.id.imgAction;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      id = R.id.measureLeftTv;
      TextView measureLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (measureLeftTv == null) {
        break missingId;
      }

      id = R.id.noticeView;
      FrameLayout noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      // Sits between lookups but leaves id unchanged. It runs only after the first four children
      // were found, and a root that is not a LinearLayout throws ClassCastException here, not the
      // missing-view exception.
      LinearLayout packetSourceViewRoot = (LinearLayout) rootView;

      // Lookups resume by updating id, so a missing progress bar is reported as R.id.progressBar
      // even though the cast above came in between.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewPacketSourceItemBinding((LinearLayout) rootView, activeDateTv, imgAction,
          measureLeftTv, noticeView, packetSourceViewRoot, progressBar, titleTv);
    }
    // Example: if activeDateTv is present but imgAction is not, id is R.id.imgAction here and
    // nothing after it was searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
