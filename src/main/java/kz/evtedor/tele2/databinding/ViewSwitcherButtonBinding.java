/*
 * Binds a switcher-button layout whose FrameLayout root holds a ProgressBar and a status TextView.
 * bind resolves the two children in order and reports the first missing ID. It exposes the root
 * twice: through getRoot() and as switcherButton. The constructor is private, so instances come
 * only from inflate or bind.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewSwitcherButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusBv;

  /**
   * Same object as rootView; it is filled by casting the root in bind, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout switcherButton;

  private ViewSwitcherButtonBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView statusBv,
      @NonNull FrameLayout switcherButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.statusBv = statusBv;
    this.switcherButton = switcherButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitcherButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwitcherButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_switcher_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSwitcherButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.progressBar;
      // The progress view is checked first, so if both children are missing, the message names
      // progressBar.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.statusBv;
      TextView statusBv = ViewBindings.findChildViewById(rootView, id);
      if (statusBv == null) {
        break missingId;
      }

      // The button is the root itself, so it needs no lookup or null check. Both this cast and the
      // one below require the root to be a FrameLayout.
      FrameLayout switcherButton = (FrameLayout) rootView;

      return new ViewSwitcherButtonBinding((FrameLayout) rootView, progressBar, statusBv,
          switcherButton);
    }
    // id can only be progressBar's or statusBv's ID, the only values assigned before a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
