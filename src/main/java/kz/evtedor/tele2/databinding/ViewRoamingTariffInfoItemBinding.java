/*
 * Binds the view_roaming_tariff_info_item layout: a LinearLayout root with three TextViews,
 * costTv, nameTv and postTv. Both inflate overloads inflate the layout and pass it to bind. bind
 * resolves the three children by ID and returns a binding with all fields set, or throws naming
 * the first ID not found.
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

public final class ViewRoamingTariffInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView postTv;

  /**
   * All three text arguments are TextViews, so a changed order would still compile. bind passes
   * them in field order: cost, name, post.
   */
  private ViewRoamingTariffInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView costTv,
      @NonNull TextView nameTv, @NonNull TextView postTv) {
    this.rootView = rootView;
    this.costTv = costTv;
    this.nameTv = nameTv;
    this.postTv = postTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoamingTariffInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoamingTariffInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params. Attaching is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_roaming_tariff_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoamingTariffInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it on the missing view. For example,
    // if only postTv is absent, costTv and nameTv resolve, id ends as R.id.postTv, and the
    // exception names that entry.
    missingId: {
      id = R.id.costTv;
      TextView costTv = ViewBindings.findChildViewById(rootView, id);
      if (costTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.postTv;
      TextView postTv = ViewBindings.findChildViewById(rootView, id);
      if (postTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewRoamingTariffInfoItemBinding((LinearLayout) rootView, costTv, nameTv, postTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
