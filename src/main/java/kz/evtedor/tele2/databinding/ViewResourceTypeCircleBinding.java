/*
 * Binds the view_resource_type_circle layout: a CardView root holding fourteen named children.
 * These are three TariffInfoView widgets, seven TextViews, one ImageView and three LinearLayout
 * panels. Both inflate overloads inflate the layout and pass its root to bind, which resolves each
 * child by id in a fixed sequence and stops at the first one absent. Only when all fourteen are
 * found does the private constructor run, so every public field of an instance is non-null and
 * refers to a view beneath the root returned by getRoot.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.TariffInfoView;

public final class ViewResourceTypeCircleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout carryOverDataPanel;

  @NonNull
  public final TextView discountDateTv;

  @NonNull
  public final TextView firstNavigation;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final LinearLayout magicDiscountPanel;

  @NonNull
  public final LinearLayout navigationPanel;

  @NonNull
  public final TextView noticeTv;

  @NonNull
  public final TextView secondNavigation;

  /**
   * tariffCallTv, tariffEthernetTv and tariffSMSTv share the TariffInfoView type, the same widget
   * class that ViewResourceInfoCircledBinding exposes as tariffCircleView.
   */
  @NonNull
  public final TariffInfoView tariffCallTv;

  @NonNull
  public final TariffInfoView tariffEthernetTv;

  @NonNull
  public final TextView tariffName;

  @NonNull
  public final TariffInfoView tariffSMSTv;

  @NonNull
  public final TextView tariffStatus;

  @NonNull
  public final TextView thirdNavigation;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ViewResourceTypeCircleBinding(@NonNull CardView rootView,
      @NonNull LinearLayout carryOverDataPanel, @NonNull TextView discountDateTv,
      @NonNull TextView firstNavigation, @NonNull ImageView iconIv,
      @NonNull LinearLayout magicDiscountPanel, @NonNull LinearLayout navigationPanel,
      @NonNull TextView noticeTv, @NonNull TextView secondNavigation,
      @NonNull TariffInfoView tariffCallTv, @NonNull TariffInfoView tariffEthernetTv,
      @NonNull TextView tariffName, @NonNull TariffInfoView tariffSMSTv,
      @NonNull TextView tariffStatus, @NonNull TextView thirdNavigation) {
    this.rootView = rootView;
    this.carryOverDataPanel = carryOverDataPanel;
    this.discountDateTv = discountDateTv;
    this.firstNavigation = firstNavigation;
    this.iconIv = iconIv;
    this.magicDiscountPanel = magicDiscountPanel;
    this.navigationPanel = navigationPanel;
    this.noticeTv = noticeTv;
    this.secondNavigation = secondNavigation;
    this.tariffCallTv = tariffCallTv;
    this.tariffEthernetTv = tariffEthernetTv;
    this.tariffName = tariffName;
    this.tariffSMSTv = tariffSMSTv;
    this.tariffStatus = tariffStatus;
    this.thirdNavigation = thirdNavigation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewResourceTypeCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewResourceTypeCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params, and attachToRoot stays false. The
    // explicit addView below does the attaching, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.view_resource_type_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewResourceTypeCircleBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each step sets id before its lookup, so a break carries the id of the view that was not
    // found. For example, a layout lacking both noticeTv and tariffName reports noticeTv, because
    // its check runs first.
    missingId: {
      id = R.id.carryOverDataPanel;
      LinearLayout carryOverDataPanel = ViewBindings.findChildViewById(rootView, id);
      if (carryOverDataPanel == null) {
        break missingId;
      }

      id = R.id.discountDateTv;
      TextView discountDateTv = ViewBindings.findChildViewById(rootView, id);
      if (discountDateTv == null) {
        break missingId;
      }

      id = R.id.firstNavigation;
      TextView firstNavigation = ViewBindings.findChildViewById(rootView, id);
      if (firstNavigation == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.magicDiscountPanel;
      LinearLayout magicDiscountPanel = ViewBindings.findChildViewById(rootView, id);
      if (magicDiscountPanel == null) {
        break missingId;
      }

      id = R.id.navigationPanel;
      LinearLayout navigationPanel = ViewBindings.findChildViewById(rootView, id);
      if (navigationPanel == null) {
        break missingId;
      }

      id = R.id.noticeTv;
      TextView noticeTv = ViewBindings.findChildViewById(rootView, id);
      if (noticeTv == null) {
        break missingId;
      }

      id = R.id.secondNavigation;
      TextView secondNavigation = ViewBindings.findChildViewById(rootView, id);
      if (secondNavigation == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of a class other than TariffInfoView under this id
      // fails with ClassCastException at this assignment rather than taking the missing-view path.
      id = R.id.tariffCallTv;
      TariffInfoView tariffCallTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffCallTv == null) {
        break missingId;
      }

      id = R.id.tariffEthernetTv;
      TariffInfoView tariffEthernetTv = ViewBindings.findChildViewById(rootView, id);
      if (tariffEthernetTv == null) {
        break missingId;
      }

      id = R.id.tariffName;
      TextView tariffName = ViewBindings.findChildViewById(rootView, id);
      if (tariffName == null) {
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

      id = R.id.thirdNavigation;
      TextView thirdNavigation = ViewBindings.findChildViewById(rootView, id);
      if (thirdNavigation == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found, so a missing child is
      // reported before a wrong root type.
      return new ViewResourceTypeCircleBinding((CardView) rootView, carryOverDataPanel,
          discountDateTv, firstNavigation, iconIv, magicDiscountPanel, navigationPanel, noticeTv,
          secondNavigation, tariffCallTv, tariffEthernetTv, tariffName, tariffSMSTv, tariffStatus,
          thirdNavigation);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It is
    // called on the failure path only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
