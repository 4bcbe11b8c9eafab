/*
 * Binds the fragment_reward_available layout, a ConstraintLayout root holding a toolbar, titles,
 * icons, a nested scroll view and a RecyclerView, and hands callers typed references to all eight.
 * Both inflate overloads produce the root and pass it to bind, which looks up each child by id in
 * a fixed order. The private constructor is called only from bind after every lookup succeeds, so
 * each child field of a binding is non-null; otherwise bind throws naming the first id it could
 * not find.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.lanvifen.promotion.R;

public final class FragmentRewardAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView fragmentRewardAvailableBanner;

  @NonNull
  public final AppCompatImageView fragmentRewardAvailableInfoIcon;

  @NonNull
  public final NestedScrollView fragmentRewardAvailableNestedScroll;

  @NonNull
  public final TextView fragmentRewardAvailablePageTitle;

  @NonNull
  public final RecyclerView fragmentRewardAvailableRecyclerView;

  @NonNull
  public final TextView fragmentRewardAvailableSubTitle;

  @NonNull
  public final TextView fragmentRewardAvailableTitle;

  @NonNull
  public final Toolbar fragmentRewardAvailableToolbar;

  private FragmentRewardAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView fragmentRewardAvailableBanner,
      @NonNull AppCompatImageView fragmentRewardAvailableInfoIcon,
      @NonNull NestedScrollView fragmentRewardAvailableNestedScroll,
      @NonNull TextView fragmentRewardAvailablePageTitle,
      @NonNull RecyclerView fragmentRewardAvailableRecyclerView,
      @NonNull TextView fragmentRewardAvailableSubTitle,
      @NonNull TextView fragmentRewardAvailableTitle,
      @NonNull Toolbar fragmentRewardAvailableToolbar) {
    // All references arrive from bind, which has already checked each one for null.
    this.rootView = rootView;
    this.fragmentRewardAvailableBanner = fragmentRewardAvailableBanner;
    this.fragmentRewardAvailableInfoIcon = fragmentRewardAvailableInfoIcon;
    this.fragmentRewardAvailableNestedScroll = fragmentRewardAvailableNestedScroll;
    this.fragmentRewardAvailablePageTitle = fragmentRewardAvailablePageTitle;
    this.fragmentRewardAvailableRecyclerView = fragmentRewardAvailableRecyclerView;
    this.fragmentRewardAvailableSubTitle = fragmentRewardAvailableSubTitle;
    this.fragmentRewardAvailableTitle = fragmentRewardAvailableTitle;
    this.fragmentRewardAvailableToolbar = fragmentRewardAvailableToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own view; with attachToParent true a
    // non-null parent is then required.
    View root = inflater.inflate(R.layout.fragment_reward_available, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup reuses id, so a failure breaks out of the labelled block with id still naming the
   * view that was absent, and the views after it are not searched.
   */
  @NonNull
  public static FragmentRewardAvailableBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups run banner, info icon, nested scroll, page title, recycler view, subtitle, title,
    // toolbar; with both the info icon and the title absent, the block exits at the info icon and
    // only that id appears in the error.
    missingId: {
      id = R.id.fragment_reward_available_banner;
      // findChildViewById returns null when no view under rootView has this id; a view of another
      // type makes the typed assignment throw ClassCastException instead.
      AppCompatImageView fragmentRewardAvailableBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardAvailableBanner == null) {
        break missingId;
      }

      id = R.id.fragment_reward_available_info_icon;
      AppCompatImageView fragmentRewardAvailableInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardAvailableInfoIcon == null) {
        break missingId;
      }

      id = R.id.fragment_reward_available_nested_scroll;
      NestedScrollView fragmentRewardAvailableNestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardAvailableNestedScroll == null) {
        break missingId;
      }

      id = R.id.fragment_reward_available_page_title;
      TextView fragmentRewardAvailablePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardAvailablePageTitle == null) {
        break missingId;
      }

      id = R.id.fragment_reward_available_recycler_view;
      RecyclerView fragmentRewardAvailableRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardAvailableRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_reward_available_sub_title;
      TextView fragmentRewardAvailableSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardAvailableSubTitle == null) {
        break missingId;
      }

      id = R.id.fragment_reward_available_title;
      TextView fragmentRewardAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardAvailableTitle == null) {
        break missingId;
      }

      id = R.id.fragment_reward_available_toolbar;
      Toolbar fragmentRewardAvailableToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRewardAvailableToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the lookups, so a wrong root type
      // surfaces only once every child was found.
      return new FragmentRewardAvailableBinding((ConstraintLayout) rootView,
          fragmentRewardAvailableBanner, fragmentRewardAvailableInfoIcon,
          fragmentRewardAvailableNestedScroll, fragmentRewardAvailablePageTitle,
          fragmentRewardAvailableRecyclerView, fragmentRewardAvailableSubTitle,
          fragmentRewardAvailableTitle, fragmentRewardAvailableToolbar);
    }
    // getResourceName yields package:type/entry, e.g.
    // kz.lanvifen.promotion:id/fragment_reward_available_toolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name produced above, so the first missing view can be
    // identified from the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
