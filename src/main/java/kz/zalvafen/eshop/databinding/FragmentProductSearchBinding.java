/*
 * Gives typed access to the views of the product search screen, one of which is an included
 * loading layout that is wrapped in its own nested binding. inflate builds the layout and passes
 * the root to bind. bind looks up seven ids in order and builds the object only when all are
 * present. If one is absent, the method reports that view's resource name in a
 * NullPointerException. getRoot hands back the top ConstraintLayout.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;

import kz.zalvafen.core.ui.pagination.PullToLoadView;
import kz.zalvafen.eshop.R;

public final class FragmentProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout fragmentEshopProductCataloguePageNotFoundLayout;

  @NonNull
  public final ImageView fragmentProductSearchInputClearInputButton;

  @NonNull
  public final TextInputEditText fragmentProductSearchInputField;

  /**
   * This holds the nested binding of the included loading layout, not a plain view. Its own views
   * are reached through this object.
   */
  @NonNull
  public final LoadingForegroundBinding fragmentProductSearchLoadingLayout;

  @NonNull
  public final PullToLoadView fragmentProductSearchProductListPullToReload;

  @NonNull
  public final TextView fragmentProductSearchResultText;

  @NonNull
  public final MaterialToolbar fragmentProductSearchTopAppBar;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private FragmentProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout fragmentEshopProductCataloguePageNotFoundLayout,
      @NonNull ImageView fragmentProductSearchInputClearInputButton,
      @NonNull TextInputEditText fragmentProductSearchInputField,
      @NonNull LoadingForegroundBinding fragmentProductSearchLoadingLayout,
      @NonNull PullToLoadView fragmentProductSearchProductListPullToReload,
      @NonNull TextView fragmentProductSearchResultText,
      @NonNull MaterialToolbar fragmentProductSearchTopAppBar) {
    this.rootView = rootView;
    this.fragmentEshopProductCataloguePageNotFoundLayout = fragmentEshopProductCataloguePageNotFoundLayout;
    this.fragmentProductSearchInputClearInputButton = fragmentProductSearchInputClearInputButton;
    this.fragmentProductSearchInputField = fragmentProductSearchInputField;
    this.fragmentProductSearchLoadingLayout = fragmentProductSearchLoadingLayout;
    this.fragmentProductSearchProductListPullToReload = fragmentProductSearchProductListPullToReload;
    this.fragmentProductSearchResultText = fragmentProductSearchResultText;
    this.fragmentProductSearchTopAppBar = fragmentProductSearchTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, whatever attachToParent says. Attaching happens only through
    // the addView call that follows.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup sets the pattern for all seven: assign id, search the tree, and break on
      // null. With five views found and the result text missing, the break leaves id at the result
      // text's id, and the message names it.
      id = R.id.fragment_eshop_product_catalogue_page_not_found_layout;
      LinearLayout fragmentEshopProductCataloguePageNotFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopProductCataloguePageNotFoundLayout == null) {
        break missingId;
      }

      id = R.id.fragment_product_search_input_clear_input_button;
      ImageView fragmentProductSearchInputClearInputButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductSearchInputClearInputButton == null) {
        break missingId;
      }

      id = R.id.fragment_product_search_input_field;
      TextInputEditText fragmentProductSearchInputField = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductSearchInputField == null) {
        break missingId;
      }

      id = R.id.fragment_product_search_loading_layout;
      // This is found as a plain View, because the included layout is then handed to its own
      // binding instead of being cast to a widget type.
      View fragmentProductSearchLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductSearchLoadingLayout == null) {
        break missingId;
      }
      // If LoadingForegroundBinding.bind throws, that exception leaves this method directly and
      // does not reach the missing-id report below.
      LoadingForegroundBinding binding_fragmentProductSearchLoadingLayout = LoadingForegroundBinding.bind(fragmentProductSearchLoadingLayout);

      id = R.id.fragment_product_search_product_list_pull_to_reload;
      PullToLoadView fragmentProductSearchProductListPullToReload = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductSearchProductListPullToReload == null) {
        break missingId;
      }

      id = R.id.fragment_product_search_result_text;
      TextView fragmentProductSearchResultText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductSearchResultText == null) {
        break missingId;
      }

      id = R.id.fragment_product_search_topAppBar;
      MaterialToolbar fragmentProductSearchTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductSearchTopAppBar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. It is checked only after all
      // child lookups have passed.
      return new FragmentProductSearchBinding((ConstraintLayout) rootView,
          fragmentEshopProductCataloguePageNotFoundLayout,
          fragmentProductSearchInputClearInputButton, fragmentProductSearchInputField,
          binding_fragmentProductSearchLoadingLayout, fragmentProductSearchProductListPullToReload,
          fragmentProductSearchResultText, fragmentProductSearchTopAppBar);
    }
    // The resource name of the failed id is used instead of the raw int, so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
