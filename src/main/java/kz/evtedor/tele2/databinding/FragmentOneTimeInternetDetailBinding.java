/*
 * Binds the fragment_one_time_internet_detail layout: eight plain child views plus one nested
 * binding for the view under R.id.shimmerLayout, all under a RelativeLayout root. inflate builds
 * the tree and calls bind. bind resolves the ids in declaration order and stops at the first
 * missing one with a NullPointerException naming it. The root and contentView are both
 * RelativeLayouts but never the same reference, because contentView is found among the root's
 * descendants.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;
import kz.evtedor.tele2.ui.widgets.PacketSourceView;

public final class FragmentOneTimeInternetDetailBinding implements ViewBinding {
  /**
   * Distinct from contentView: this is the inflated root, while contentView is a descendant found
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView packageDescriptionView;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final PacketSourceView packetResourceView;

  /**
   * A nested binding built from the view under R.id.shimmerLayout, not a plain view.
   */
  @NonNull
  public final LayoutShimmerOneTimeInternetDetailBinding shimmerLayout;

  @NonNull
  public final AppCompatButton showInternetPackages;

  private FragmentOneTimeInternetDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentView, @NonNull HeaderView headerView,
      @NonNull AppCompatImageView iconIv, @NonNull TextView infoTitle,
      @NonNull TextView packageDescriptionView, @NonNull TextView packageTitle,
      @NonNull PacketSourceView packetResourceView,
      @NonNull LayoutShimmerOneTimeInternetDetailBinding shimmerLayout,
      @NonNull AppCompatButton showInternetPackages) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.headerView = headerView;
    this.iconIv = iconIv;
    this.infoTitle = infoTitle;
    this.packageDescriptionView = packageDescriptionView;
    this.packageTitle = packageTitle;
    this.packetResourceView = packetResourceView;
    this.shimmerLayout = shimmerLayout;
    this.showInternetPackages = showInternetPackages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneTimeInternetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneTimeInternetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params, but attachment is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_one_time_internet_detail, parent, false);
    // A true attachToParent with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneTimeInternetDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break skips the return and lands on the throw with id holding the lookup that failed.
    missingId: {
      id = R.id.contentView;
      // Searched only below the root, so this can match a nested RelativeLayout but never the root
      // itself.
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.packageDescriptionView;
      TextView packageDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (packageDescriptionView == null) {
        break missingId;
      }

      id = R.id.packageTitle;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      id = R.id.packetResourceView;
      // The assignment casts to PacketSourceView, so a different view class under this id raises a
      // ClassCastException instead of the missing-view error.
      PacketSourceView packetResourceView = ViewBindings.findChildViewById(rootView, id);
      if (packetResourceView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }
      // The nested bind runs before showInternetPackages is looked up, so if it throws, a missing
      // showInternetPackages is never reported.
      LayoutShimmerOneTimeInternetDetailBinding binding_shimmerLayout = LayoutShimmerOneTimeInternetDetailBinding.bind(shimmerLayout);

      id = R.id.showInternetPackages;
      AppCompatButton showInternetPackages = ViewBindings.findChildViewById(rootView, id);
      if (showInternetPackages == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast fails after all nine lookups
      // succeeded.
      return new FragmentOneTimeInternetDetailBinding((RelativeLayout) rootView, contentView,
          headerView, iconIv, infoTitle, packageDescriptionView, packageTitle, packetResourceView,
          binding_shimmerLayout, showInternetPackages);
    }
    // For example, with headerView absent, id still holds R.id.headerView, and the message ends in
    // id/headerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
