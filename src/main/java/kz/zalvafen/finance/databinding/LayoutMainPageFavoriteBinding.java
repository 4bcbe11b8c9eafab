/*
 * Binds the layout_main_page_favorite layout: a ConstraintLayout root holding two TextViews (the
 * all link and the title) and a RecyclerView list. inflate builds the tree, optionally adds it to
 * the parent, then passes it to bind. bind resolves the three children by id and builds the
 * binding only when none is missing, so each public field is non-null on a returned instance.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class LayoutMainPageFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView layoutMainPageFavoriteAll;

  @NonNull
  public final RecyclerView layoutMainPageFavoriteList;

  @NonNull
  public final TextView layoutMainPageFavoriteTitle;

  private LayoutMainPageFavoriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView layoutMainPageFavoriteAll,
      @NonNull RecyclerView layoutMainPageFavoriteList,
      @NonNull TextView layoutMainPageFavoriteTitle) {
    this.rootView = rootView;
    this.layoutMainPageFavoriteAll = layoutMainPageFavoriteAll;
    this.layoutMainPageFavoriteList = layoutMainPageFavoriteList;
    this.layoutMainPageFavoriteTitle = layoutMainPageFavoriteTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainPageFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainPageFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; attaching is done by addView, so attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_main_page_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainPageFavoriteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the lookup in progress; if the all text is found but the list is not, the break
    // leaves id on the list, the exception names that resource, and the title lookup is skipped.
    missingId: {
      id = R.id.layout_main_page_favorite_all;
      TextView layoutMainPageFavoriteAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPageFavoriteAll == null) {
        break missingId;
      }

      id = R.id.layout_main_page_favorite_list;
      RecyclerView layoutMainPageFavoriteList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPageFavoriteList == null) {
        break missingId;
      }

      id = R.id.layout_main_page_favorite_title;
      TextView layoutMainPageFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainPageFavoriteTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new LayoutMainPageFavoriteBinding((ConstraintLayout) rootView,
          layoutMainPageFavoriteAll, layoutMainPageFavoriteList, layoutMainPageFavoriteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
