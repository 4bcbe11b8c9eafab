/*
 * Gives typed access to the views of the payment success screen, so callers don't have to look up
 * ids themselves. inflate builds the layout and hands its root to bind. bind can also be called
 * directly on an existing tree. bind looks up six child ids in a fixed order and creates the
 * object only after every lookup succeeds, so an instance never holds a null view. getRoot returns
 * the top ConstraintLayout, which callers display.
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

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton fragmentPaymentSuccessHomeButton;

  @NonNull
  public final ImageView fragmentPaymentSuccessIcon;

  @NonNull
  public final LinearLayout fragmentPaymentSuccessLayout;

  @NonNull
  public final TextView fragmentPaymentSuccessSubtitle;

  @NonNull
  public final TextView fragmentPaymentSuccessTitle;

  @NonNull
  public final MaterialToolbar fragmentPaymentSuccessTopAppBar;

  /**
   * The constructor is private, so every instance comes from bind after its null checks.
   */
  private FragmentPaymentSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton fragmentPaymentSuccessHomeButton,
      @NonNull ImageView fragmentPaymentSuccessIcon,
      @NonNull LinearLayout fragmentPaymentSuccessLayout,
      @NonNull TextView fragmentPaymentSuccessSubtitle,
      @NonNull TextView fragmentPaymentSuccessTitle,
      @NonNull MaterialToolbar fragmentPaymentSuccessTopAppBar) {
    this.rootView = rootView;
    this.fragmentPaymentSuccessHomeButton = fragmentPaymentSuccessHomeButton;
    this.fragmentPaymentSuccessIcon = fragmentPaymentSuccessIcon;
    this.fragmentPaymentSuccessLayout = fragmentPaymentSuccessLayout;
    this.fragmentPaymentSuccessSubtitle = fragmentPaymentSuccessSubtitle;
    this.fragmentPaymentSuccessTitle = fragmentPaymentSuccessTitle;
    this.fragmentPaymentSuccessTopAppBar = fragmentPaymentSuccessTopAppBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent only supplies layout params for the root, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only when a break leaves the block
    // early.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first of
      // them. For example, if both the icon and the title are missing, the break happens at the
      // icon with id still holding the icon's id.
      id = R.id.fragment_payment_success_home_button;
      AppCompatButton fragmentPaymentSuccessHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentSuccessHomeButton == null) {
        break missingId;
      }

      id = R.id.fragment_payment_success_icon;
      ImageView fragmentPaymentSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentSuccessIcon == null) {
        break missingId;
      }

      id = R.id.fragment_payment_success_layout;
      LinearLayout fragmentPaymentSuccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentSuccessLayout == null) {
        break missingId;
      }

      id = R.id.fragment_payment_success_subtitle;
      TextView fragmentPaymentSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.fragment_payment_success_title;
      TextView fragmentPaymentSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentSuccessTitle == null) {
        break missingId;
      }

      id = R.id.fragment_payment_success_topAppBar;
      MaterialToolbar fragmentPaymentSuccessTopAppBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPaymentSuccessTopAppBar == null) {
        break missingId;
      }

      // This runs only after all six lookups succeed. The cast also requires the root view itself
      // to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentPaymentSuccessBinding((ConstraintLayout) rootView,
          fragmentPaymentSuccessHomeButton, fragmentPaymentSuccessIcon,
          fragmentPaymentSuccessLayout, fragmentPaymentSuccessSubtitle,
          fragmentPaymentSuccessTitle, fragmentPaymentSuccessTopAppBar);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns that
    // int into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
