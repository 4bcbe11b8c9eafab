/*
 * Binds the item_push_category layout: a ConstraintLayout row with name, body, date and badge text
 * views, a category image and a sound-off image. bind finds the six children by id in a fixed
 * order and returns an instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The short inflate overload produces a detached
 * row; the three-argument one takes a parent for layout params and attaches only when asked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.push.notification.R;

public final class ItemPushCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pushCategoryBadgeTextView;

  @NonNull
  public final TextView pushCategoryBodyTextView;

  @NonNull
  public final TextView pushCategoryDateTextView;

  @NonNull
  public final ImageView pushCategoryImageView;

  @NonNull
  public final TextView pushCategoryNameTextView;

  @NonNull
  public final ImageView pushCategorySoundOffImageView;

  private ItemPushCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pushCategoryBadgeTextView, @NonNull TextView pushCategoryBodyTextView,
      @NonNull TextView pushCategoryDateTextView, @NonNull ImageView pushCategoryImageView,
      @NonNull TextView pushCategoryNameTextView, @NonNull ImageView pushCategorySoundOffImageView) {
    this.rootView = rootView;
    this.pushCategoryBadgeTextView = pushCategoryBadgeTextView;
    this.pushCategoryBodyTextView = pushCategoryBodyTextView;
    this.pushCategoryDateTextView = pushCategoryDateTextView;
    this.pushCategoryImageView = pushCategoryImageView;
    this.pushCategoryNameTextView = pushCategoryNameTextView;
    this.pushCategorySoundOffImageView = pushCategorySoundOffImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that add the row to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the row layout params sized for it. The row is added to parent only
    // when attachToParent is true, which then needs parent non-null.
    View root = inflater.inflate(R.layout.item_push_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups follow the field order: badge, body, date, image, name, sound-off.
    missingId: {
      id = R.id.push_category_badge_text_view;
      TextView pushCategoryBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoryBadgeTextView == null) {
        break missingId;
      }

      id = R.id.push_category_body_text_view;
      TextView pushCategoryBodyTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoryBodyTextView == null) {
        break missingId;
      }

      id = R.id.push_category_date_text_view;
      TextView pushCategoryDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoryDateTextView == null) {
        break missingId;
      }

      id = R.id.push_category_image_view;
      ImageView pushCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoryImageView == null) {
        break missingId;
      }

      id = R.id.push_category_name_text_view;
      TextView pushCategoryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushCategoryNameTextView == null) {
        break missingId;
      }

      id = R.id.push_category_sound_off_image_view;
      ImageView pushCategorySoundOffImageView = ViewBindings.findChildViewById(rootView, id);
      if (pushCategorySoundOffImageView == null) {
        break missingId;
      }

      // Each call of bind returns a new instance holding the found views. The root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new ItemPushCategoryBinding((ConstraintLayout) rootView, pushCategoryBadgeTextView,
          pushCategoryBodyTextView, pushCategoryDateTextView, pushCategoryImageView,
          pushCategoryNameTextView, pushCategorySoundOffImageView);
    }
    // Example: if the badge, body and date views exist but push_category_image_view does not, the
    // fourth lookup breaks with id set to it. That resource name is reported, and the name and
    // sound-off lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
