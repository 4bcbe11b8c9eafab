/*
 * Binds the fragment_autopay layout: two buttons, a header, an empty-state container, a list, a
 * subtitle, a refresh wrapper and an included shimmer block. The flow is inflate, then bind, then
 * the private constructor. bind resolves the eight children in a fixed order and wraps the shimmer
 * view in a nested LayoutShimmerAutopayBinding before going on. The first absent view ends the
 * process with a NullPointerException naming that resource, so a returned binding never has a null
 * field.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentAutopayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton addCardBtn;

  @NonNull
  public final AppCompatButton addFirstBtn;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RelativeLayout noAutoPaysRl;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included shimmer layout, built with the same class that the
   * autocomplete cards screen uses.
   */
  @NonNull
  public final LayoutShimmerAutopayBinding shimmerView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so instances come only through bind, which guarantees that every argument was found.
   */
  private FragmentAutopayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton addCardBtn, @NonNull AppCompatButton addFirstBtn,
      @NonNull HeaderView headerView, @NonNull RelativeLayout noAutoPaysRl,
      @NonNull RecyclerView recyclerView, @NonNull LayoutShimmerAutopayBinding shimmerView,
      @NonNull TextView subTitleTv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addCardBtn = addCardBtn;
    this.addFirstBtn = addFirstBtn;
    this.headerView = headerView;
    this.noAutoPaysRl = noAutoPaysRl;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.subTitleTv = subTitleTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutopayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding below keeps one code path for both values of
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_autopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the eight null checks jump to the shared error path. id always
    // holds the ID that was being looked up at that moment.
    missingId: {
      id = R.id.addCardBtn;
      AppCompatButton addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.addFirstBtn;
      AppCompatButton addFirstBtn = ViewBindings.findChildViewById(rootView, id);
      if (addFirstBtn == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.noAutoPaysRl;
      RelativeLayout noAutoPaysRl = ViewBindings.findChildViewById(rootView, id);
      if (noAutoPaysRl == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Found as a plain View because it comes from an included layout; its typed binding is
      // created next.
      View shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }
      // The nested bind checks the shimmer layout's own children, so a problem inside it fails
      // during this call.
      LayoutShimmerAutopayBinding binding_shimmerView = LayoutShimmerAutopayBinding.bind(shimmerView);

      id = R.id.subTitleTv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root must be a RelativeLayout for the
      // cast, or a ClassCastException is thrown.
      return new FragmentAutopayBinding((RelativeLayout) rootView, addCardBtn, addFirstBtn,
          headerView, noAutoPaysRl, recyclerView, binding_shimmerView, subTitleTv,
          swipeRefreshLayout);
    }
    // Only the first missing view is reported. For example, if both subTitleTv and
    // swipeRefreshLayout are absent, the message names subTitleTv, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
