/*
 * Wraps the alert layout, whose root is a LinearLayout, and holds its title, description and
 * button as non-null fields. Both inflate overloads end in bind, and callers that already hold the
 * view can call bind directly. bind either finds all three children or throws, so a binding never
 * exists with a view missing.
 */
package kz.lanvifen.lifestyle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import kz.lanvifen.lifestyle.R;

/**
 * Binding for fragment_resource_exchange_dialog: the sender-limits notice (title, text, button).
 */
public final class FragmentResourceExchangeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView resourceExchangeDialogAlertTitle;

  @NonNull
  public final TextView resourceExchangeDialogAlertDescriptions;

  @NonNull
  public final Button resourceExchangeDialogAlertBtn;

  /**
   * Private, so an instance only comes out of bind after every view was found.
   */
  private FragmentResourceExchangeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView resourceExchangeDialogAlertTitle, @NonNull TextView resourceExchangeDialogAlertDescriptions, @NonNull Button resourceExchangeDialogAlertBtn) {
    this.rootView = rootView;
    this.resourceExchangeDialogAlertTitle = resourceExchangeDialogAlertTitle;
    this.resourceExchangeDialogAlertDescriptions = resourceExchangeDialogAlertDescriptions;
    this.resourceExchangeDialogAlertBtn = resourceExchangeDialogAlertBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResourceExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResourceExchangeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not parent, which is what bind
    // must receive. A true attachToParent then adds it by hand, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resource_exchange_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResourceExchangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view in this
    // order; with the title found but the description absent, the error names the description.
    missingId: {
      id = R.id.resource_exchange_dialog_alert_title;
      TextView resourceExchangeDialogAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (resourceExchangeDialogAlertTitle == null) break missingId;
      id = R.id.resource_exchange_dialog_alert_descriptions;
      TextView resourceExchangeDialogAlertDescriptions = ViewBindings.findChildViewById(rootView, id);
      if (resourceExchangeDialogAlertDescriptions == null) break missingId;
      id = R.id.resource_exchange_dialog_alert_btn;
      Button resourceExchangeDialogAlertBtn = ViewBindings.findChildViewById(rootView, id);
      if (resourceExchangeDialogAlertBtn == null) break missingId;
      return new FragmentResourceExchangeDialogBinding((LinearLayout) rootView, resourceExchangeDialogAlertTitle, resourceExchangeDialogAlertDescriptions, resourceExchangeDialogAlertBtn);
    }
    // getResourceName turns the numeric ID into its package-qualified entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
