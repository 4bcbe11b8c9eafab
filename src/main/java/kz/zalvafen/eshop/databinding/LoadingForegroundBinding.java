/*
 * Binds a loading overlay: a ConstraintLayout root with one ProgressBar. Both inflate overloads
 * end in bind, which performs the single progressBar lookup. bind returns the binding when the
 * lookup succeeds and throws a NullPointerException naming the id when it does not.
 */
package kz.zalvafen.eshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.eshop.R;

public final class LoadingForegroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private LoadingForegroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached overlay with no parent layout params; the caller decides where to add
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the overlay's ConstraintLayout itself; attaching to parent
    // happens only through addView below.
    View root = inflater.inflate(R.layout.loading_foreground, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingForegroundBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.progressBar;
      // A ProgressBar must exist under this id inside rootView; null here leads straight to the
      // exception.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException if the overlay's root type differs.
      return new LoadingForegroundBinding((ConstraintLayout) rootView, progressBar);
    }
    // On failure the message names "kz.zalvafen.eshop:id/progressBar", the only view looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
