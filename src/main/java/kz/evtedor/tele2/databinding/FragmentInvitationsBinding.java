/*
 * Gives typed, ready-to-use references to the views of the invitations fragment layout. The
 * inflate overloads build the layout from its resource and pass the root to bind. bind can also be
 * called alone on a view that is already inflated. It looks up each required child once, in a
 * fixed order, and builds the immutable binding. If a child is absent it throws instead, so every
 * public field is non-null on any instance that exists.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentInvitationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView invitationsRecyclerView;

  /**
   * Wraps the included shimmer layout in its own binding, so the views inside it are reached
   * through this field and not by id.
   */
  @NonNull
  public final LayoutShimmerInvitationsListBinding invitationsShimmer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentInvitationsBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull RecyclerView invitationsRecyclerView,
      @NonNull LayoutShimmerInvitationsListBinding invitationsShimmer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.invitationsRecyclerView = invitationsRecyclerView;
    this.invitationsShimmer = invitationsShimmer;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching: the parent only supplies layout params here,
    // and the view is added by hand below. A null parent with attachToParent true makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that was not found.
    // Because the lookups run in order, only the first absent view is reported.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.invitationsRecyclerView;
      RecyclerView invitationsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invitationsRecyclerView == null) {
        break missingId;
      }

      id = R.id.invitationsShimmer;
      View invitationsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (invitationsShimmer == null) {
        break missingId;
      }
      // The nested bind resolves its own children and can throw for its own missing ids before the
      // lookups below it run.
      LayoutShimmerInvitationsListBinding binding_invitationsShimmer = LayoutShimmerInvitationsListBinding.bind(invitationsShimmer);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentInvitationsBinding((LinearLayout) rootView, headerView,
          invitationsRecyclerView, binding_invitationsShimmer, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
