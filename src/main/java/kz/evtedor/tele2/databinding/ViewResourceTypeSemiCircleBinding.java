/*
 * Holds typed references to the views of the view_resource_type_semi_circle layout: a CardView
 * root plus ten descendants, three of them DailyPacketInfoView widgets. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or pass an already
 * inflated root to bind directly. bind looks up each child by ID and builds an instance only when
 * all ten are found, so every public field is non-null once construction succeeds. Otherwise it
 * throws a NullPointerException that names the first missing ID.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.DailyPacketInfoView;

public final class ViewResourceTypeSemiCircleBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot; bind casts the passed view to CardView, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView firstNavigation;

  @NonNull
  public final LinearLayout navigationPanel;

  @NonNull
  public final ConstraintLayout resourceInfoSemiCircleItemsPanel;

  @NonNull
  public final AppCompatTextView secondNavigation;

  @NonNull
  public final DailyPacketInfoView tariffCallSemiTv;

  @NonNull
  public final DailyPacketInfoView tariffEthernetSemiTv;

  @NonNull
  public final DailyPacketInfoView tariffSMSSemiTv;

  @NonNull
  public final TextView tariffStatus;

  @NonNull
  public final TextView thirdNavigation;

  @NonNull
  public final TextView viewResourceTypeSemiCircleTariffName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling.
   */
  private ViewResourceTypeSemiCircleBinding(@NonNull CardView rootView,
      @NonNull TextView firstNavigation, @NonNull LinearLayout navigationPanel,
      @NonNull ConstraintLayout resourceInfoSemiCircleItemsPanel,
      @NonNull AppCompatTextView secondNavigation, @NonNull DailyPacketInfoView tariffCallSemiTv,
      @NonNull DailyPacketInfoView tariffEthernetSemiTv,
      @NonNull DailyPacketInfoView tariffSMSSemiTv, @NonNull TextView tariffStatus,
      @NonNull TextView thirdNavigation, @NonNull TextView viewResourceTypeSemiCircleTariffName) {
    this.rootView = rootView;
    this.firstNavigation = firstNavigation;
    this.navigationPanel = navigationPanel;
    this.resourceInfoSemiCircleItemsPanel = resourceInfoSemiCircleItemsPanel;
    this.secondNavigation = secondNavigation;
    this.tariffCallSemiTv = tariffCallSemiTv;
    this.tariffEthernetSemiTv = tariffEthernetSemiTv;
    this.tariffSMSSemiTv = tariffSMSSemiTv;
    this.tariffStatus = tariffStatus;
    this.thirdNavigation = thirdNavigation;
    this.viewResourceTypeSemiCircleTariffName = viewResourceTypeSemiCircleTariffName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceTypeSemiCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceTypeSemiCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while fixing attachToRoot at false lets the inflater build the root's layout
    // params from parent without attaching it; the attaching is done separately below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_resource_type_semi_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceTypeSemiCircleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so when a check breaks out of this labeled block, id
    // still holds the ID that was not found. The code after the block reports that ID. Lookups run
    // in field order and stop at the first gap: if both tariffCallSemiTv and tariffStatus are
    // absent, the message names only tariffCallSemiTv.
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

      id = R.id.resourceInfoSemiCircleItemsPanel;
      ConstraintLayout resourceInfoSemiCircleItemsPanel = ViewBindings.findChildViewById(rootView, id);
      if (resourceInfoSemiCircleItemsPanel == null) {
        break missingId;
      }

      id = R.id.secondNavigation;
      AppCompatTextView secondNavigation = ViewBindings.findChildViewById(rootView, id);
      if (secondNavigation == null) {
        break missingId;
      }

      id = R.id.tariffCallSemiTv;
      DailyPacketInfoView tariffCallSemiTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffCallSemiTv == null) {
        break missingId;
      }

      id = R.id.tariffEthernetSemiTv;
      DailyPacketInfoView tariffEthernetSemiTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffEthernetSemiTv == null) {
        break missingId;
      }

      id = R.id.tariffSMSSemiTv;
      DailyPacketInfoView tariffSMSSemiTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffSMSSemiTv == null) {
        break missingId;
      }

      id = R.id.tariffStatus;
      TextView tariffStatus = ViewBindings.findChildViewById(rootView, id);
      if (tariffStatus == null) {
        break missingId;
      }

      id = R.id.thirdNavigation;
      TextView thirdNavigation = ViewBindings.findChildViewById(rootView, id);
      if (thirdNavigation == null) {
        break missingId;
      }

      // The snake_case layout ID view_resource_type_semi_circle_tariff_name is held in the
      // camelCase field viewResourceTypeSemiCircleTariffName.
      id = R.id.view_resource_type_semi_circle_tariff_name;
      TextView viewResourceTypeSemiCircleTariffName = ViewBindings.findChildViewById(rootView, id);
      if (viewResourceTypeSemiCircleTariffName == null) {
        break missingId;
      }

      return new ViewResourceTypeSemiCircleBinding((CardView) rootView, firstNavigation,
          navigationPanel, resourceInfoSemiCircleItemsPanel, secondNavigation, tariffCallSemiTv,
          tariffEthernetSemiTv, tariffSMSSemiTv, tariffStatus, thirdNavigation,
          viewResourceTypeSemiCircleTariffName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its readable
    // package:type/name form, so the exception points to the layout entry rather than to a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
