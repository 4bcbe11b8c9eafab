/*
 * Binds the fragment_roaming layout, whose RelativeLayout root holds a ShimmerFrameLayout, a
 * header, a RecyclerView, two RelativeLayout containers and an AppCompatButton. Callers get a
 * binding from inflate, which builds the tree from the layout resource and passes it to bind, or
 * from bind directly on an already inflated view. bind resolves the six children in declaration
 * order and throws on the first absent one, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentRoamingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShimmerFrameLayout bottomShimmer;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RelativeLayout infoView;

  @NonNull
  public final RecyclerView roamingRv;

  @NonNull
  public final RelativeLayout shimmerView;

  @NonNull
  public final AppCompatButton showServicesButtonView;

  private FragmentRoamingBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerFrameLayout bottomShimmer, @NonNull HeaderView headerView,
      @NonNull RelativeLayout infoView, @NonNull RecyclerView roamingRv,
      @NonNull RelativeLayout shimmerView, @NonNull AppCompatButton showServicesButtonView) {
    this.rootView = rootView;
    this.bottomShimmer = bottomShimmer;
    this.headerView = headerView;
    this.infoView = infoView;
    this.roamingRv = roamingRv;
    this.shimmerView = shimmerView;
    this.showServicesButtonView = showServicesButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the view is added only by the explicit addView below; that
    // call requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoamingBinding bind(@NonNull View rootView) {
    int id;
    // The order of these steps decides which ID is reported when several views are absent: with
    // both infoView and roamingRv gone, infoView is named because it is checked first.
    missingId: {
      id = R.id.bottomShimmer;
      ShimmerFrameLayout bottomShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bottomShimmer == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.infoView;
      // infoView and shimmerView are both RelativeLayout; findChildViewById takes its type from
      // the assignment, so a view of another class under this ID fails with ClassCastException.
      RelativeLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.roamingRv;
      RecyclerView roamingRv = ViewBindings.findChildViewById(rootView, id);
      if (roamingRv == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      RelativeLayout shimmerView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.showServicesButtonView;
      AppCompatButton showServicesButtonView = ViewBindings.findChildViewById(rootView, id);
      if (showServicesButtonView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout matches getRoot's return type.
      return new FragmentRoamingBinding((RelativeLayout) rootView, bottomShimmer, headerView,
          infoView, roamingRv, shimmerView, showServicesButtonView);
    }
    // Turns the numeric ID into a readable name such as "kz.evtedor.tele2:id/roamingRv" for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
