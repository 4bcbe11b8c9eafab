/*
 * Binds the fragment_main_page_container layout: a LinearLayout root holding a ComposeView, a
 * Material TabLayout and a ViewPager2. The inflate overloads create the view tree and pass it to
 * bind, which resolves the three ids in that order. bind returns a binding only if all three
 * resolve, otherwise it throws a NullPointerException naming the first missing id.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kz.zalvafen.finance.R;

public final class FragmentMainPageContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView mainPageContainerComposeView;

  @NonNull
  public final TabLayout mainPageContainerTabLayout;

  @NonNull
  public final ViewPager2 mainPageContainerViewPager;

  /**
   * The three children have different types, so a misordered argument here fails to compile rather
   * than binding the wrong view.
   */
  private FragmentMainPageContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView mainPageContainerComposeView,
      @NonNull TabLayout mainPageContainerTabLayout,
      @NonNull ViewPager2 mainPageContainerViewPager) {
    this.rootView = rootView;
    this.mainPageContainerComposeView = mainPageContainerComposeView;
    this.mainPageContainerTabLayout = mainPageContainerTabLayout;
    this.mainPageContainerViewPager = mainPageContainerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the root's layout_ attributes get no LayoutParams until a caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the inflater returns the LinearLayout root itself, then
    // it is added by hand when asked. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_main_page_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageContainerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names the view that failed. If only the
    // tab layout is absent, the compose view check passes, id becomes the tab layout's id, and the
    // view pager is never searched.
    missingId: {
      id = R.id.main_page_container_compose_view;
      ComposeView mainPageContainerComposeView = ViewBindings.findChildViewById(rootView, id);
      if (mainPageContainerComposeView == null) {
        break missingId;
      }

      id = R.id.main_page_container_tab_layout;
      TabLayout mainPageContainerTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainPageContainerTabLayout == null) {
        break missingId;
      }

      id = R.id.main_page_container_view_pager;
      ViewPager2 mainPageContainerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mainPageContainerViewPager == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentMainPageContainerBinding((LinearLayout) rootView,
          mainPageContainerComposeView, mainPageContainerTabLayout, mainPageContainerViewPager);
    }
    // getResourceName converts the failing int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
