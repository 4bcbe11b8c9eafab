/*
 * Binds the stocks empty-list layout: a RelativeLayout root holding one required TextView. The
 * inflate overloads build the view tree and hand it to bind, which looks up the child and wraps
 * root and child in an immutable holder, or throws if the child is absent.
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

public final class LayoutStocksEmptyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTextView;

  private LayoutStocksEmptyListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStocksEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStocksEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Attaching is done separately below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stocks_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStocksEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.messageTextView);
      if (messageTextView == null) {
        id = R.id.messageTextView;
        break missingId;
      }
      return new LayoutStocksEmptyListBinding((RelativeLayout) rootView, messageTextView);
    }
    // getResourceName turns the int id into its full resource name, so the exception message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
