/*
 * Binds the view_resource_type_line layout. It has a CardView root holding tariff name and status
 * texts, a LinearLayout navigationPanel, three navigation text views and a PacketSourceView
 * widget. bind resolves all seven children once, in the order the fields are declared. It returns
 * a binding only if every child is present, and otherwise throws with the first missing ID. Both
 * inflate overloads inflate the layout unattached and hand the root to bind, so a binding goes
 * through the same checks however it is created.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.PacketSourceView;

public final class ViewResourceTypeLineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView firstNavigation;

  @NonNull
  public final LinearLayout navigationPanel;

  @NonNull
  public final PacketSourceView packetSourceView;

  @NonNull
  public final TextView secondNavigation;

  @NonNull
  public final TextView thirdNavigation;

  /**
   * This field is filled from the view with ID view_resource_type_line_tariff_name, and the one
   * below from view_resource_type_line_tariff_status. To find them in the layout, search by those
   * snake_case IDs rather than the field names.
   */
  @NonNull
  public final TextView viewResourceTypeLineTariffName;

  @NonNull
  public final TextView viewResourceTypeLineTariffStatus;

  private ViewResourceTypeLineBinding(@NonNull CardView rootView,
      @NonNull TextView firstNavigation, @NonNull LinearLayout navigationPanel,
      @NonNull PacketSourceView packetSourceView, @NonNull TextView secondNavigation,
      @NonNull TextView thirdNavigation, @NonNull TextView viewResourceTypeLineTariffName,
      @NonNull TextView viewResourceTypeLineTariffStatus) {
    this.rootView = rootView;
    this.firstNavigation = firstNavigation;
    this.navigationPanel = navigationPanel;
    this.packetSourceView = packetSourceView;
    this.secondNavigation = secondNavigation;
    this.thirdNavigation = thirdNavigation;
    this.viewResourceTypeLineTariffName = viewResourceTypeLineTariffName;
    this.viewResourceTypeLineTariffStatus = viewResourceTypeLineTariffStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceTypeLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceTypeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_resource_type_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceTypeLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. If both packetSourceView and thirdNavigation are missing,
    // the search breaks at packetSourceView, the third lookup, and only that ID is reported.
    missingId: {
      id = R.id.firstNavigation;
      TextView firstNavigation = ViewBindings.findChildViewById(rootView, id);
      if (firstNavigation == null) {
        break missingId;
      }

      id = R.id.navigationPanel;
      LinearLayout navigationPanel = ViewBindings.findChildViewById(rootView, id);
      if (navigationPanel == null) {
        break missingId;
      }

      id = R.id.packetSourceView;
      // findChildViewById is generic, so its result is typed as PacketSourceView at this
      // assignment. A view of another type carrying this ID makes this line throw
      // ClassCastException instead of returning null.
      PacketSourceView packetSourceView = ViewBindings.findChildViewById(rootView, id);
      if (packetSourceView == null) {
        break missingId;
      }

      id = R.id.secondNavigation;
      TextView secondNavigation = ViewBindings.findChildViewById(rootView, id);
      if (secondNavigation == null) {
        break missingId;
      }

      id = R.id.thirdNavigation;
      TextView thirdNavigation = ViewBindings.findChildViewById(rootView, id);
      if (thirdNavigation == null) {
        break missingId;
      }

      id = R.id.view_resource_type_line_tariff_name;
      TextView viewResourceTypeLineTariffName = ViewBindings.findChildViewById(rootView, id);
      if (viewResourceTypeLineTariffName == null) {
        break missingId;
      }

      id = R.id.view_resource_type_line_tariff_status;
      TextView viewResourceTypeLineTariffStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewResourceTypeLineTariffStatus == null) {
        break missingId;
      }

      // The supplied view must be a CardView, or this cast throws ClassCastException.
      return new ViewResourceTypeLineBinding((CardView) rootView, firstNavigation, navigationPanel,
          packetSourceView, secondNavigation, thirdNavigation, viewResourceTypeLineTariffName,
          viewResourceTypeLineTariffStatus);
    }
    // This is reached only after a break, so id holds the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
