/*
 * Binds the tariff-operation card, exposing 21 child views of its CardView root. These are
 * LinearLayout and ConstraintLayout containers, roaming texts, three RoamingTariffInfoItemView
 * items, three TariffInfoView and three DailyPacketInfoView widgets, and a status text. bind
 * checks every child in one pass and refuses to build a partial binding. So a layout edit that
 * drops or renames any one of these IDs makes every inflate throw, naming the first missing ID.
 * All fields are final and set once in the private constructor, so one binding always reflects one
 * inflated tree.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.DailyPacketInfoView;
import kz.evtedor.tele2.ui.widgets.RoamingTariffInfoItemView;
import kz.evtedor.tele2.ui.widgets.TariffInfoView;

public final class ViewTarifOperationBinding implements ViewBinding {
  /**
   * Reachable only through getRoot(); no public field here refers to the card root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout navigationPanel;

  @NonNull
  public final ConstraintLayout resourceInfoCircleItemsPanel;

  @NonNull
  public final ConstraintLayout resourceInfoSemiCircleItemsPanel;

  @NonNull
  public final LinearLayout resourcesInfoCirclePanel;

  @NonNull
  public final LinearLayout resourcesInfoVerticalPanel;

  @NonNull
  public final TextView roamingCountryTv;

  @NonNull
  public final LinearLayout roamingInfoView;

  @NonNull
  public final TextView roamingStatusDescTv;

  /**
   * The three roaming items share one type, so the compiler cannot tell them apart. They are
   * declared and passed in the order One, Three, Two, which follows their ID names alphabetically
   * rather than by number.
   */
  @NonNull
  public final RoamingTariffInfoItemView roamingTariffInfoOne;

  @NonNull
  public final RoamingTariffInfoItemView roamingTariffInfoThree;

  @NonNull
  public final RoamingTariffInfoItemView roamingTariffInfoTwo;

  @NonNull
  public final LinearLayout roamingTariffInfoView;

  /**
   * Each of call, Ethernet and SMS has a Semi field of type DailyPacketInfoView and a plain field
   * of type TariffInfoView. Both types are checked by the casts in bind.
   */
  @NonNull
  public final DailyPacketInfoView tariffCallSemiTv;

  @NonNull
  public final TariffInfoView tariffCallTv;

  @NonNull
  public final DailyPacketInfoView tariffEthernetSemiTv;

  @NonNull
  public final TariffInfoView tariffEthernetTv;

  /**
   * tariffInfo is a FrameLayout while tariffInfoPanel is a LinearLayout; a layout change to either
   * type surfaces as ClassCastException in bind.
   */
  @NonNull
  public final FrameLayout tariffInfo;

  @NonNull
  public final LinearLayout tariffInfoPanel;

  @NonNull
  public final DailyPacketInfoView tariffSMSSemiTv;

  @NonNull
  public final TariffInfoView tariffSMSTv;

  @NonNull
  public final TextView tariffStatus;

  /**
   * The 22 parameters are positional, and many share a type: six LinearLayouts, three TextViews,
   * two ConstraintLayouts and three each of the custom views. A reordered call from bind would
   * still compile but swap views of the same type.
   */
  private ViewTarifOperationBinding(@NonNull CardView rootView,
      @NonNull LinearLayout navigationPanel,
      @NonNull ConstraintLayout resourceInfoCircleItemsPanel,
      @NonNull ConstraintLayout resourceInfoSemiCircleItemsPanel,
      @NonNull LinearLayout resourcesInfoCirclePanel,
      @NonNull LinearLayout resourcesInfoVerticalPanel, @NonNull TextView roamingCountryTv,
      @NonNull LinearLayout roamingInfoView, @NonNull TextView roamingStatusDescTv,
      @NonNull RoamingTariffInfoItemView roamingTariffInfoOne,
      @NonNull RoamingTariffInfoItemView roamingTariffInfoThree,
      @NonNull RoamingTariffInfoItemView roamingTariffInfoTwo,
      @NonNull LinearLayout roamingTariffInfoView, @NonNull DailyPacketInfoView tariffCallSemiTv,
      @NonNull TariffInfoView tariffCallTv, @NonNull DailyPacketInfoView tariffEthernetSemiTv,
      @NonNull TariffInfoView tariffEthernetTv, @NonNull FrameLayout tariffInfo,
      @NonNull LinearLayout tariffInfoPanel, @NonNull DailyPacketInfoView tariffSMSSemiTv,
      @NonNull TariffInfoView tariffSMSTv, @NonNull TextView tariffStatus) {
    this.rootView = rootView;
    this.navigationPanel = navigationPanel;
    this.resourceInfoCircleItemsPanel = resourceInfoCircleItemsPanel;
    this.resourceInfoSemiCircleItemsPanel = resourceInfoSemiCircleItemsPanel;
    this.resourcesInfoCirclePanel = resourcesInfoCirclePanel;
    this.resourcesInfoVerticalPanel = resourcesInfoVerticalPanel;
    this.roamingCountryTv = roamingCountryTv;
    this.roamingInfoView = roamingInfoView;
    this.roamingStatusDescTv = roamingStatusDescTv;
    this.roamingTariffInfoOne = roamingTariffInfoOne;
    this.roamingTariffInfoThree = roamingTariffInfoThree;
    this.roamingTariffInfoTwo = roamingTariffInfoTwo;
    this.roamingTariffInfoView = roamingTariffInfoView;
    this.tariffCallSemiTv = tariffCallSemiTv;
    this.tariffCallTv = tariffCallTv;
    this.tariffEthernetSemiTv = tariffEthernetSemiTv;
    this.tariffEthernetTv = tariffEthernetTv;
    this.tariffInfo = tariffInfo;
    this.tariffInfoPanel = tariffInfoPanel;
    this.tariffSMSSemiTv = tariffSMSSemiTv;
    this.tariffSMSTv = tariffSMSTv;
    this.tariffStatus = tariffStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the card that bind cast from the inflated root; it is never null once construction
    // succeeds.
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no parent to build params from, and nothing
   * is attached; the caller adds the view itself.
   */
  @NonNull
  public static ViewTarifOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTarifOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_tarif_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTarifOperationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, the same order as the constructor
      // parameters, so each found view can be passed straight through.
      id = R.id.navigationPanel;
      LinearLayout navigationPanel = ViewBindings.findChildViewById(rootView, id);
      if (navigationPanel == null) {
        break missingId;
      }

      id = R.id.resourceInfoCircleItemsPanel;
      ConstraintLayout resourceInfoCircleItemsPanel = ViewBindings.findChildViewById(rootView, id);
      if (resourceInfoCircleItemsPanel == null) {
        break missingId;
      }

      id = R.id.resourceInfoSemiCircleItemsPanel;
      ConstraintLayout resourceInfoSemiCircleItemsPanel = ViewBindings.findChildViewById(rootView, id);
      if (resourceInfoSemiCircleItemsPanel == null) {
        break missingId;
      }

      id = R.id.resourcesInfoCirclePanel;
      LinearLayout resourcesInfoCirclePanel = ViewBindings.findChildViewById(rootView, id);
      if (resourcesInfoCirclePanel == null) {
        break missingId;
      }

      id = R.id.resourcesInfoVerticalPanel;
      LinearLayout resourcesInfoVerticalPanel = ViewBindings.findChildViewById(rootView, id);
      if (resourcesInfoVerticalPanel == null) {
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
      // Each lookup result is cast to its declared type at assignment. An ID that points at a view
      // of another class throws ClassCastException here instead of reaching the missing-ID path.
      RoamingTariffInfoItemView roamingTariffInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (roamingTariffInfoOne == null) {
        break missingId;
      }

      // Worked case: if roamingTariffInfoThree is missing, the first nine lookups succeed and this
      // tenth one breaks. The message then names roamingTariffInfoThree even if tariffStatus is
      // missing too.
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

      id = R.id.roamingTariffInfoView;
      LinearLayout roamingTariffInfoView = ViewBindings.findChildViewById(rootView, id);
      if (roamingTariffInfoView == null) {
        break missingId;
      }

      id = R.id.tariffCallSemiTv;
      DailyPacketInfoView tariffCallSemiTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffCallSemiTv == null) {
        break missingId;
      }

      id = R.id.tariffCallTv;
      TariffInfoView tariffCallTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffCallTv == null) {
        break missingId;
      }

      id = R.id.tariffEthernetSemiTv;
      DailyPacketInfoView tariffEthernetSemiTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffEthernetSemiTv == null) {
        break missingId;
      }

      id = R.id.tariffEthernetTv;
      TariffInfoView tariffEthernetTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffEthernetTv == null) {
        break missingId;
      }

      id = R.id.tariffInfo;
      FrameLayout tariffInfo = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfo == null) {
        break missingId;
      }

      id = R.id.tariffInfoPanel;
      LinearLayout tariffInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfoPanel == null) {
        break missingId;
      }

      id = R.id.tariffSMSSemiTv;
      DailyPacketInfoView tariffSMSSemiTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffSMSSemiTv == null) {
        break missingId;
      }

      id = R.id.tariffSMSTv;
      TariffInfoView tariffSMSTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffSMSTv == null) {
        break missingId;
      }

      id = R.id.tariffStatus;
      TextView tariffStatus = ViewBindings.findChildViewById(rootView, id);
      if (tariffStatus == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all 21 lookups. A root of another type
      // passes every lookup and then throws ClassCastException.
      return new ViewTarifOperationBinding((CardView) rootView, navigationPanel,
          resourceInfoCircleItemsPanel, resourceInfoSemiCircleItemsPanel, resourcesInfoCirclePanel,
          resourcesInfoVerticalPanel, roamingCountryTv, roamingInfoView, roamingStatusDescTv,
          roamingTariffInfoOne, roamingTariffInfoThree, roamingTariffInfoTwo, roamingTariffInfoView,
          tariffCallSemiTv, tariffCallTv, tariffEthernetSemiTv, tariffEthernetTv, tariffInfo,
          tariffInfoPanel, tariffSMSSemiTv, tariffSMSTv, tariffStatus);
    }
    // id still holds the ID assigned just before the failing check, because each step sets id
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
