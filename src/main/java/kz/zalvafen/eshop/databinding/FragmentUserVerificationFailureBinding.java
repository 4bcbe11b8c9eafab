/*
 * Gives typed access to the views of the user verification failure screen: an icon, a layout, a
 * retry button, a title, a subtitle and a toolbar. Callers get an instance from inflate, which
 * builds the layout, or from bind on a tree built elsewhere. Either way, bind checks that all six
 * ids exist under the root before the object is made, so every field is non-null. getRoot returns
 * the top ConstraintLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentUserVerificationFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView fragmentUserVerificationFailureIcon;

  @NonNull
  public final LinearLayout fragmentUserVerificationFailureLayout;

  @NonNull
  public final AppCompatButton fragmentUserVerificationFailureRetryButton;

  @NonNull
  public final TextView fragmentUserVerificationFailureSubtitle;

  @NonNull
  public final TextView fragmentUserVerificationFailureTitle;

  @NonNull
  public final MaterialToolbar fragmentUserVerificationFailureTopAppBar;

  /**
   * Private. Instances come only from bind, after every view has been found.
   */
  private FragmentUserVerificationFailureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fragmentUserVerificationFailureIcon,
      @NonNull LinearLayout fragmentUserVerificationFailureLayout,
      @NonNull AppCompatButton fragmentUserVerificationFailureRetryButton,
      @NonNull TextView fragmentUserVerificationFailureSubtitle,
      @NonNull TextView fragmentUserVerificationFailureTitle,
      @NonNull MaterialToolbar fragmentUserVerificationFailureTopAppBar) {
    this.rootView = rootView;
    this.fragmentUserVerificationFailureIcon = fragmentUserVerificationFailureIcon;
    this.fragmentUserVerificationFailureLayout = fragmentUserVerificationFailureLayout;
    this.fragmentUserVerificationFailureRetryButton = fragmentUserVerificationFailureRetryButton;
    this.fragmentUserVerificationFailureSubtitle = fragmentUserVerificationFailureSubtitle;
    this.fragmentUserVerificationFailureTitle = fragmentUserVerificationFailureTitle;
    this.fragmentUserVerificationFailureTopAppBar = fragmentUserVerificationFailureTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVerificationFailureBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent and left unattached. The caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVerificationFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for the root's layout params without
    // adding the root to it.
    View root = inflater.inflate(R.layout.fragment_user_verification_failure, parent, false);
    // Attaching is done here, after inflating. When attachToParent is true, parent must not be
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVerificationFailureBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Control leaves the block only through the final return or a break. The lines after it
    // therefore always run with id set to a view that was not found.
    missingId: {
      // Six lookups run in this order. If the retry button, the third lookup, is missing, the icon
      // and layout found so far are discarded, and the error names the retry button's id.
      id = R.id.fragment_user_verification_failure_icon;
      ImageView fragmentUserVerificationFailureIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationFailureIcon == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_failure_layout;
      LinearLayout fragmentUserVerificationFailureLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationFailureLayout == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_failure_retry_button;
      // The lookup's result is cast to the declared type at this assignment. A view with this id
      // but a different class causes a ClassCastException here, not a null.
      AppCompatButton fragmentUserVerificationFailureRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationFailureRetryButton == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_failure_subtitle;
      TextView fragmentUserVerificationFailureSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationFailureSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_failure_title;
      TextView fragmentUserVerificationFailureTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationFailureTitle == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_failure_topAppBar;
      MaterialToolbar fragmentUserVerificationFailureTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationFailureTopAppBar == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to pass.
      return new FragmentUserVerificationFailureBinding((ConstraintLayout) rootView,
          fragmentUserVerificationFailureIcon, fragmentUserVerificationFailureLayout,
          fragmentUserVerificationFailureRetryButton, fragmentUserVerificationFailureSubtitle,
          fragmentUserVerificationFailureTitle, fragmentUserVerificationFailureTopAppBar);
    }
    // getResourceName converts the failed id into its resource name, and that name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
