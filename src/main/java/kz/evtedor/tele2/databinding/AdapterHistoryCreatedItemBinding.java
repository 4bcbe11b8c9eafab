/*
 * Binds a layout with a LinearLayout root holding one TextView, historyCreatedTextView. Both
 * inflate overloads route their root through bind, which looks the TextView up by ID and only then
 * builds the binding. A missing view ends in a NullPointerException naming the ID, and a root that
 * is not a LinearLayout ends in a ClassCastException.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterHistoryCreatedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView historyCreatedTextView;

  private AdapterHistoryCreatedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView historyCreatedTextView) {
    this.rootView = rootView;
    this.historyCreatedTextView = historyCreatedTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryCreatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryCreatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is done by the addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_history_created_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryCreatedItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    missingId: {
      id = R.id.historyCreatedTextView;
      // findChildViewById searches the descendants of rootView, so null here means no view with
      // this ID sits below the root.
      TextView historyCreatedTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyCreatedTextView == null) {
        break missingId;
      }

      return new AdapterHistoryCreatedItemBinding((LinearLayout) rootView,
          historyCreatedTextView);
    }
    // getResourceName throws Resources.NotFoundException instead of returning if id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
