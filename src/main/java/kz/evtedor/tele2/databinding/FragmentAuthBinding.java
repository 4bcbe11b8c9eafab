/*
 * Binds the fragment_auth layout. inflate builds the view tree and passes its root to bind, which
 * finds the continue button and the login field and wraps them with the LinearLayout root. There
 * is no one-argument inflate here, so callers pass a parent or null themselves.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import kz.evtedor.tele2.R;

/**
 * Holds the views of R.layout.fragment_auth: the number or e-mail field and the continue button.
 */
public final class FragmentAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final TextInputEditText loginEditText;

  private FragmentAuthBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton continueButton,
      @NonNull TextInputEditText loginEditText) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.loginEditText = loginEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root itself. If attachToParent is true with a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthBinding bind(@NonNull View rootView) {
    // Nested checks stand in for a labeled block. id always holds the id looked up last, so if a
    // view is missing the throw below names it, with the button checked first.
    int id = R.id.continueButton;
    AppCompatButton continueButton = ViewBindings.findChildViewById(rootView, id);
    if (continueButton != null) {
      id = R.id.loginEditText;
      TextInputEditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText != null) {
        // The root must be a LinearLayout; another root type throws ClassCastException here.
        return new FragmentAuthBinding((LinearLayout) rootView, continueButton, loginEditText);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
