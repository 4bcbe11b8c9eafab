/*
 * Binds the fragment_autocomplete_my_cards layout: two buttons, a header, an empty-state
 * container, a list, a refresh wrapper and an included shimmer block. Both inflate paths end in
 * bind, which looks up the seven children one by one. The shimmer child is turned into a nested
 * LayoutShimmerAutopayBinding before the outer binding is built. The first failed lookup stops the
 * whole process with a NullPointerException that names the resource, so a returned binding has
 * every field filled.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentAutocompleteMyCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addCardBtn;

  @NonNull
  public final AppCompatButton addNewCardBtn;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RelativeLayout noCardsRl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a raw View, so callers reach the shimmer layout's own
   * children through it.
   */
  @NonNull
  public final LayoutShimmerAutopayBinding shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentAutocompleteMyCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addCardBtn, @NonNull AppCompatButton addNewCardBtn,
      @NonNull HeaderView headerView, @NonNull RelativeLayout noCardsRl,
      @NonNull RecyclerView recyclerView, @NonNull LayoutShimmerAutopayBinding shimmerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.addNewCardBtn = addNewCardBtn;
    this.headerView = headerView;
    this.noCardsRl = noCardsRl;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutocompleteMyCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, producing a detached root whose layout params are not set
    // by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutocompleteMyCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root is added to parent at most once, by the
    // check that follows.
    View root = inflater.inflate(R.layout.fragment_autocomplete_my_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutocompleteMyCardsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block makes every null check share one exit. The ID assigned just before the
    // failing lookup is the one reported after the block.
    missingId: {
      id = R.id.addCardBtn;
      AppCompatButton addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.addNewCardBtn;
      AppCompatButton addNewCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addNewCardBtn == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.noCardsRl;
      RelativeLayout noCardsRl = ViewBindings.findChildViewById(rootView, id);
      if (noCardsRl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Looked up as a plain View because it is an included layout; its typed wrapper is created
      // on the next line.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // Binding the nested layout here means a missing inner shimmer view fails now, during this
      // bind, rather than later.
      LayoutShimmerAutopayBinding binding_shimmerView = LayoutShimmerAutopayBinding.bind(shimmerView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new FragmentAutocompleteMyCardsBinding((RelativeLayout) rootView, addCardBtn,
          addNewCardBtn, headerView, noCardsRl, recyclerView, binding_shimmerView,
          swipeRefreshLayout);
    }
    // Runs only after a break, when id names the first view that was missing. For example, if
    // recyclerView is absent, the message ends in "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
