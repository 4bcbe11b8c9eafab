/*
 * Wraps the view_roaming_main_info layout, whose CardView root holds two LinearLayouts, two
 * TextViews and three RoamingTariffInfoItemView items. The inflate overloads inflate the layout
 * and delegate to bind. bind resolves the seven children by ID and constructs the binding only
 * when all of them are found, which leaves every field non-null. Otherwise it throws with the name
 * of the first missing ID.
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
import kz.evtedor.tele2.ui.widgets.RoamingTariffInfoItemView;

public final class ViewRoamingMainInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout navigationPanel;

  @NonNull
  public final TextView roamingCountryTv;

  @NonNull
  public final LinearLayout roamingInfoView;

  @NonNull
  public final TextView roamingStatusDescTv;

  @NonNull
  public final RoamingTariffInfoItemView roamingTariffInfoOne;

  @NonNull
  public final RoamingTariffInfoItemView roamingTariffInfoThree;

  @NonNull
  public final RoamingTariffInfoItemView roamingTariffInfoTwo;

  /**
   * Arguments follow the field order, in which roamingTariffInfoThree comes before
   * roamingTariffInfoTwo. All three tariff items share a type, so swapping them would still
   * compile and bind the wrong view.
   */
  private ViewRoamingMainInfoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout navigationPanel, @NonNull TextView roamingCountryTv,
      @NonNull LinearLayout roamingInfoView, @NonNull TextView roamingStatusDescTv,
      @NonNull RoamingTariffInfoItemView roamingTariffInfoOne,
      @NonNull RoamingTariffInfoItemView roamingTariffInfoThree,
      @NonNull RoamingTariffInfoItemView roamingTariffInfoTwo) {
    this.rootView = rootView;
    this.navigationPanel = navigationPanel;
    this.roamingCountryTv = roamingCountryTv;
    this.roamingInfoView = roamingInfoView;
    this.roamingStatusDescTv = roamingStatusDescTv;
    this.roamingTariffInfoOne = roamingTariffInfoOne;
    this.roamingTariffInfoThree = roamingTariffInfoThree;
    this.roamingTariffInfoTwo = roamingTariffInfoTwo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoamingMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoamingMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params. The explicit addView
    // below does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_roaming_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoamingMainInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and the block exits at the first null, with id keeping that view's
    // ID for the message after the block. For example, if only roamingTariffInfoThree is absent,
    // the four earlier lookups succeed, id becomes R.id.roamingTariffInfoThree, and
    // roamingTariffInfoTwo is never looked up.
    missingId: {
      id = R.id.navigationPanel;
      LinearLayout navigationPanel = ViewBindings.findChildViewById(rootView, id);
      if (navigationPanel == null) {
        break missingId;
      }

      id = R.id.roamingCountryTv;
      TextView roamingCountryTv = ViewBindings.findChildViewById(rootView, id);
      if (roamingCountryTv == null) {
        break missingId;
      }

      id = R.id.roamingInfoView;
      LinearLayout roamingInfoView = ViewBindings.findChildViewById(rootView, id);
      if (roamingInfoView == null) {
        break missingId;
      }

      id = R.id.roamingStatusDescTv;
      TextView roamingStatusDescTv = ViewBindings.findChildViewById(rootView, id);
      if (roamingStatusDescTv == null) {
        break missingId;
      }

      id = R.id.roamingTariffInfoOne;
      RoamingTariffInfoItemView roamingTariffInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (roamingTariffInfoOne == null) {
        break missingId;
      }

      id = R.id.roamingTariffInfoThree;
      RoamingTariffInfoItemView roamingTariffInfoThree = ViewBindings.findChildViewById(rootView, id);
      if (roamingTariffInfoThree == null) {
        break missingId;
      }

      id = R.id.roamingTariffInfoTwo;
      RoamingTariffInfoItemView roamingTariffInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (roamingTariffInfoTwo == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView. Any other root type fails here with
      // ClassCastException, even after every child was found.
      return new ViewRoamingMainInfoBinding((CardView) rootView, navigationPanel, roamingCountryTv,
          roamingInfoView, roamingStatusDescTv, roamingTariffInfoOne, roamingTariffInfoThree,
          roamingTariffInfoTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
