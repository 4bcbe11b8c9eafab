/*
 * Gives typed access to the adapter_give_resource_drop_down_hint item layout, which holds two
 * parallel pairs of views under a root RelativeLayout: costTextView with itemViewGroup, and
 * lastCostTextView with lastItemViewGroup. bind looks up the four IDs in that order and throws a
 * NullPointerException naming the first one absent. For instance, if only lastItemViewGroup is
 * missing, the three earlier lookups succeed and the message names lastItemViewGroup. Callers use
 * inflate to build the tree or bind on an existing one.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterGiveResourceDropDownHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView costTextView;

  @NonNull
  public final RelativeLayout itemViewGroup;

  /**
   * Counterpart of costTextView under its own ID. The two are looked up separately and both are
   * required.
   */
  @NonNull
  public final TextView lastCostTextView;

  @NonNull
  public final RelativeLayout lastItemViewGroup;

  private AdapterGiveResourceDropDownHintBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView costTextView, @NonNull RelativeLayout itemViewGroup,
      @NonNull TextView lastCostTextView, @NonNull RelativeLayout lastItemViewGroup) {
    this.rootView = rootView;
    this.costTextView = costTextView;
    this.itemViewGroup = itemViewGroup;
    this.lastCostTextView = lastCostTextView;
    this.lastItemViewGroup = lastItemViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGiveResourceDropDownHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGiveResourceDropDownHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done on the next line when asked for, and a
    // null parent there would throw.
    View root = inflater.inflate(R.layout.adapter_give_resource_drop_down_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGiveResourceDropDownHintBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      TextView costTextView = ViewBindings.findChildViewById(rootView, R.id.costTextView);
      if (costTextView == null) {
        id = R.id.costTextView;
        break missingId;
      }
      RelativeLayout itemViewGroup = ViewBindings.findChildViewById(rootView, R.id.itemViewGroup);
      if (itemViewGroup == null) {
        id = R.id.itemViewGroup;
        break missingId;
      }
      TextView lastCostTextView = ViewBindings.findChildViewById(rootView, R.id.lastCostTextView);
      if (lastCostTextView == null) {
        id = R.id.lastCostTextView;
        break missingId;
      }
      // This is the last lookup; passing it means every required child exists and the instance can
      // be built.
      RelativeLayout lastItemViewGroup = ViewBindings.findChildViewById(rootView, R.id.lastItemViewGroup);
      if (lastItemViewGroup == null) {
        id = R.id.lastItemViewGroup;
        break missingId;
      }
      return new AdapterGiveResourceDropDownHintBinding((RelativeLayout) rootView, costTextView,
          itemViewGroup, lastCostTextView, lastItemViewGroup);
    }
    // id always holds the ID from the check that broke out of the block, since each break assigns
    // it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
