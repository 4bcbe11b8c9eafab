/*
 * Binds layout_empty_period_data, a RelativeLayout with a single required backTextView. inflate
 * builds the tree, optionally attaches it, and passes it to bind. bind either returns a binding
 * holding both references or throws naming R.id.backTextView.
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
public final class LayoutEmptyPeriodDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backTextView;

  private LayoutEmptyPeriodDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backTextView) {
    this.rootView = rootView;
    this.backTextView = backTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPeriodDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPeriodDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_period_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPeriodDataBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      id = R.id.backTextView;
      // The lookup is made through rootView, so a backTextView belonging to some other inflated
      // tree with the same ID is not picked up.
      TextView backTextView = ViewBindings.findChildViewById(rootView, id);
      if (backTextView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot; a differently rooted layout fails
      // with ClassCastException rather than the missing-view exception.
      return new LayoutEmptyPeriodDataBinding((RelativeLayout) rootView, backTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
