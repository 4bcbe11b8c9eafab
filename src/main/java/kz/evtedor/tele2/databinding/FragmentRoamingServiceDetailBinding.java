/*
 * Wraps R.layout.fragment_roaming_service_detail in typed fields for eight children, including the
 * custom HeaderView and ServiceMoreInfoFooterView widgets and a RecyclerView. Control runs from
 * inflate to bind to the private constructor. bind checks the children in a fixed order and stops
 * at the first one it cannot find, so the exception reports only that one even if later children
 * are missing too.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;
import kz.evtedor.tele2.ui.widgets.ServiceMoreInfoFooterView;

public final class FragmentRoamingServiceDetailBinding implements ViewBinding {
  /**
   * Kept private and typed RelativeLayout because bind casts the given root to it; getRoot returns
   * this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final ServiceMoreInfoFooterView moreInfoFooterView;

  @NonNull
  public final LinearLayout serviceConditionView;

  @NonNull
  public final TextView serviceDescriptionTextView;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final RecyclerView servicesRv;

  private FragmentRoamingServiceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView conditionTv, @NonNull HeaderView headerView,
      @NonNull AppCompatImageView iconIv, @NonNull ServiceMoreInfoFooterView moreInfoFooterView,
      @NonNull LinearLayout serviceConditionView, @NonNull TextView serviceDescriptionTextView,
      @NonNull TextView serviceName, @NonNull RecyclerView servicesRv) {
    this.rootView = rootView;
    this.conditionTv = conditionTv;
    this.headerView = headerView;
    this.iconIv = iconIv;
    this.moreInfoFooterView = moreInfoFooterView;
    this.serviceConditionView = serviceConditionView;
    this.serviceDescriptionTextView = serviceDescriptionTextView;
    this.serviceName = serviceName;
    this.servicesRv = servicesRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoamingServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout's root even
    // when a parent is passed, which bind relies on; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_roaming_service_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; a null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoamingServiceDetailBinding bind(@NonNull View rootView) {
    // Tracks the id of the child currently being looked up; the labelled block is left by break as
    // soon as a lookup returns null, carrying that id to the error path.
    int id;
    missingId: {
      id = R.id.conditionTv;
      TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.moreInfoFooterView;
      // The lookup result is assigned to the declared type, so a view with this id but of another
      // class fails with ClassCastException rather than giving null.
      ServiceMoreInfoFooterView moreInfoFooterView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoFooterView == null) {
        break missingId;
      }

      id = R.id.serviceConditionView;
      LinearLayout serviceConditionView = ViewBindings.findChildViewById(rootView, id);
      if (serviceConditionView == null) {
        break missingId;
      }

      id = R.id.serviceDescriptionTextView;
      TextView serviceDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.servicesRv;
      RecyclerView servicesRv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentRoamingServiceDetailBinding((RelativeLayout) rootView, conditionTv,
          headerView, iconIv, moreInfoFooterView, serviceConditionView, serviceDescriptionTextView,
          serviceName, servicesRv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
