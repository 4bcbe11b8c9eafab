/*
 * Binds the fragment_reward_unavailable layout, a ConstraintLayout root with a banner, info icon,
 * header, title, subtitle, toolbar and a connect button. The inflate overloads create the root
 * detached, attach it to parent only on request, and hand it to bind. bind resolves all seven
 * children by id, stopping at the first one not found and throwing with its resource name; the
 * private constructor is reached only from bind, so every child field of a binding is non-null.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.promotion.R;

public final class FragmentRewardUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentRewardsUnavailableBanner;

  @NonNull
  public final Button fragmentRewardsUnavailableConnectButton;

  @NonNull
  public final TextView fragmentRewardsUnavailableHeader;

  @NonNull
  public final AppCompatImageView fragmentRewardsUnavailableInfoIcon;

  @NonNull
  public final TextView fragmentRewardsUnavailableSubtitle;

  @NonNull
  public final TextView fragmentRewardsUnavailableTitle;

  @NonNull
  public final Toolbar fragmentRewardsUnavailableToolbar;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentRewardUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentRewardsUnavailableBanner,
      @NonNull Button fragmentRewardsUnavailableConnectButton,
      @NonNull TextView fragmentRewardsUnavailableHeader,
      @NonNull AppCompatImageView fragmentRewardsUnavailableInfoIcon,
      @NonNull TextView fragmentRewardsUnavailableSubtitle,
      @NonNull TextView fragmentRewardsUnavailableTitle,
      @NonNull Toolbar fragmentRewardsUnavailableToolbar) {
    this.rootView = rootView;
    this.fragmentRewardsUnavailableBanner = fragmentRewardsUnavailableBanner;
    this.fragmentRewardsUnavailableConnectButton = fragmentRewardsUnavailableConnectButton;
    this.fragmentRewardsUnavailableHeader = fragmentRewardsUnavailableHeader;
    this.fragmentRewardsUnavailableInfoIcon = fragmentRewardsUnavailableInfoIcon;
    this.fragmentRewardsUnavailableSubtitle = fragmentRewardsUnavailableSubtitle;
    this.fragmentRewardsUnavailableTitle = fragmentRewardsUnavailableTitle;
    this.fragmentRewardsUnavailableToolbar = fragmentRewardsUnavailableToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the root detached; parent, if any, only shapes its layout params here.
    View root = inflater.inflate(R.layout.fragment_reward_unavailable, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, where parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order follows the fields: banner, connect button, header, info icon, subtitle, title,
   * toolbar. With the header and toolbar both absent, the block exits at the header and the
   * toolbar is never searched.
   */
  @NonNull
  public static FragmentRewardUnavailableBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.fragment_rewards_unavailable_banner;
      AppCompatImageView fragmentRewardsUnavailableBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardsUnavailableBanner == null) {
        break missingId;
      }

      id = R.id.fragment_rewards_unavailable_connect_button;
      // A view with this id that is not a Button makes this assignment throw ClassCastException
      // rather than reach the null check.
      Button fragmentRewardsUnavailableConnectButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardsUnavailableConnectButton == null) {
        break missingId;
      }

      id = R.id.fragment_rewards_unavailable_header;
      TextView fragmentRewardsUnavailableHeader = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardsUnavailableHeader == null) {
        break missingId;
      }

      id = R.id.fragment_rewards_unavailable_info_icon;
      AppCompatImageView fragmentRewardsUnavailableInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardsUnavailableInfoIcon == null) {
        break missingId;
      }

      id = R.id.fragment_rewards_unavailable_subtitle;
      TextView fragmentRewardsUnavailableSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardsUnavailableSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_rewards_unavailable_title;
      TextView fragmentRewardsUnavailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardsUnavailableTitle == null) {
        break missingId;
      }

      id = R.id.fragment_rewards_unavailable_toolbar;
      Toolbar fragmentRewardsUnavailableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardsUnavailableToolbar == null) {
        break missingId;
      }

      // The root cast comes last, after all seven children were found.
      return new FragmentRewardUnavailableBinding((ConstraintLayout) rootView,
          fragmentRewardsUnavailableBanner, fragmentRewardsUnavailableConnectButton,
          fragmentRewardsUnavailableHeader, fragmentRewardsUnavailableInfoIcon,
          fragmentRewardsUnavailableSubtitle, fragmentRewardsUnavailableTitle,
          fragmentRewardsUnavailableToolbar);
    }
    // For a missing connect button this gives
    // kz.lanvifen.promotion:id/fragment_rewards_unavailable_connect_button.
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message is the fixed prefix followed by the full resource name, so it names
    // exactly one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
