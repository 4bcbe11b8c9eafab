/*
 * Exposes the city selection page layout: a ConstraintLayout root holding a toolbar, a close
 * image, a nested scroll container, a title, a description, a list and an OK button. inflate
 * builds R.layout.fragment_eshop_select_city_page, and bind finds the seven children by id in a
 * fixed order, building the binding only when none is missing. Callers therefore read ready
 * fields. A layout that lacks one of these ids fails fast in bind with the resource name of the
 * first absent view.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentEshopSelectCityPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fragmentEshopSelectCityPageDescription;

  @NonNull
  public final RecyclerView fragmentEshopSelectCityPageList;

  @NonNull
  public final AppCompatButton fragmentEshopSelectCityPageOkButton;

  @NonNull
  public final TextView fragmentEshopSelectCityPageTitle;

  /**
   * Found from the root like the other fields, so the lookups do not depend on which views are
   * nested inside this scroll container.
   */
  @NonNull
  public final NestedScrollView fragmentEshopSelectCityPageTitleMainLayout;

  @NonNull
  public final MaterialToolbar fragmentEshopSelectCityTopAppBar;

  /**
   * Looked up by its own id, independent of the toolbar field it is named after.
   */
  @NonNull
  public final ImageView fragmentEshopSelectCityTopAppBarCloseButton;

  private FragmentEshopSelectCityPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fragmentEshopSelectCityPageDescription,
      @NonNull RecyclerView fragmentEshopSelectCityPageList,
      @NonNull AppCompatButton fragmentEshopSelectCityPageOkButton,
      @NonNull TextView fragmentEshopSelectCityPageTitle,
      @NonNull NestedScrollView fragmentEshopSelectCityPageTitleMainLayout,
      @NonNull MaterialToolbar fragmentEshopSelectCityTopAppBar,
      @NonNull ImageView fragmentEshopSelectCityTopAppBarCloseButton) {
    this.rootView = rootView;
    this.fragmentEshopSelectCityPageDescription = fragmentEshopSelectCityPageDescription;
    this.fragmentEshopSelectCityPageList = fragmentEshopSelectCityPageList;
    this.fragmentEshopSelectCityPageOkButton = fragmentEshopSelectCityPageOkButton;
    this.fragmentEshopSelectCityPageTitle = fragmentEshopSelectCityPageTitle;
    this.fragmentEshopSelectCityPageTitleMainLayout = fragmentEshopSelectCityPageTitleMainLayout;
    this.fragmentEshopSelectCityTopAppBar = fragmentEshopSelectCityTopAppBar;
    this.fragmentEshopSelectCityTopAppBarCloseButton = fragmentEshopSelectCityTopAppBarCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEshopSelectCityPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no attachment, and therefore no parent-derived layout
    // params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEshopSelectCityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // while still returning the layout root itself, which bind needs. Adding the root to parent is
    // a separate, optional step.
    View root = inflater.inflate(R.layout.fragment_eshop_select_city_page, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEshopSelectCityPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each of the seven lookups, so when one returns null and the block is
    // left, id names that view. Example: if the list is present but the OK button is absent, the
    // third lookup fails and the message names the OK button id, not the later title or toolbar
    // ids.
    missingId: {
      id = R.id.fragment_eshop_select_city_page_description;
      TextView fragmentEshopSelectCityPageDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopSelectCityPageDescription == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_select_city_page_list;
      RecyclerView fragmentEshopSelectCityPageList = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopSelectCityPageList == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_select_city_page_ok_button;
      AppCompatButton fragmentEshopSelectCityPageOkButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopSelectCityPageOkButton == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_select_city_page_title;
      TextView fragmentEshopSelectCityPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopSelectCityPageTitle == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_select_city_page_title_main_layout;
      NestedScrollView fragmentEshopSelectCityPageTitleMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopSelectCityPageTitleMainLayout == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_select_city_topAppBar;
      MaterialToolbar fragmentEshopSelectCityTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopSelectCityTopAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_select_city_topAppBar_close_button;
      ImageView fragmentEshopSelectCityTopAppBarCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopSelectCityTopAppBarCloseButton == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast also requires the layout root to
      // be a ConstraintLayout.
      return new FragmentEshopSelectCityPageBinding((ConstraintLayout) rootView,
          fragmentEshopSelectCityPageDescription, fragmentEshopSelectCityPageList,
          fragmentEshopSelectCityPageOkButton, fragmentEshopSelectCityPageTitle,
          fragmentEshopSelectCityPageTitleMainLayout, fragmentEshopSelectCityTopAppBar,
          fragmentEshopSelectCityTopAppBarCloseButton);
    }
    // Converts the failing id to its resource name, so the exception shows the layout's id name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
