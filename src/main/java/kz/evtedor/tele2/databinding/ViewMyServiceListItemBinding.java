/*
 * Binds the service list item layout, whose root is a CardView holding one title TextView. inflate
 * builds the layout and passes its root to bind, which looks up the title and throws a
 * NullPointerException naming it when it is absent.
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

public final class ViewMyServiceListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView serviceTitleTextView;

  /**
   * The same object as rootView: bind assigns the root itself here and does not look up a child.
   */
  @NonNull
  public final CardView viewMyServiceListItemCardView;

  private ViewMyServiceListItemBinding(@NonNull CardView rootView,
      @NonNull TextView serviceTitleTextView, @NonNull CardView viewMyServiceListItemCardView) {
    this.rootView = rootView;
    this.serviceTitleTextView = serviceTitleTextView;
    this.viewMyServiceListItemCardView = viewMyServiceListItemCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyServiceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMyServiceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is left to the check below.
    View root = inflater.inflate(R.layout.view_my_service_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMyServiceListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing child can be named in the exception.
    int id;
    missingId: {
      id = R.id.serviceTitleTextView;
      TextView serviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceTitleTextView == null) {
        break missingId;
      }

      // No lookup and no change to id, because the root also serves as the named card; the cast
      // throws ClassCastException if the root is not a CardView.
      CardView viewMyServiceListItemCardView = (CardView) rootView;

      return new ViewMyServiceListItemBinding((CardView) rootView, serviceTitleTextView,
          viewMyServiceListItemCardView);
    }
    // Reachable only when serviceTitleTextView is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
