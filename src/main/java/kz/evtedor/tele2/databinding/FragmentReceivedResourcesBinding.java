/*
 * Binds the fragment_received_resources layout: a header, a content container, a PacketSourceView,
 * two text views and an included shimmer layout wrapped in its own binding. Both inflate overloads
 * end in bind, which looks up the six children in a fixed order. The first absent ID stops the
 * lookups and is reported by resource name in a NullPointerException. The root is a LinearLayout,
 * and getRoot returns it unchanged.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;
import kz.evtedor.tele2.ui.widgets.PacketSourceView;

public final class FragmentReceivedResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Found by ID below the root, so it is a different object from the one getRoot() returns.
   */
  @NonNull
  public final LinearLayout receivedResContentView;

  @NonNull
  public final PacketSourceView receivedResource;

  @NonNull
  public final TextView receivedResourceTitleTv;

  /**
   * Exposed as a nested LayoutShimmerReceivedResourcesBinding, so callers reach the views inside
   * the include through it rather than through this class.
   */
  @NonNull
  public final LayoutShimmerReceivedResourcesBinding shimmerLayout;

  @NonNull
  public final TextView showHistoryTv;

  private FragmentReceivedResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerView, @NonNull LinearLayout receivedResContentView,
      @NonNull PacketSourceView receivedResource, @NonNull TextView receivedResourceTitleTv,
      @NonNull LayoutShimmerReceivedResourcesBinding shimmerLayout,
      @NonNull TextView showHistoryTv) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.receivedResContentView = receivedResContentView;
    this.receivedResource = receivedResource;
    this.receivedResourceTitleTv = receivedResourceTitleTv;
    this.shimmerLayout = shimmerLayout;
    this.showHistoryTv = showHistoryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivedResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivedResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the layout root is returned; it is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_received_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivedResourcesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.receivedResContentView;
      LinearLayout receivedResContentView = ViewBindings.findChildViewById(rootView, id);
      if (receivedResContentView == null) {
        break missingId;
      }

      id = R.id.receivedResource;
      PacketSourceView receivedResource = ViewBindings.findChildViewById(rootView, id);
      if (receivedResource == null) {
        break missingId;
      }

      id = R.id.receivedResourceTitleTv;
      TextView receivedResourceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (receivedResourceTitleTv == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The include is located as a plain View and then wrapped; a missing include reports
      // R.id.shimmerLayout, not an ID from inside it.
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // Made before showHistoryTv is checked; if showHistoryTv is absent, this binding is dropped
      // and the thrown message names showHistoryTv.
      LayoutShimmerReceivedResourcesBinding binding_shimmerLayout = LayoutShimmerReceivedResourcesBinding.bind(shimmerLayout);

      id = R.id.showHistoryTv;
      TextView showHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryTv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here.
      return new FragmentReceivedResourcesBinding((LinearLayout) rootView, headerView,
          receivedResContentView, receivedResource, receivedResourceTitleTv,
          binding_shimmerLayout, showHistoryTv);
    }
    // Example: if both receivedResource and showHistoryTv were missing, the break at
    // receivedResource leaves id equal to R.id.receivedResource, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
