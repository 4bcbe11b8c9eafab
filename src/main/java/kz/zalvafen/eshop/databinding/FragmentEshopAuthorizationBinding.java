/*
 * Binds the authorization layout, whose ConstraintLayout root holds a code input view, a resend
 * TextView, a title and a toolbar. inflate creates the tree from
 * R.layout.fragment_eshop_authorization, and bind resolves the four children by id before any
 * object exists. A caller therefore either gets every field non-null or an exception naming the
 * first absent view.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import kz.zalvafen.core.ui.view.CodeInputView;
import kz.zalvafen.eshop.R;

public final class FragmentEshopAuthorizationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CodeInputView fragmentEshopAuthorizationCodeInput;

  /**
   * Declared as TextView, so only the TextView API is available on it without a cast.
   */
  @NonNull
  public final TextView fragmentEshopAuthorizationResendButton;

  @NonNull
  public final TextView fragmentEshopAuthorizationTitle;

  @NonNull
  public final MaterialToolbar fragmentEshopAuthorizationToolbar;

  private FragmentEshopAuthorizationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CodeInputView fragmentEshopAuthorizationCodeInput,
      @NonNull TextView fragmentEshopAuthorizationResendButton,
      @NonNull TextView fragmentEshopAuthorizationTitle,
      @NonNull MaterialToolbar fragmentEshopAuthorizationToolbar) {
    this.rootView = rootView;
    this.fragmentEshopAuthorizationCodeInput = fragmentEshopAuthorizationCodeInput;
    this.fragmentEshopAuthorizationResendButton = fragmentEshopAuthorizationResendButton;
    this.fragmentEshopAuthorizationTitle = fragmentEshopAuthorizationTitle;
    this.fragmentEshopAuthorizationToolbar = fragmentEshopAuthorizationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEshopAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, producing a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEshopAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout root itself rather than
    // parent, which is what bind needs. Attachment happens in the next step only when requested,
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eshop_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEshopAuthorizationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in this order: code input, resend, title, toolbar. If only the title is missing,
    // the first two lookups pass, id becomes the title id, and the break leaves it there for the
    // message.
    missingId: {
      id = R.id.fragment_eshop_authorization_codeInput;
      CodeInputView fragmentEshopAuthorizationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopAuthorizationCodeInput == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_authorization_resend_button;
      TextView fragmentEshopAuthorizationResendButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopAuthorizationResendButton == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_authorization_title;
      TextView fragmentEshopAuthorizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopAuthorizationTitle == null) {
        break missingId;
      }

      id = R.id.fragment_eshop_authorization_toolbar;
      MaterialToolbar fragmentEshopAuthorizationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentEshopAuthorizationToolbar == null) {
        break missingId;
      }

      // Only reached after all four views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentEshopAuthorizationBinding((ConstraintLayout) rootView,
          fragmentEshopAuthorizationCodeInput, fragmentEshopAuthorizationResendButton,
          fragmentEshopAuthorizationTitle, fragmentEshopAuthorizationToolbar);
    }
    // This line is reached only on failure. It always ends in a NullPointerException rather than
    // returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
