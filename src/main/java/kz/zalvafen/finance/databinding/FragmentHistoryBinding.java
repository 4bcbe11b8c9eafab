/*
 * Binds the fragment_history layout to typed fields: it inflates the layout or takes an existing
 * root, finds eight required child views by id, and keeps them beside the ConstraintLayout root.
 * Both inflate overloads end in bind, so a layout that lacks any of these ids fails as soon as it
 * is bound, not later when a field is first used. bind checks the ids in a fixed order and reports
 * only the first one that is missing. Once bind returns, every field is non-null and never
 * changes.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.pagination.PullToLoadView;
import kz.zalvafen.finance.R;

/**
 * Instances come only from bind, because the constructor is private, so no binding can exist with
 * a missing view.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView historyChooseDateContainer;

  @NonNull
  public final ImageView historyChooseDateContainerCalendarIcon;

  @NonNull
  public final ImageView historyChooseDateContainerChevronIcon;

  @NonNull
  public final TextView historyChooseDateContainerDate;

  @NonNull
  public final PullToLoadView historyDetailsPullToLoad;

  /**
   * A ConstraintLayout Group, so a visibility change on it is applied to every view the layout
   * lists in the group.
   */
  @NonNull
  public final Group historyNoItemsGroup;

  @NonNull
  public final ImageView historyNoItemsImage;

  @NonNull
  public final TextView historyNoItemsTitle;

  /**
   * The arguments are positional, and several share a type. Swapping two ImageView or TextView
   * arguments would still compile but would give the fields the wrong views.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView historyChooseDateContainer,
      @NonNull ImageView historyChooseDateContainerCalendarIcon,
      @NonNull ImageView historyChooseDateContainerChevronIcon,
      @NonNull TextView historyChooseDateContainerDate,
      @NonNull PullToLoadView historyDetailsPullToLoad, @NonNull Group historyNoItemsGroup,
      @NonNull ImageView historyNoItemsImage, @NonNull TextView historyNoItemsTitle) {
    this.rootView = rootView;
    this.historyChooseDateContainer = historyChooseDateContainer;
    this.historyChooseDateContainerCalendarIcon = historyChooseDateContainerCalendarIcon;
    this.historyChooseDateContainerChevronIcon = historyChooseDateContainerChevronIcon;
    this.historyChooseDateContainerDate = historyChooseDateContainerDate;
    this.historyDetailsPullToLoad = historyDetailsPullToLoad;
    this.historyNoItemsGroup = historyNoItemsGroup;
    this.historyNoItemsImage = historyNoItemsImage;
    this.historyNoItemsTitle = historyNoItemsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes have no parent to build
    // LayoutParams from until some caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand. That way the inflater
    // returns the layout root rather than the parent, while a non-null parent still supplies
    // LayoutParams. Passing attachToParent as true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step stores its id before the search, so a break leaves id holding the
    // first id that was not found. For example, if the container and both icons resolve but
    // history_choose_date_container_date does not, the block exits with that id, and the last four
    // lookups never run.
    missingId: {
      id = R.id.history_choose_date_container;
      CardView historyChooseDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (historyChooseDateContainer == null) {
        break missingId;
      }

      id = R.id.history_choose_date_container_calendar_icon;
      ImageView historyChooseDateContainerCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyChooseDateContainerCalendarIcon == null) {
        break missingId;
      }

      id = R.id.history_choose_date_container_chevron_icon;
      ImageView historyChooseDateContainerChevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyChooseDateContainerChevronIcon == null) {
        break missingId;
      }

      id = R.id.history_choose_date_container_date;
      TextView historyChooseDateContainerDate = ViewBindings.findChildViewById(rootView, id);
      if (historyChooseDateContainerDate == null) {
        break missingId;
      }

      id = R.id.history_details_pull_to_load;
      PullToLoadView historyDetailsPullToLoad = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsPullToLoad == null) {
        break missingId;
      }

      id = R.id.history_no_items_group;
      Group historyNoItemsGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyNoItemsGroup == null) {
        break missingId;
      }

      id = R.id.history_no_items_image;
      ImageView historyNoItemsImage = ViewBindings.findChildViewById(rootView, id);
      if (historyNoItemsImage == null) {
        break missingId;
      }

      id = R.id.history_no_items_title;
      TextView historyNoItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyNoItemsTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHistoryBinding((ConstraintLayout) rootView, historyChooseDateContainer,
          historyChooseDateContainerCalendarIcon, historyChooseDateContainerChevronIcon,
          historyChooseDateContainerDate, historyDetailsPullToLoad, historyNoItemsGroup,
          historyNoItemsImage, historyNoItemsTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name for the message, and the failure surfaces as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
