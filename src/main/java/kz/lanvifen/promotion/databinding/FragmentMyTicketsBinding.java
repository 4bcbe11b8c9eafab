/*
 * Binds the fragment_my_tickets layout to typed fields. inflate builds the layout and hands its
 * root to bind, which looks up each required view by id and builds the binding only when all four
 * are found. The root is cast to FrameLayout, so the layout's top element must be one. A missing
 * view makes bind throw NullPointerException naming that id, instead of returning a partly filled
 * binding.
 */
package kz.lanvifen.promotion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.lanvifen.promotion.R;

/** Typed handles to the views of the fragment_my_tickets layout. */
public final class FragmentMyTicketsBinding implements ViewBinding {
  /**
   * Holds the inflated top view; getRoot returns it, for example as a fragment's onCreateView
   * result.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar fragmentMyTicketsToolbar;

  @NonNull
  public final RecyclerView fragmentMyTicketsRecyclerView;

  @NonNull
  public final LinearLayout fragmentMyTicketsEmptyListLayout;

  @NonNull
  public final ProgressBar fragmentMyTicketsLoading;

  private FragmentMyTicketsBinding(@NonNull FrameLayout rootView, @NonNull Toolbar fragmentMyTicketsToolbar, @NonNull RecyclerView fragmentMyTicketsRecyclerView, @NonNull LinearLayout fragmentMyTicketsEmptyListLayout, @NonNull ProgressBar fragmentMyTicketsLoading) {
    this.rootView = rootView;
    this.fragmentMyTicketsToolbar = fragmentMyTicketsToolbar;
    this.fragmentMyTicketsRecyclerView = fragmentMyTicketsRecyclerView;
    this.fragmentMyTicketsEmptyListLayout = fragmentMyTicketsEmptyListLayout;
    this.fragmentMyTicketsLoading = fragmentMyTicketsLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards; the parent still
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTicketsBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names the one that was
    // missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only the path where
    // every view is found returns from inside.
    missingId: {
      id = R.id.fragment_my_tickets_toolbar;
      // findChildViewById searches the children of rootView, not rootView itself.
      Toolbar fragmentMyTicketsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_my_tickets_recycler_view;
      RecyclerView fragmentMyTicketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_my_tickets_empty_list_layout;
      LinearLayout fragmentMyTicketsEmptyListLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsEmptyListLayout == null) {
        break missingId;
      }

      id = R.id.fragment_my_tickets_loading;
      ProgressBar fragmentMyTicketsLoading = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMyTicketsLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentMyTicketsBinding((FrameLayout) rootView, fragmentMyTicketsToolbar, fragmentMyTicketsRecyclerView, fragmentMyTicketsEmptyListLayout, fragmentMyTicketsLoading);
    }
    // Turns the numeric id into its resource name, e.g. a missing loading bar gives "Missing
    // required view with ID: kz.lanvifen.promotion:id/fragment_my_tickets_loading".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
