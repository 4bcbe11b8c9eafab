/*
 * Binds the three child views of a layout whose root is a LinearLayout (a tab bar, a toolbar and a
 * ViewPager2) into one object, so callers reach them as final fields instead of searching the view
 * tree. Both inflate overloads create the layout from R.layout.fragment_new_refill_container and
 * hand its root to bind. bind looks up each child by id in a fixed order and either builds the
 * object or throws, naming the first id it could not find. Once built, the fields and the root
 * never change.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kz.zalvafen.finance.R;

public final class FragmentNewRefillContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, so the holder and the layout it was
   * built from share one view tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout newRefillContainerTabLayout;

  @NonNull
  public final Toolbar newRefillContainerToolbar;

  @NonNull
  public final ViewPager2 newRefillContainerViewPager;

  /**
   * Private so that only bind, after all three lookups succeed, can build an instance.
   */
  private FragmentNewRefillContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout newRefillContainerTabLayout, @NonNull Toolbar newRefillContainerToolbar,
      @NonNull ViewPager2 newRefillContainerViewPager) {
    this.rootView = rootView;
    this.newRefillContainerTabLayout = newRefillContainerTabLayout;
    this.newRefillContainerToolbar = newRefillContainerToolbar;
    this.newRefillContainerViewPager = newRefillContainerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewRefillContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRefillContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_refill_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewRefillContainerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.new_refill_container_tab_layout;
      TabLayout newRefillContainerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (newRefillContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.new_refill_container_toolbar;
      Toolbar newRefillContainerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (newRefillContainerToolbar == null) {
        break missingId;
      }

      id = R.id.new_refill_container_view_pager;
      ViewPager2 newRefillContainerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (newRefillContainerViewPager == null) {
        break missingId;
      }

      return new FragmentNewRefillContainerBinding((LinearLayout) rootView,
          newRefillContainerTabLayout, newRefillContainerToolbar, newRefillContainerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
