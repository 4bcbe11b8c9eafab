/*
 * Binds the give-resources screen: a LinearLayout root holding a ViewPager2, a HeaderView and a
 * TabLayout. inflate creates the tree and passes its root to bind. bind resolves
 * giveResourcesViewPager, headerView and tabLayout in that order. The first one missing causes a
 * NullPointerException carrying its resource name, so the binding never holds a null. Connecting
 * the tabs to the pager is not done here and is left to the code that uses the binding.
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

public final class FragmentGiveResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 giveResourcesViewPager;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private constructor. bind is the only caller and has verified each view before passing it.
   */
  private FragmentGiveResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 giveResourcesViewPager, @NonNull HeaderView headerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.giveResourcesViewPager = giveResourcesViewPager;
    this.headerView = headerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiveResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attach false, giving an unparented root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiveResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, since that would return the parent rather than this layout's
    // root. The root is added by hand when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_give_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiveResourcesBinding bind(@NonNull View rootView) {
    // Holds the id under lookup, so the shared error path knows which one was missing. For
    // example, if only tabLayout is absent, id ends as R.id.tabLayout.
    int id;
    missingId: {
      id = R.id.giveResourcesViewPager;
      ViewPager2 giveResourcesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (giveResourcesViewPager == null) {
        break missingId;
      }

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

      // Casts the root to LinearLayout, which fails with ClassCastException for any other root
      // type.
      return new FragmentGiveResourcesBinding((LinearLayout) rootView, giveResourcesViewPager,
          headerView, tabLayout);
    }
    // getResourceName gives the "package:type/entry" name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
