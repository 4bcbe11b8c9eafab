/*
 * Binds the fragment_order_details layout to ten typed fields: a ConstraintLayout Group, buttons,
 * text views, a toolbar with a separate back-button image and title, a list, and a nested
 * sub-layout wrapped in LoadingForegroundBinding. inflate builds the tree and gives its root to
 * bind. bind looks up each required view by id in a fixed order and breaks out at the first one
 * that is absent, so the thrown NullPointerException names that id. When every view is found, bind
 * passes them with the root to the private constructor, and the instance then serves them through
 * final fields.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group draws nothing itself. Changing its visibility changes the views it
   * references, so one call can show or hide several views at once.
   */
  @NonNull
  public final Group fragmentOrderDetailsCongratsGroup;

  @NonNull
  public final AppCompatButton fragmentOrderDetailsHomeButton;

  /**
   * Stored as a nested binding built from the view with id fragment_order_details_loading_layout,
   * not as that view itself.
   */
  @NonNull
  public final LoadingForegroundBinding fragmentOrderDetailsLoadingLayout;

  @NonNull
  public final RecyclerView fragmentOrderDetailsRecyclerView;

  @NonNull
  public final AppCompatButton fragmentOrderDetailsShowReceiptButton;

  @NonNull
  public final TextView fragmentOrderDetailsSubtitle;

  @NonNull
  public final TextView fragmentOrderDetailsTitle;

  @NonNull
  public final MaterialToolbar fragmentOrderDetailsTopAppBar;

  /**
   * Found separately from the toolbar field, though it is searched from the same root.
   */
  @NonNull
  public final ImageView fragmentOrderDetailsTopAppBarGoBackButton;

  @NonNull
  public final TextView fragmentOrderDetailsTopAppBarTitle;

  /**
   * Private, taking ten checked views plus the root. Only bind calls it, after every lookup has
   * succeeded.
   */
  private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group fragmentOrderDetailsCongratsGroup,
      @NonNull AppCompatButton fragmentOrderDetailsHomeButton,
      @NonNull LoadingForegroundBinding fragmentOrderDetailsLoadingLayout,
      @NonNull RecyclerView fragmentOrderDetailsRecyclerView,
      @NonNull AppCompatButton fragmentOrderDetailsShowReceiptButton,
      @NonNull TextView fragmentOrderDetailsSubtitle, @NonNull TextView fragmentOrderDetailsTitle,
      @NonNull MaterialToolbar fragmentOrderDetailsTopAppBar,
      @NonNull ImageView fragmentOrderDetailsTopAppBarGoBackButton,
      @NonNull TextView fragmentOrderDetailsTopAppBarTitle) {
    this.rootView = rootView;
    this.fragmentOrderDetailsCongratsGroup = fragmentOrderDetailsCongratsGroup;
    this.fragmentOrderDetailsHomeButton = fragmentOrderDetailsHomeButton;
    this.fragmentOrderDetailsLoadingLayout = fragmentOrderDetailsLoadingLayout;
    this.fragmentOrderDetailsRecyclerView = fragmentOrderDetailsRecyclerView;
    this.fragmentOrderDetailsShowReceiptButton = fragmentOrderDetailsShowReceiptButton;
    this.fragmentOrderDetailsSubtitle = fragmentOrderDetailsSubtitle;
    this.fragmentOrderDetailsTitle = fragmentOrderDetailsTitle;
    this.fragmentOrderDetailsTopAppBar = fragmentOrderDetailsTopAppBar;
    this.fragmentOrderDetailsTopAppBarGoBackButton = fragmentOrderDetailsTopAppBarGoBackButton;
    this.fragmentOrderDetailsTopAppBarTitle = fragmentOrderDetailsTopAppBarTitle;
  }

  /**
   * Returns the root passed to bind, the ConstraintLayout that contains every field's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to a null parent with no attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. With true, inflate returns the parent, and
    // bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.fragment_order_details_congrats_group;
      // Assigning the generic result to a Group makes a view with this id but another class throw
      // ClassCastException rather than break out.
      Group fragmentOrderDetailsCongratsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsCongratsGroup == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_home_button;
      AppCompatButton fragmentOrderDetailsHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsHomeButton == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_loading_layout;
      // Kept as a plain View only long enough to be wrapped by LoadingForegroundBinding.bind
      // below.
      View fragmentOrderDetailsLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsLoadingLayout == null) {
        break missingId;
      }
      // Runs before the later lookups, so a view missing after this point throws and this nested
      // binding is discarded.
      LoadingForegroundBinding binding_fragmentOrderDetailsLoadingLayout = LoadingForegroundBinding.bind(fragmentOrderDetailsLoadingLayout);

      id = R.id.fragment_order_details_recycler_view;
      RecyclerView fragmentOrderDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_show_receipt_button;
      AppCompatButton fragmentOrderDetailsShowReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsShowReceiptButton == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_subtitle;
      TextView fragmentOrderDetailsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_title;
      TextView fragmentOrderDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsTitle == null) {
        break missingId;
      }

      // This and the next two lookups each search from rootView, not from inside the toolbar, so
      // the back button and title are found wherever they sit in the tree.
      id = R.id.fragment_order_details_topAppBar;
      MaterialToolbar fragmentOrderDetailsTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsTopAppBar == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_topAppBar_go_back_button;
      ImageView fragmentOrderDetailsTopAppBarGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsTopAppBarGoBackButton == null) {
        break missingId;
      }

      id = R.id.fragment_order_details_topAppBar_title;
      TextView fragmentOrderDetailsTopAppBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderDetailsTopAppBarTitle == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned views. The cast requires the layout's
      // root to be a ConstraintLayout.
      return new FragmentOrderDetailsBinding((ConstraintLayout) rootView,
          fragmentOrderDetailsCongratsGroup, fragmentOrderDetailsHomeButton,
          binding_fragmentOrderDetailsLoadingLayout, fragmentOrderDetailsRecyclerView,
          fragmentOrderDetailsShowReceiptButton, fragmentOrderDetailsSubtitle,
          fragmentOrderDetailsTitle, fragmentOrderDetailsTopAppBar,
          fragmentOrderDetailsTopAppBarGoBackButton, fragmentOrderDetailsTopAppBarTitle);
    }
    // Names the first missing view, e.g. "kz.zalvafen.eshop:id/fragment_order_details_subtitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
