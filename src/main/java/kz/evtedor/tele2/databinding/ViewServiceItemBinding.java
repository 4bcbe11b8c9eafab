/*
 * Binds the view_service_item layout: a RelativeLayout root with a badge TextView, primary and
 * secondary text TextViews, two AppCompatImageView icons and a LinearLayout. The inflate overloads
 * inflate the layout and delegate to bind, which locates all six children by ID. The binding is
 * built only when every child is present, so its public fields are non-null. Otherwise a
 * NullPointerException names the first missing ID.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView badgeView;

  @NonNull
  public final AppCompatImageView chevron3IconView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView primaryTextTv;

  @NonNull
  public final TextView secondaryTextTv;

  /**
   * Private, so bind is the only caller, and it passes the views in field order. badgeView,
   * primaryTextTv and secondaryTextTv share a type, as do chevron3IconView and iconIv, so a
   * reordering would compile and bind the wrong view.
   */
  private ViewServiceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView badgeView,
      @NonNull AppCompatImageView chevron3IconView, @NonNull AppCompatImageView iconIv,
      @NonNull LinearLayout linearLayout, @NonNull TextView primaryTextTv,
      @NonNull TextView secondaryTextTv) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.chevron3IconView = chevron3IconView;
    this.iconIv = iconIv;
    this.linearLayout = linearLayout;
    this.primaryTextTv = primaryTextTv;
    this.secondaryTextTv = secondaryTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-derived layout params
    // without attaching it. addView does the attaching and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from badgeView to secondaryTextTv and stop at the first null, with id holding
    // that view's ID. For instance, if iconIv and secondaryTextTv are both missing, the block
    // exits after badgeView and chevron3IconView resolve, and only iconIv is reported.
    missingId: {
      id = R.id.badgeView;
      TextView badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.chevron3IconView;
      AppCompatImageView chevron3IconView = ViewBindings.findChildViewById(rootView, id);
      if (chevron3IconView == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.primaryTextTv;
      TextView primaryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (primaryTextTv == null) {
        break missingId;
      }

      id = R.id.secondaryTextTv;
      TextView secondaryTextTv = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTextTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new ViewServiceItemBinding((RelativeLayout) rootView, badgeView, chevron3IconView,
          iconIv, linearLayout, primaryTextTv, secondaryTextTv);
    }
    // Runs only after a break. getResourceName turns the integer in id into its package:type/name
    // form, so the message points to the layout entry that lacks a view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
