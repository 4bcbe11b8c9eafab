/*
 * Binds the view_resource_type_info layout: a CardView root with fourteen required children. These
 * are three ShimmerPostTextView and three ShimmerSimpleTextView widgets named first, second and
 * third, five LinearLayout panels and three TextViews. Both inflate overloads hand the inflated
 * root to bind, which resolves the children one id at a time and throws on the first that is
 * absent, so a returned binding has every field set. Two fields take camel-case names from
 * snake-case ids, which matters when searching the layout for them.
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
import kz.evtedor.tele2.ui.widgets.ShimmerPostTextView;
import kz.evtedor.tele2.ui.widgets.ShimmerSimpleTextView;

public final class ViewResourceTypeInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * discountDateTv and magicDiscountPanel use the same ids as the fields of the same name in
   * ViewResourceTypeCircleBinding, so one R.id value serves both layouts.
   */
  @NonNull
  public final TextView discountDateTv;

  @NonNull
  public final ShimmerSimpleTextView firstInfoDescShimmer;

  @NonNull
  public final ShimmerPostTextView firstInfoShimmer;

  @NonNull
  public final LinearLayout firstInfoShimmers;

  @NonNull
  public final LinearLayout magicDiscountPanel;

  @NonNull
  public final ShimmerSimpleTextView secondInfoDescShimmer;

  @NonNull
  public final ShimmerPostTextView secondInfoShimmer;

  @NonNull
  public final LinearLayout secondInfoShimmers;

  @NonNull
  public final LinearLayout tariffInfoPanel;

  @NonNull
  public final ShimmerSimpleTextView thirdDescInfoShimmer;

  @NonNull
  public final ShimmerPostTextView thirdInfoShimmer;

  @NonNull
  public final LinearLayout thirdInfoShimmers;

  /**
   * Named from the id view_resource_type_info_tariff_name, and bind looks it up under that
   * snake-case id rather than a camel-case one.
   */
  @NonNull
  public final TextView viewResourceTypeInfoTariffName;

  @NonNull
  public final TextView viewResourceTypeInfoTariffStatus;

  /**
   * Takes fifteen parameters in the order bind passes them. Several share a type, so swapping two
   * LinearLayout or ShimmerPostTextView arguments would compile and silently bind the wrong views
   * to the fields.
   */
  private ViewResourceTypeInfoBinding(@NonNull CardView rootView,
      @NonNull TextView discountDateTv, @NonNull ShimmerSimpleTextView firstInfoDescShimmer,
      @NonNull ShimmerPostTextView firstInfoShimmer, @NonNull LinearLayout firstInfoShimmers,
      @NonNull LinearLayout magicDiscountPanel,
      @NonNull ShimmerSimpleTextView secondInfoDescShimmer,
      @NonNull ShimmerPostTextView secondInfoShimmer, @NonNull LinearLayout secondInfoShimmers,
      @NonNull LinearLayout tariffInfoPanel,
      @NonNull ShimmerSimpleTextView thirdDescInfoShimmer,
      @NonNull ShimmerPostTextView thirdInfoShimmer, @NonNull LinearLayout thirdInfoShimmers,
      @NonNull TextView viewResourceTypeInfoTariffName,
      @NonNull TextView viewResourceTypeInfoTariffStatus) {
    this.rootView = rootView;
    this.discountDateTv = discountDateTv;
    this.firstInfoDescShimmer = firstInfoDescShimmer;
    this.firstInfoShimmer = firstInfoShimmer;
    this.firstInfoShimmers = firstInfoShimmers;
    this.magicDiscountPanel = magicDiscountPanel;
    this.secondInfoDescShimmer = secondInfoDescShimmer;
    this.secondInfoShimmer = secondInfoShimmer;
    this.secondInfoShimmers = secondInfoShimmers;
    this.tariffInfoPanel = tariffInfoPanel;
    this.thirdDescInfoShimmer = thirdDescInfoShimmer;
    this.thirdInfoShimmer = thirdInfoShimmer;
    this.thirdInfoShimmers = thirdInfoShimmers;
    this.viewResourceTypeInfoTariffName = viewResourceTypeInfoTariffName;
    this.viewResourceTypeInfoTariffStatus = viewResourceTypeInfoTariffStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false with a parent lets the parent's layout params apply. Attaching is left to
    // addView, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.view_resource_type_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceTypeInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups follow field order and id is set before each one. For example, if the first eleven
    // views resolve and thirdInfoShimmers is absent, id is R.id.thirdInfoShimmers at the break and
    // the message names it.
    missingId: {
      id = R.id.discountDateTv;
      TextView discountDateTv = ViewBindings.findChildViewById(rootView, id);
      if (discountDateTv == null) {
        break missingId;
      }

      id = R.id.firstInfoDescShimmer;
      // findChildViewById is generic, so a view under this id of a class other than
      // ShimmerSimpleTextView fails with ClassCastException at this assignment instead of taking
      // the missing-view path.
      ShimmerSimpleTextView firstInfoDescShimmer = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoDescShimmer == null) {
        break missingId;
      }

      id = R.id.firstInfoShimmer;
      ShimmerPostTextView firstInfoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoShimmer == null) {
        break missingId;
      }

      id = R.id.firstInfoShimmers;
      LinearLayout firstInfoShimmers = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoShimmers == null) {
        break missingId;
      }

      id = R.id.magicDiscountPanel;
      LinearLayout magicDiscountPanel = ViewBindings.findChildViewById(rootView, id);
      if (magicDiscountPanel == null) {
        break missingId;
      }

      id = R.id.secondInfoDescShimmer;
      ShimmerSimpleTextView secondInfoDescShimmer = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoDescShimmer == null) {
        break missingId;
      }

      id = R.id.secondInfoShimmer;
      ShimmerPostTextView secondInfoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoShimmer == null) {
        break missingId;
      }

      id = R.id.secondInfoShimmers;
      LinearLayout secondInfoShimmers = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoShimmers == null) {
        break missingId;
      }

      id = R.id.tariffInfoPanel;
      LinearLayout tariffInfoPanel = ViewBindings.findChildViewById(rootView, id);
      if (tariffInfoPanel == null) {
        break missingId;
      }

      id = R.id.thirdDescInfoShimmer;
      ShimmerSimpleTextView thirdDescInfoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (thirdDescInfoShimmer == null) {
        break missingId;
      }

      id = R.id.thirdInfoShimmer;
      ShimmerPostTextView thirdInfoShimmer = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoShimmer == null) {
        break missingId;
      }

      id = R.id.thirdInfoShimmers;
      LinearLayout thirdInfoShimmers = ViewBindings.findChildViewById(rootView, id);
      if (thirdInfoShimmers == null) {
        break missingId;
      }

      // The last two lookups use snake-case ids, unlike the rest; their field names are camel-case
      // forms of them.
      id = R.id.view_resource_type_info_tariff_name;
      TextView viewResourceTypeInfoTariffName = ViewBindings.findChildViewById(rootView, id);
      if (viewResourceTypeInfoTariffName == null) {
        break missingId;
      }

      id = R.id.view_resource_type_info_tariff_status;
      TextView viewResourceTypeInfoTariffStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewResourceTypeInfoTariffStatus == null) {
        break missingId;
      }

      // The CardView cast runs only on the success path, after all fourteen lookups, so a missing
      // child is reported before a wrong root type.
      return new ViewResourceTypeInfoBinding((CardView) rootView, discountDateTv, firstInfoDescShimmer, firstInfoShimmer, firstInfoShimmers, magicDiscountPanel, secondInfoDescShimmer, secondInfoShimmer, secondInfoShimmers, tariffInfoPanel, thirdDescInfoShimmer, thirdInfoShimmer, thirdInfoShimmers, viewResourceTypeInfoTariffName, viewResourceTypeInfoTariffStatus);
    }
    // Only reached through a break. getResourceName gives the id's full resource name, so the
    // exception text identifies the layout child that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
