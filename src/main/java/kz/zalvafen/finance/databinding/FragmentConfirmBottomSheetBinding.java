/*
 * Holds typed references to the views of the fragment_confirm_bottom_sheet layout, so callers
 * never look them up by id again. Either inflate overload creates the root view and passes it to
 * bind. bind finds nine required children by id in a fixed order and builds the instance through
 * the private constructor only when all of them are present. A missing child ends the search at
 * once with a NullPointerException naming its id, so an instance never holds a null field. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package kz.zalvafen.finance.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentConfirmBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmActionBtn;

  @NonNull
  public final AppCompatButton confirmDismissBtn;

  @NonNull
  public final View confirmDivider;

  @NonNull
  public final ImageView confirmFavoriteIcon;

  @NonNull
  public final TextView confirmFavoriteSubtitle;

  @NonNull
  public final TextView confirmFavoriteTitle;

  @NonNull
  public final TextView confirmSubTitle;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final Group favoriteViews;

  private FragmentConfirmBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmActionBtn, @NonNull AppCompatButton confirmDismissBtn,
      @NonNull View confirmDivider, @NonNull ImageView confirmFavoriteIcon,
      @NonNull TextView confirmFavoriteSubtitle, @NonNull TextView confirmFavoriteTitle,
      @NonNull TextView confirmSubTitle, @NonNull TextView confirmTitle,
      @NonNull Group favoriteViews) {
    this.rootView = rootView;
    this.confirmActionBtn = confirmActionBtn;
    this.confirmDismissBtn = confirmDismissBtn;
    this.confirmDivider = confirmDivider;
    this.confirmFavoriteIcon = confirmFavoriteIcon;
    this.confirmFavoriteSubtitle = confirmFavoriteSubtitle;
    this.confirmFavoriteTitle = confirmFavoriteTitle;
    this.confirmSubTitle = confirmSubTitle;
    this.confirmTitle = confirmTitle;
    this.favoriteViews = favoriteViews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned on its own, and the caller must
    // place it in a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent only supplies layout params
    // for the root, and the returned view stays the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_confirm_bottom_sheet, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm_action_btn;
      // findChildViewById searches below rootView and returns null instead of throwing, which is
      // what lets each step test for a missing view.
      AppCompatButton confirmActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmActionBtn == null) {
        break missingId;
      }

      id = R.id.confirm_dismiss_btn;
      AppCompatButton confirmDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmDismissBtn == null) {
        break missingId;
      }

      id = R.id.confirm_divider;
      View confirmDivider = ViewBindings.findChildViewById(rootView, id);
      if (confirmDivider == null) {
        break missingId;
      }

      id = R.id.confirm_favorite_icon;
      ImageView confirmFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.confirm_favorite_subtitle;
      TextView confirmFavoriteSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmFavoriteSubtitle == null) {
        break missingId;
      }

      id = R.id.confirm_favorite_title;
      TextView confirmFavoriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmFavoriteTitle == null) {
        break missingId;
      }

      id = R.id.confirm_sub_title;
      TextView confirmSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmSubTitle == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.favorite_views;
      Group favoriteViews = ViewBindings.findChildViewById(rootView, id);
      if (favoriteViews == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentConfirmBottomSheetBinding((ConstraintLayout) rootView, confirmActionBtn,
          confirmDismissBtn, confirmDivider, confirmFavoriteIcon, confirmFavoriteSubtitle,
          confirmFavoriteTitle, confirmSubTitle, confirmTitle, favoriteViews);
    }
    // Only reached through a break, so id still holds the view that was not found. For example, if
    // confirm_title is absent but the earlier views exist, id is R.id.confirm_title, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
