/*
 * Binds the fragment_mfs_main_page layout, whose root is a SwipeRefreshLayout holding a
 * NestedScrollView, a ComposeView and a RecyclerView. bind looks up the three children by id in
 * that order and fails with a NullPointerException naming the first id that is missing. The swipe
 * refresh field is not looked up at all: it is the root itself, so the same object is reachable
 * through getRoot and through mfsMainPageSwipeRefresh.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentMfsMainPageBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NestedScrollView mfsMainPageComposeNestedScrollView;

  @NonNull
  public final ComposeView mfsMainPageComposeView;

  @NonNull
  public final RecyclerView mfsMainPageRecycler;

  /**
   * Always the same object as rootView, so calls through either reference act on one
   * SwipeRefreshLayout.
   */
  @NonNull
  public final SwipeRefreshLayout mfsMainPageSwipeRefresh;

  private FragmentMfsMainPageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NestedScrollView mfsMainPageComposeNestedScrollView,
      @NonNull ComposeView mfsMainPageComposeView, @NonNull RecyclerView mfsMainPageRecycler,
      @NonNull SwipeRefreshLayout mfsMainPageSwipeRefresh) {
    this.rootView = rootView;
    this.mfsMainPageComposeNestedScrollView = mfsMainPageComposeNestedScrollView;
    this.mfsMainPageComposeView = mfsMainPageComposeView;
    this.mfsMainPageRecycler = mfsMainPageRecycler;
    this.mfsMainPageSwipeRefresh = mfsMainPageSwipeRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMfsMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMfsMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the SwipeRefreshLayout root rather than the parent.
    // Adding the view to the parent happens only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mfs_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMfsMainPageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the failing id. With the scroll view
    // present but the compose view missing, id is mfs_main_page_compose_view, and the recycler is
    // not searched.
    missingId: {
      id = R.id.mfs_main_page_compose_nested_scroll_view;
      NestedScrollView mfsMainPageComposeNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mfsMainPageComposeNestedScrollView == null) {
        break missingId;
      }

      id = R.id.mfs_main_page_compose_view;
      ComposeView mfsMainPageComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mfsMainPageComposeView == null) {
        break missingId;
      }

      id = R.id.mfs_main_page_recycler;
      RecyclerView mfsMainPageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (mfsMainPageRecycler == null) {
        break missingId;
      }

      // Taken from the root by cast instead of an id search, so this step cannot break out of the
      // block. It throws ClassCastException instead if the root is not a SwipeRefreshLayout.
      SwipeRefreshLayout mfsMainPageSwipeRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMfsMainPageBinding((SwipeRefreshLayout) rootView,
          mfsMainPageComposeNestedScrollView, mfsMainPageComposeView, mfsMainPageRecycler,
          mfsMainPageSwipeRefresh);
    }
    // Only a missing child id can reach here, since the root is never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
