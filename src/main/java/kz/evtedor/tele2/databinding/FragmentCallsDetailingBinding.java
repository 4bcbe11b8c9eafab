/*
 * Gives typed access to the header, tab strip and pager of R.layout.fragment_calls_detailing. The
 * inflate methods create the tree and bind resolves three child views by id. bind returns an
 * instance only when all three exist and otherwise throws NullPointerException naming the missing
 * id.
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

/**
 * Представление макета экрана.
 */
public final class FragmentCallsDetailingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so the layout's root must be of that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The pager widget found under the root. This class only stores the reference and does not
   * connect it to tabLayout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private FragmentCallsDetailingBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallsDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallsDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_calls_detailing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallsDetailingBinding bind(@NonNull View rootView) {
    int id;
    // Order is headerView, tabLayout, viewPager. If tabLayout and viewPager are both missing, the
    // message names tabLayout.
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view.
      return new FragmentCallsDetailingBinding((LinearLayout) rootView, headerView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value from the failed lookup, so the message names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
