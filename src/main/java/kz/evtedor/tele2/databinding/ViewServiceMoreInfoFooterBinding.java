/*
 * Binds the views of the view_service_more_info_footer layout to typed fields. inflate expands the
 * layout and passes its root to bind. bind looks up nine child views by id and builds the binding
 * only if it finds every one of them. The first id that finds nothing ends the search, and its
 * resource name goes into a NullPointerException, so a binding never holds a null view. getRoot
 * returns the RelativeLayout root, which is kept private.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class ViewServiceMoreInfoFooterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to RelativeLayout, so a layout whose
   * top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public child views are final and set once by the constructor. bind reaches the constructor
   * only after every lookup has succeeded, so none of these fields is null.
   */
  @NonNull
  public final RelativeLayout buttonViewGroup;

  @NonNull
  public final TextView costPostTextView;

  @NonNull
  public final TextView currencyTextView;

  @NonNull
  public final AppCompatButton serviceConnectButtonView;

  @NonNull
  public final TextView serviceCostTextView;

  @NonNull
  public final AppCompatButton serviceDisconnectButtonView;

  @NonNull
  public final AppCompatButton serviceUseButtonView;

  @NonNull
  public final TextView simpleCurrencyTextView;

  @NonNull
  public final LinearLayout viewWithPostText;

  /**
   * Private, so bind is the only way to create a binding, and the non-null guarantee on the fields
   * holds.
   */
  private ViewServiceMoreInfoFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonViewGroup, @NonNull TextView costPostTextView,
      @NonNull TextView currencyTextView, @NonNull AppCompatButton serviceConnectButtonView,
      @NonNull TextView serviceCostTextView, @NonNull AppCompatButton serviceDisconnectButtonView,
      @NonNull AppCompatButton serviceUseButtonView, @NonNull TextView simpleCurrencyTextView,
      @NonNull LinearLayout viewWithPostText) {
    this.rootView = rootView;
    this.buttonViewGroup = buttonViewGroup;
    this.costPostTextView = costPostTextView;
    this.currencyTextView = currencyTextView;
    this.serviceConnectButtonView = serviceConnectButtonView;
    this.serviceCostTextView = serviceCostTextView;
    this.serviceDisconnectButtonView = serviceDisconnectButtonView;
    this.serviceUseButtonView = serviceUseButtonView;
    this.simpleCurrencyTextView = simpleCurrencyTextView;
    this.viewWithPostText = viewWithPostText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceMoreInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching. With a null parent the inflater builds no layout
    // params for the root from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewServiceMoreInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without adding the root to it. It also makes the call return the layout's own root rather
    // than the parent, so adding is left to the flag below.
    View root = inflater.inflate(R.layout.view_service_more_info_footer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // If a child view is missing, bind throws even when the root has already been added to parent
    // above.
    return bind(root);
  }

  @NonNull
  public static ViewServiceMoreInfoFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view,
    // skipping the constructor call. Lookups run in this order, so only the first missing id is
    // reported. If serviceCostTextView and viewWithPostText are both absent, the message names
    // serviceCostTextView.
    missingId: {
      id = R.id.buttonViewGroup;
      RelativeLayout buttonViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewGroup == null) {
        break missingId;
      }

      id = R.id.costPostTextView;
      TextView costPostTextView = ViewBindings.findChildViewById(rootView, id);
      if (costPostTextView == null) {
        break missingId;
      }

      id = R.id.currencyTextView;
      TextView currencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (currencyTextView == null) {
        break missingId;
      }

      id = R.id.serviceConnectButtonView;
      AppCompatButton serviceConnectButtonView = ViewBindings.findChildViewById(rootView, id);
      if (serviceConnectButtonView == null) {
        break missingId;
      }

      id = R.id.serviceCostTextView;
      TextView serviceCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCostTextView == null) {
        break missingId;
      }

      id = R.id.serviceDisconnectButtonView;
      AppCompatButton serviceDisconnectButtonView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDisconnectButtonView == null) {
        break missingId;
      }

      id = R.id.serviceUseButtonView;
      AppCompatButton serviceUseButtonView = ViewBindings.findChildViewById(rootView, id);
      if (serviceUseButtonView == null) {
        break missingId;
      }

      id = R.id.simpleCurrencyTextView;
      TextView simpleCurrencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (simpleCurrencyTextView == null) {
        break missingId;
      }

      id = R.id.viewWithPostText;
      LinearLayout viewWithPostText = ViewBindings.findChildViewById(rootView, id);
      if (viewWithPostText == null) {
        break missingId;
      }

      // Reached only when all nine lookups have returned views.
      return new ViewServiceMoreInfoFooterBinding((RelativeLayout) rootView, buttonViewGroup,
          costPostTextView, currencyTextView, serviceConnectButtonView, serviceCostTextView,
          serviceDisconnectButtonView, serviceUseButtonView, simpleCurrencyTextView,
          viewWithPostText);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
