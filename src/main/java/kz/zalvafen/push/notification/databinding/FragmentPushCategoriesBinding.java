/*
 * Binds the fragment_push_categories layout: a ConstraintLayout root with a swipe-to-refresh
 * container, a RecyclerView, an empty-state group, icon, title and subtitle, and an included
 * header. bind checks each child by id in order and builds the instance only when all are present.
 * The header is found as a plain View and handed to PushNotificationLayoutViewHeaderBinding.bind,
 * so its field holds a nested binding rather than a view. A missing child stops the search and
 * produces a NullPointerException naming that id. Both inflate overloads end in bind, so the same
 * lookup order applies to freshly inflated layouts.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.push.notification.R;

public final class FragmentPushCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, whose visibility setting is applied to the views it references.
   */
  @NonNull
  public final Group emptyListGroup;

  @NonNull
  public final ImageView pushCategoriesEmptyIcon;

  /**
   * A nested binding, not a view; the header's own views are reached through its fields and
   * getRoot.
   */
  @NonNull
  public final PushNotificationLayoutViewHeaderBinding pushCategoriesHeader;

  @NonNull
  public final RecyclerView pushCategoriesRecyclerView;

  @NonNull
  public final SwipeRefreshLayout pushCategoriesRefresh;

  @NonNull
  public final TextView pushCategoriesTextViewSubtitle;

  @NonNull
  public final TextView pushCategoriesTextViewTitle;

  private FragmentPushCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyListGroup, @NonNull ImageView pushCategoriesEmptyIcon,
      @NonNull PushNotificationLayoutViewHeaderBinding pushCategoriesHeader,
      @NonNull RecyclerView pushCategoriesRecyclerView,
      @NonNull SwipeRefreshLayout pushCategoriesRefresh,
      @NonNull TextView pushCategoriesTextViewSubtitle,
      @NonNull TextView pushCategoriesTextViewTitle) {
    this.rootView = rootView;
    this.emptyListGroup = emptyListGroup;
    this.pushCategoriesEmptyIcon = pushCategoriesEmptyIcon;
    this.pushCategoriesHeader = pushCategoriesHeader;
    this.pushCategoriesRecyclerView = pushCategoriesRecyclerView;
    this.pushCategoriesRefresh = pushCategoriesRefresh;
    this.pushCategoriesTextViewSubtitle = pushCategoriesTextViewSubtitle;
    this.pushCategoriesTextViewTitle = pushCategoriesTextViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below only when requested, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_push_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_list_group;
      Group emptyListGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyListGroup == null) {
        break missingId;
      }

      id = R.id.push_categories_empty_icon;
      ImageView pushCategoriesEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoriesEmptyIcon == null) {
        break missingId;
      }

      // The header is fetched as a plain View because its typed fields live in the nested binding
      // built from it on the next line.
      id = R.id.push_categories_header;
      View pushCategoriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoriesHeader == null) {
        break missingId;
      }
      // This call sits outside the missing-id path: anything it throws leaves bind directly. It
      // also runs before the recycler, refresh and text lookups.
      PushNotificationLayoutViewHeaderBinding binding_pushCategoriesHeader = PushNotificationLayoutViewHeaderBinding.bind(pushCategoriesHeader);

      id = R.id.push_categories_recycler_view;
      RecyclerView pushCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.push_categories_refresh;
      SwipeRefreshLayout pushCategoriesRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoriesRefresh == null) {
        break missingId;
      }

      id = R.id.push_categories_text_view_subtitle;
      TextView pushCategoriesTextViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoriesTextViewSubtitle == null) {
        break missingId;
      }

      id = R.id.push_categories_text_view_title;
      TextView pushCategoriesTextViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoriesTextViewTitle == null) {
        break missingId;
      }

      // All seven children are present here; the cast requires the root element to be a
      // ConstraintLayout.
      return new FragmentPushCategoriesBinding((ConstraintLayout) rootView, emptyListGroup,
          pushCategoriesEmptyIcon, binding_pushCategoriesHeader, pushCategoriesRecyclerView,
          pushCategoriesRefresh, pushCategoriesTextViewSubtitle, pushCategoriesTextViewTitle);
    }
    // Example: if everything up to the refresh layout is found but
    // push_categories_text_view_subtitle is not, id holds that id. The header binding already
    // built is then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
