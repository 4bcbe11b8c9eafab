/*
 * Binds the fragment_password_enter layout, resolving five child views by id and exposing the
 * RelativeLayout root both through getRoot and as loaderLayout. inflate builds the tree and calls
 * bind. bind checks the ids in order and throws a NullPointerException naming the first one
 * missing. loaderLayout is never looked up: it is the root itself, cast to RelativeLayout.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentPasswordEnterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView getPassTextView;

  @NonNull
  public final HeaderView headerView;

  /**
   * Always the same object as rootView, so changing its visibility or contents changes the whole
   * layout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final TextInputEditText passEditTextView;

  @NonNull
  public final TextInputLayout passTextInputLayout;

  private FragmentPasswordEnterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView getPassTextView, @NonNull HeaderView headerView,
      @NonNull RelativeLayout loaderLayout, @NonNull AppCompatButton loginButton,
      @NonNull TextInputEditText passEditTextView,
      @NonNull TextInputLayout passTextInputLayout) {
    this.rootView = rootView;
    this.getPassTextView = getPassTextView;
    this.headerView = headerView;
    this.loaderLayout = loaderLayout;
    this.loginButton = loginButton;
    this.passEditTextView = passEditTextView;
    this.passTextInputLayout = passTextInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_password_enter, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordEnterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break jumps to the throw with id holding the id that was just tried.
    missingId: {
      id = R.id.getPassTextView;
      TextView getPassTextView = ViewBindings.findChildViewById(rootView, id);
      if (getPassTextView == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // No lookup or null check is done, because findChildViewById searches only below the root; a
      // root that is not a RelativeLayout throws a ClassCastException here, before loginButton and
      // the later ids are checked.
      RelativeLayout loaderLayout = (RelativeLayout) rootView;

      id = R.id.loginButton;
      AppCompatButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.passEditTextView;
      // The assignment casts to TextInputEditText, so a plain EditText under this id would fail
      // with a ClassCastException, not the missing-view error.
      TextInputEditText passEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (passEditTextView == null) {
        break missingId;
      }

      id = R.id.passTextInputLayout;
      TextInputLayout passTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passTextInputLayout == null) {
        break missingId;
      }

      // rootView and loaderLayout receive the same reference, cast twice.
      return new FragmentPasswordEnterBinding((RelativeLayout) rootView, getPassTextView, headerView,
          loaderLayout, loginButton, passEditTextView, passTextInputLayout);
    }
    // For example, a missing loginButton yields a message ending in id/loginButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
