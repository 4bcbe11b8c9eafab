/*
 * Binds the fragment_participants_list layout: two text views, a plain View, a RecyclerView, a
 * FrameLayout and a SwipeRefreshLayout under a RelativeLayout root. Both inflate overloads build
 * the tree and pass the root to bind. bind checks the six ids in order and throws a
 * NullPointerException naming the first one absent. Snake-case ids such as
 * R.id.fragment_participants_list_invite_button map to camel-case fields, so a search for one
 * spelling misses the other.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

/**
 * All six views are resolved once in bind and held in final fields for the binding's lifetime.
 */
public final class FragmentParticipantsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentParticipantsListDeleteGroupButton;

  /**
   * Declared as a plain View, so any view class under this id passes without a cast failure.
   */
  @NonNull
  public final View fragmentParticipantsListDelimeter;

  @NonNull
  public final TextView fragmentParticipantsListInviteButton;

  @NonNull
  public final RecyclerView participantsRecyclerView;

  @NonNull
  public final FrameLayout shimmerParticipants;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutParticipants;

  private FragmentParticipantsListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentParticipantsListDeleteGroupButton,
      @NonNull View fragmentParticipantsListDelimeter,
      @NonNull TextView fragmentParticipantsListInviteButton,
      @NonNull RecyclerView participantsRecyclerView, @NonNull FrameLayout shimmerParticipants,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutParticipants) {
    this.rootView = rootView;
    this.fragmentParticipantsListDeleteGroupButton = fragmentParticipantsListDeleteGroupButton;
    this.fragmentParticipantsListDelimeter = fragmentParticipantsListDelimeter;
    this.fragmentParticipantsListInviteButton = fragmentParticipantsListInviteButton;
    this.participantsRecyclerView = participantsRecyclerView;
    this.shimmerParticipants = shimmerParticipants;
    this.swipeRefreshLayoutParticipants = swipeRefreshLayoutParticipants;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParticipantsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_participants_list, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParticipantsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block to the throw, carrying the failed id in id.
    missingId: {
      id = R.id.fragment_participants_list_delete_group_button;
      // The assignment casts to TextView, so the view under this id must be a TextView or a
      // subclass of it.
      TextView fragmentParticipantsListDeleteGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParticipantsListDeleteGroupButton == null) {
        break missingId;
      }

      id = R.id.fragment_participants_list_delimeter;
      // This lookup can fail only if the id is absent, never on type, since any view is accepted.
      View fragmentParticipantsListDelimeter = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParticipantsListDelimeter == null) {
        break missingId;
      }

      id = R.id.fragment_participants_list_invite_button;
      TextView fragmentParticipantsListInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentParticipantsListInviteButton == null) {
        break missingId;
      }

      id = R.id.participantsRecyclerView;
      RecyclerView participantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (participantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerParticipants;
      FrameLayout shimmerParticipants = ViewBindings.findChildViewById(rootView, id);
      if (shimmerParticipants == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutParticipants;
      SwipeRefreshLayout swipeRefreshLayoutParticipants = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutParticipants == null) {
        break missingId;
      }

      // The cast demands a RelativeLayout root, checked only after every id has been found.
      return new FragmentParticipantsListBinding((RelativeLayout) rootView,
          fragmentParticipantsListDeleteGroupButton, fragmentParticipantsListDelimeter,
          fragmentParticipantsListInviteButton, participantsRecyclerView, shimmerParticipants,
          swipeRefreshLayoutParticipants);
    }
    // For example, if the invite button is missing, the message ends in
    // id/fragment_participants_list_invite_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
