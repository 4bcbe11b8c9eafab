/*
 * Binds fragment_tariff_condition, a LinearLayout root holding a header and a RecyclerView for the
 * condition list. inflate creates the tree and hands its root to bind. bind requires both ids to
 * resolve before it builds the immutable binding.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

@SuppressWarnings("all")
public final class FragmentTariffConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.conditionsRecyclerView; this binding does not configure the list, so any adapter
   * or layout manager has to be set by the caller.
   */
  @NonNull
  public final RecyclerView conditionsRecyclerView;

  @NonNull
  public final HeaderView headerView;

  private FragmentTariffConditionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView conditionsRecyclerView, @NonNull HeaderView headerView) {
    this.rootView = rootView;
    this.conditionsRecyclerView = conditionsRecyclerView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with parent's layout params but not attached; addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_tariff_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffConditionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The list is checked before the header. If the list exists but the header does not, id holds
    // R.id.headerView at the break, and that name goes into the exception.
    missingId: {
      id = R.id.conditionsRecyclerView;
      RecyclerView conditionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conditionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new FragmentTariffConditionBinding((LinearLayout) rootView, conditionsRecyclerView,
          headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
