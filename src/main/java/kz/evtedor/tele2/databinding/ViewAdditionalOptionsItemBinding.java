/*
 * Binds one additional-options item: a RelativeLayout root with an icon ImageView, a title
 * TextView and a subtitle TextView. The inflate overloads inflate the item layout and hand the
 * root to bind, which finds the three children and returns a holder. Callers then fill the icon
 * and texts through public fields rather than repeated lookups. If any child is absent, bind
 * throws an exception carrying the resource name of the first one it failed to find.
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

public final class ViewAdditionalOptionsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewAdditionalOptionsItemIconIv;

  @NonNull
  public final TextView viewAdditionalOptionsItemSubtitle;

  @NonNull
  public final TextView viewAdditionalOptionsItemTitle;

  private ViewAdditionalOptionsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewAdditionalOptionsItemIconIv,
      @NonNull TextView viewAdditionalOptionsItemSubtitle,
      @NonNull TextView viewAdditionalOptionsItemTitle) {
    this.rootView = rootView;
    this.viewAdditionalOptionsItemIconIv = viewAdditionalOptionsItemIconIv;
    this.viewAdditionalOptionsItemSubtitle = viewAdditionalOptionsItemSubtitle;
    this.viewAdditionalOptionsItemTitle = viewAdditionalOptionsItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdditionalOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes no parent and no attach flag, leaving the returned root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdditionalOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach because an attaching call returns parent instead of the
    // new root. Calling addView separately keeps the holder wrapping the inflated root either way.
    View root = inflater.inflate(R.layout.view_additional_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdditionalOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go icon, subtitle, title. For example, a layout missing subtitle and title reports
    // only the subtitle id.
    missingId: {
      ImageView viewAdditionalOptionsItemIconIv = ViewBindings.findChildViewById(rootView, R.id.view_additional_options_item_iconIv);
      if (viewAdditionalOptionsItemIconIv == null) {
        id = R.id.view_additional_options_item_iconIv;
        break missingId;
      }
      TextView viewAdditionalOptionsItemSubtitle = ViewBindings.findChildViewById(rootView, R.id.view_additional_options_item_subtitle);
      if (viewAdditionalOptionsItemSubtitle == null) {
        id = R.id.view_additional_options_item_subtitle;
        break missingId;
      }
      TextView viewAdditionalOptionsItemTitle = ViewBindings.findChildViewById(rootView, R.id.view_additional_options_item_title);
      if (viewAdditionalOptionsItemTitle == null) {
        id = R.id.view_additional_options_item_title;
        break missingId;
      }
      return new ViewAdditionalOptionsItemBinding((RelativeLayout) rootView,
          viewAdditionalOptionsItemIconIv, viewAdditionalOptionsItemSubtitle,
          viewAdditionalOptionsItemTitle);
    }
    // The message names the view by its resource name, and NullPointerException is what callers
    // see for a layout that lacks a required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
