/*
 * Binds R.layout.fragment_settings, a ConstraintLayout holding a HeaderView, a ComposeView, a
 * RecyclerView, a SwipeRefreshLayout, a Barrier and an included shimmer block. inflate builds the
 * tree, bind resolves each child by id, and the included block is wrapped in its own
 * LayoutShimmerSettingsBinding rather than stored as a bare View. Any missing child ends bind with
 * a NullPointerException naming its resource.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ComposeView notificationsEnableAlert;

  /**
   * Holds the binding built from the view found under R.id.settingShimmer, not the view itself.
   */
  @NonNull
  public final LayoutShimmerSettingsBinding settingShimmer;

  @NonNull
  public final RecyclerView settingsRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Barrier topBarrier;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderView headerView, @NonNull ComposeView notificationsEnableAlert,
      @NonNull LayoutShimmerSettingsBinding settingShimmer, @NonNull RecyclerView settingsRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Barrier topBarrier) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.notificationsEnableAlert = notificationsEnableAlert;
    this.settingShimmer = settingShimmer;
    this.settingsRv = settingsRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBarrier = topBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.notificationsEnableAlert;
      ComposeView notificationsEnableAlert = ViewBindings.findChildViewById(rootView, id);
      if (notificationsEnableAlert == null) {
        break missingId;
      }

      id = R.id.settingShimmer;
      // Looked up as a plain View because it stands for an included block; the null check still
      // uses the missing-id path.
      View settingShimmer = ViewBindings.findChildViewById(rootView, id);
      if (settingShimmer == null) {
        break missingId;
      }
      // Any exception thrown inside LayoutShimmerSettingsBinding.bind passes straight out of this
      // method, bypassing the missing-id message, and id is not changed by that call.
      LayoutShimmerSettingsBinding binding_settingShimmer = LayoutShimmerSettingsBinding.bind(settingShimmer);

      id = R.id.settingsRv;
      RecyclerView settingsRv = ViewBindings.findChildViewById(rootView, id);
      if (settingsRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBarrier;
      // Barrier is a ConstraintLayout helper, yet it is required like the other children: if
      // absent, bind throws.
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((ConstraintLayout) rootView, headerView,
          notificationsEnableAlert, binding_settingShimmer, settingsRv, swipeRefreshLayout,
          topBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
