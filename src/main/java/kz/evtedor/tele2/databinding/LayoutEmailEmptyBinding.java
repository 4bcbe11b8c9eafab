/*
 * Binds layout_email_empty, a RelativeLayout holding one text view exposed as
 * addNotificationEmailButton. inflate creates the tree and calls bind. bind requires that single
 * child and otherwise throws a NullPointerException carrying its resource name, so any returned
 * binding has a non-null reference.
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

@SuppressWarnings("all")
public final class LayoutEmailEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNotificationEmailButton;

  private LayoutEmailEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNotificationEmailButton) {
    this.rootView = rootView;
    this.addNotificationEmailButton = addNotificationEmailButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmailEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmailEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment is controlled by the flag below. When that flag is true,
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_email_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmailEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      // The lookup result is typed TextView, so whatever view carries this ID must be a TextView
      // or a subclass for the assignment to succeed.
      id = R.id.addNotificationEmailButton;
      TextView addNotificationEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (addNotificationEmailButton == null) {
        break missingId;
      }

      return new LayoutEmailEmptyBinding((RelativeLayout) rootView, addNotificationEmailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
