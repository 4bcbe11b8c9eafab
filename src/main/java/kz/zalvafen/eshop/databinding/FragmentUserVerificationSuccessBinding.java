/*
 * Gives typed access to the views of the user verification success screen, so fragment code can
 * reach its home button, icon, title, subtitle, container layout and toolbar. inflate creates the
 * view tree and bind connects each field to its view. bind builds the object only after all six
 * views are found. If any one is absent, it stops at that view with a NullPointerException naming
 * it. getRoot returns the top ConstraintLayout.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.eshop.R;

public final class FragmentUserVerificationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentUserVerificationSuccessHomeButton;

  @NonNull
  public final AppCompatImageView fragmentUserVerificationSuccessIcon;

  @NonNull
  public final LinearLayout fragmentUserVerificationSuccessLayout;

  @NonNull
  public final TextView fragmentUserVerificationSuccessSubtitle;

  @NonNull
  public final TextView fragmentUserVerificationSuccessTitle;

  @NonNull
  public final MaterialToolbar fragmentUserVerificationSuccessTopAppBar;

  /**
   * Private, so bind's checks always run before an instance exists.
   */
  private FragmentUserVerificationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentUserVerificationSuccessHomeButton,
      @NonNull AppCompatImageView fragmentUserVerificationSuccessIcon,
      @NonNull LinearLayout fragmentUserVerificationSuccessLayout,
      @NonNull TextView fragmentUserVerificationSuccessSubtitle,
      @NonNull TextView fragmentUserVerificationSuccessTitle,
      @NonNull MaterialToolbar fragmentUserVerificationSuccessTopAppBar) {
    this.rootView = rootView;
    this.fragmentUserVerificationSuccessHomeButton = fragmentUserVerificationSuccessHomeButton;
    this.fragmentUserVerificationSuccessIcon = fragmentUserVerificationSuccessIcon;
    this.fragmentUserVerificationSuccessLayout = fragmentUserVerificationSuccessLayout;
    this.fragmentUserVerificationSuccessSubtitle = fragmentUserVerificationSuccessSubtitle;
    this.fragmentUserVerificationSuccessTitle = fragmentUserVerificationSuccessTitle;
    this.fragmentUserVerificationSuccessTopAppBar = fragmentUserVerificationSuccessTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shorthand for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserVerificationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, and parent serves only for layout params. Adding the
    // root to parent is left to the check below.
    View root = inflater.inflate(R.layout.fragment_user_verification_success, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserVerificationSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id already set. The code after the block
    // therefore knows which view was missing.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. For example,
      // if both the subtitle and the toolbar are absent, the subtitle, checked fourth, is named.
      id = R.id.fragment_user_verification_success_home_button;
      AppCompatButton fragmentUserVerificationSuccessHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationSuccessHomeButton == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_success_icon;
      // The icon is declared as AppCompatImageView. If a view with this id is a different
      // ImageView subclass, the implicit cast at this assignment fails with ClassCastException.
      AppCompatImageView fragmentUserVerificationSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationSuccessIcon == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_success_layout;
      LinearLayout fragmentUserVerificationSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationSuccessLayout == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_success_subtitle;
      TextView fragmentUserVerificationSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_success_title;
      TextView fragmentUserVerificationSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationSuccessTitle == null) {
        break missingId;
      }

      id = R.id.fragment_user_verification_success_topAppBar;
      MaterialToolbar fragmentUserVerificationSuccessTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentUserVerificationSuccessTopAppBar == null) {
        break missingId;
      }

      // The root cast succeeds only when the top view is a ConstraintLayout. It is reached after
      // all six views are present.
      return new FragmentUserVerificationSuccessBinding((ConstraintLayout) rootView,
          fragmentUserVerificationSuccessHomeButton, fragmentUserVerificationSuccessIcon,
          fragmentUserVerificationSuccessLayout, fragmentUserVerificationSuccessSubtitle,
          fragmentUserVerificationSuccessTitle, fragmentUserVerificationSuccessTopAppBar);
    }
    // The numeric id is turned into its resource name so the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
