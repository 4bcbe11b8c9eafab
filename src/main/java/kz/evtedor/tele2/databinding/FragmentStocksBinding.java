/*
 * Inflates or wraps the fragment_stocks layout and keeps typed, final references to its header,
 * view pager and tab layout. inflate builds the view tree and passes its root to bind. bind can
 * also be called on a root that already exists; it looks up each child id in a fixed order and
 * throws on the first one it cannot find. getRoot returns the same view that was bound.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

@SuppressWarnings("all")
public final class FragmentStocksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ViewPager2 stocksViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentStocksBinding(@NonNull LinearLayout rootView, @NonNull HeaderView headerView,
      @NonNull ViewPager2 stocksViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.stocksViewPager = stocksViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always false for attaching, so parent only supplies layout params
   * for the root. The explicit addView then attaches it only on request, which requires parent to
   * be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStocksBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block without reaching the return. For example, if headerView and
    // stocksViewPager are found but tabLayout is not, id still holds R.id.tabLayout when the throw
    // below runs.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.stocksViewPager;
      ViewPager2 stocksViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stocksViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of building the binding.
      return new FragmentStocksBinding((LinearLayout) rootView, headerView, stocksViewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
