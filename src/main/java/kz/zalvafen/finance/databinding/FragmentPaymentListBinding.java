/*
 * Binds the fragment_payment_list layout to its list and toolbar. inflate creates the root and
 * passes it to bind, which requires both children, in that order, before it builds an instance. A
 * missing child ends in a NullPointerException naming its id, and a root that is not a
 * ConstraintLayout ends in a ClassCastException.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.finance.R;

public final class FragmentPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView paymentListRecycler;

  @NonNull
  public final Toolbar paymentListToolbar;

  private FragmentPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView paymentListRecycler, @NonNull Toolbar paymentListToolbar) {
    this.rootView = rootView;
    this.paymentListRecycler = paymentListRecycler;
    this.paymentListToolbar = paymentListToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if both children are missing, the error names this one.
      id = R.id.payment_list_recycler;
      RecyclerView paymentListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (paymentListRecycler == null) {
        break missingId;
      }

      id = R.id.payment_list_toolbar;
      Toolbar paymentListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentListToolbar == null) {
        break missingId;
      }

      // Reached only when both lookups found a view; the cast then requires a ConstraintLayout
      // root.
      return new FragmentPaymentListBinding((ConstraintLayout) rootView, paymentListRecycler,
          paymentListToolbar);
    }
    // id still holds the id that failed, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
