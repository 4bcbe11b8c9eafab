/*
 * Binds the main_page_item layout: a ConstraintLayout root with a RecyclerView list and two
 * TextViews (the all link and the section title). inflate builds the tree without the inflater
 * attaching it, adds it to the parent only on request, and then calls bind. bind resolves the
 * three children by id and returns a binding only when all are present; otherwise it throws a
 * NullPointerException with the missing resource name.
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

public final class MainPageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainPageSectionAll;

  @NonNull
  public final RecyclerView mainPageSectionList;

  @NonNull
  public final TextView mainPageSectionTitle;

  private MainPageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainPageSectionAll, @NonNull RecyclerView mainPageSectionList,
      @NonNull TextView mainPageSectionTitle) {
    this.rootView = rootView;
    this.mainPageSectionAll = mainPageSectionAll;
    this.mainPageSectionList = mainPageSectionList;
    this.mainPageSectionTitle = mainPageSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so parent only shapes layout params; attaching happens through
    // addView, which fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_page_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPageItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run all, list, title; if the all text is found and the list is not, the break leaves
    // id on the list, the message names it, and the title is never checked.
    missingId: {
      id = R.id.main_page_section_all;
      TextView mainPageSectionAll = ViewBindings.findChildViewById(rootView, id);
      if (mainPageSectionAll == null) {
        break missingId;
      }

      id = R.id.main_page_section_list;
      RecyclerView mainPageSectionList = ViewBindings.findChildViewById(rootView, id);
      if (mainPageSectionList == null) {
        break missingId;
      }

      id = R.id.main_page_section_title;
      TextView mainPageSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainPageSectionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new MainPageItemBinding((ConstraintLayout) rootView, mainPageSectionAll,
          mainPageSectionList, mainPageSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
