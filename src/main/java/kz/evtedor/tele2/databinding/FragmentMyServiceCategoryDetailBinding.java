/*
 * Binds the service-category detail fragment layout. Under a LinearLayout root it holds a header,
 * a list, a country row with its name text, an included empty-list layout, a shimmer frame and a
 * refresh layout. inflate creates the view tree and calls bind. bind finds each child in a fixed
 * order and wraps the included layout in its own binding. The first id it cannot find ends binding
 * with a NullPointerException naming it, so all fields are set whenever an instance exists.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentMyServiceCategoryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView categoryDetailHeaderView;

  @NonNull
  public final RecyclerView categoryDetailRecycler;

  @NonNull
  public final TextView countryNameTv;

  @NonNull
  public final RelativeLayout countryView;

  /**
   * Nested binding over the included empty-list layout, giving typed access to its inner views
   * through this field.
   */
  @NonNull
  public final LayoutEmptyListBinding emptyLayout;

  @NonNull
  public final FrameLayout shimmerFrame;

  /**
   * Unlike the detailing layout, this refresh layout is a child found by id, not the root.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentMyServiceCategoryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView categoryDetailHeaderView, @NonNull RecyclerView categoryDetailRecycler,
      @NonNull TextView countryNameTv, @NonNull RelativeLayout countryView,
      @NonNull LayoutEmptyListBinding emptyLayout, @NonNull FrameLayout shimmerFrame,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.categoryDetailHeaderView = categoryDetailHeaderView;
    this.categoryDetailRecycler = categoryDetailRecycler;
    this.countryNameTv = countryNameTv;
    this.countryView = countryView;
    this.emptyLayout = emptyLayout;
    this.shimmerFrame = shimmerFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyServiceCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyServiceCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; when attachToParent is true it must
    // be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_service_category_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyServiceCategoryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow field order, and each one sets id first, so a missing view is reported by the
    // id of the first failed step.
    missingId: {
      id = R.id.categoryDetailHeaderView;
      HeaderView categoryDetailHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailHeaderView == null) {
        break missingId;
      }

      id = R.id.categoryDetailRecycler;
      RecyclerView categoryDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (categoryDetailRecycler == null) {
        break missingId;
      }

      id = R.id.countryNameTv;
      TextView countryNameTv = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTv == null) {
        break missingId;
      }

      id = R.id.countryView;
      RelativeLayout countryView = ViewBindings.findChildViewById(rootView, id);
      if (countryView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested bind checks its own children and may throw for them before shimmerFrame and
      // swipeRefreshLayout are looked up.
      LayoutEmptyListBinding binding_emptyLayout = LayoutEmptyListBinding.bind(emptyLayout);

      id = R.id.shimmerFrame;
      FrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; a different root type causes a
      // ClassCastException.
      return new FragmentMyServiceCategoryDetailBinding((LinearLayout) rootView,
          categoryDetailHeaderView, categoryDetailRecycler, countryNameTv, countryView,
          binding_emptyLayout, shimmerFrame, swipeRefreshLayout);
    }
    // Converts id into a resource name like package:id/countryView so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
