/*
 * Wraps an inflated hint-row layout and hands out typed references to its views. The layout has
 * two RelativeLayout groups, and each group has an owner TextView and a phone-number TextView.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind, and both paths end in bind. bind looks up every child by id and builds
 * the holder. All fields are final and set once in the private constructor, so a binding refers to
 * the same views for its whole lifetime.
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

public final class AdapterRefillBalanceEnterNumberHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemViewGroup;

  @NonNull
  public final RelativeLayout lastItemViewGroup;

  @NonNull
  public final TextView lastOwnerTextView;

  @NonNull
  public final TextView lastPhoneNumberView;

  @NonNull
  public final TextView ownerTextView;

  @NonNull
  public final TextView phoneNumberView;

  private AdapterRefillBalanceEnterNumberHintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemViewGroup, @NonNull RelativeLayout lastItemViewGroup,
      @NonNull TextView lastOwnerTextView, @NonNull TextView lastPhoneNumberView,
      @NonNull TextView ownerTextView, @NonNull TextView phoneNumberView) {
    this.rootView = rootView;
    this.itemViewGroup = itemViewGroup;
    this.lastItemViewGroup = lastItemViewGroup;
    this.lastOwnerTextView = lastOwnerTextView;
    this.lastPhoneNumberView = lastPhoneNumberView;
    this.ownerTextView = ownerTextView;
    this.phoneNumberView = phoneNumberView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRefillBalanceEnterNumberHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRefillBalanceEnterNumberHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but parent is still passed so the root gets layout
    // params from that container. Attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.adapter_refill_balance_enter_number_hint, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRefillBalanceEnterNumberHintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemViewGroup;
      RelativeLayout itemViewGroup = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order and stop at the first null. If itemViewGroup and
      // lastOwnerTextView are both absent, only itemViewGroup is reported.
      if (itemViewGroup == null) {
        break missingId;
      }

      id = R.id.lastItemViewGroup;
      RelativeLayout lastItemViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (lastItemViewGroup == null) {
        break missingId;
      }

      id = R.id.lastOwnerTextView;
      TextView lastOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastOwnerTextView == null) {
        break missingId;
      }

      id = R.id.lastPhoneNumberView;
      TextView lastPhoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (lastPhoneNumberView == null) {
        break missingId;
      }

      id = R.id.ownerTextView;
      TextView ownerTextView = ViewBindings.findChildViewById(rootView, id);
      if (ownerTextView == null) {
        break missingId;
      }

      id = R.id.phoneNumberView;
      TextView phoneNumberView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberView == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. Any other root type fails this cast with a
      // ClassCastException rather than the missing-view error below.
      return new AdapterRefillBalanceEnterNumberHintBinding((RelativeLayout) rootView,
          itemViewGroup, lastItemViewGroup, lastOwnerTextView, lastPhoneNumberView, ownerTextView,
          phoneNumberView);
    }
    // This line is reached only through break, with id still set to the lookup that failed. For
    // example, a missing phoneNumberView gives a message ending in a full name of the form
    // package:id/phoneNumberView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
