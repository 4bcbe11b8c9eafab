/*
 * Binds the settings error block, a RelativeLayout holding a subtitle, a title and a try-again
 * text used as a button. The inflate overloads always route through bind. bind checks the three
 * children in the order subtitle, title, button, and builds the immutable holder only when none is
 * missing.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterSettingsErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final TextView errorTryAgainButton;

  /**
   * The constructor is private and only bind calls it, with non-null views, so each public field
   * can be read without null checks.
   */
  private AdapterSettingsErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorSubtitle, @NonNull TextView errorTitle,
      @NonNull TextView errorTryAgainButton) {
    this.rootView = rootView;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.errorTryAgainButton = errorTryAgainButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSettingsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSettingsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using the parent here only gives the root the right layout params. Passing false returns
    // this layout's root and not the container, and addView then attaches it on request.
    View root = inflater.inflate(R.layout.adapter_settings_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSettingsErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The search stops at the first absent view. For example, if errorTitle is missing, the
    // subtitle has already resolved, the button is never looked up, and the message names
    // errorTitle.
    missingId: {
      id = R.id.errorSubtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.errorTryAgainButton;
      TextView errorTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (errorTryAgainButton == null) {
        break missingId;
      }

      return new AdapterSettingsErrorBinding((RelativeLayout) rootView, errorSubtitle, errorTitle,
          errorTryAgainButton);
    }
    // Throws Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
