/*
 * Binds the layout_give_resource_timer_box layout, a CardView root holding three TextViews.
 * inflate builds the tree and calls bind, which resolves the text views by ID. bind reuses the
 * root itself as cardViewGroup, so that field and getRoot return the same CardView.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class LayoutGiveResourceTimerBoxBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * Same object as rootView, assigned from the root in bind rather than found among children.
   */
  @NonNull
  public final CardView cardViewGroup;

  @NonNull
  public final TextView shareMessageTextView;

  @NonNull
  public final TextView timerMessageTextView;

  private LayoutGiveResourceTimerBoxBinding(@NonNull CardView rootView,
      @NonNull TextView cancelTextView, @NonNull CardView cardViewGroup,
      @NonNull TextView shareMessageTextView, @NonNull TextView timerMessageTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.cardViewGroup = cardViewGroup;
    this.shareMessageTextView = shareMessageTextView;
    this.timerMessageTextView = timerMessageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiveResourceTimerBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiveResourceTimerBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true, the parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.layout_give_resource_timer_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiveResourceTimerBoxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancelTextView, shareMessageTextView, timerMessageTextView; the first one absent
    // is named in the exception and the rest are not checked.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      // This cast sits between lookups, so when cancelTextView is found but the root is not a
      // CardView, it throws ClassCastException before the other text views are checked.
      CardView cardViewGroup = (CardView) rootView;

      id = R.id.shareMessageTextView;
      TextView shareMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (shareMessageTextView == null) {
        break missingId;
      }

      id = R.id.timerMessageTextView;
      TextView timerMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerMessageTextView == null) {
        break missingId;
      }

      return new LayoutGiveResourceTimerBoxBinding((CardView) rootView, cancelTextView,
          cardViewGroup, shareMessageTextView, timerMessageTextView);
    }
    // The message takes the resource name, for example "Missing required view with ID:
    // kz.evtedor.tele2:id/timerMessageTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
