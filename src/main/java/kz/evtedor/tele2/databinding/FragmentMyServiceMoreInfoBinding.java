/*
 * Binds the views of the fragment_my_service_more_info layout to typed fields, so callers reach
 * them without repeated lookups. Both inflate overloads build the layout's view tree and pass its
 * root to bind. bind looks up eleven child views by id in a fixed order and hands them to the
 * private constructor. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id, so no binding object exists with a view missing. getRoot
 * returns the RelativeLayout root the binding was built from.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Every public field is final and set once in the constructor, so the instance only holds the
 * references found at bind time and never queries the tree again.
 */
public final class FragmentMyServiceMoreInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as RelativeLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView conditionTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final ServiceMoreInfoFooterView moreInfoFooterView;

  @NonNull
  public final LinearLayout serviceConditionView;

  @NonNull
  public final TextView serviceDescriptionTextView;

  @NonNull
  public final HeaderView serviceMoreInfoHeader;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final RecyclerView servicesRv;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final ImageView statusIconImageView;

  @NonNull
  public final TextView statusTextView;

  /**
   * Private, so instances come only from bind; the argument order here must match the call at the
   * end of bind.
   */
  private FragmentMyServiceMoreInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView conditionTv, @NonNull AppCompatImageView iconIv,
      @NonNull ServiceMoreInfoFooterView moreInfoFooterView,
      @NonNull LinearLayout serviceConditionView,
      @NonNull TextView serviceDescriptionTextView, @NonNull HeaderView serviceMoreInfoHeader,
      @NonNull TextView serviceName, @NonNull RecyclerView servicesRv,
      @NonNull LinearLayout statusContainer, @NonNull ImageView statusIconImageView,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.conditionTv = conditionTv;
    this.iconIv = iconIv;
    this.moreInfoFooterView = moreInfoFooterView;
    this.serviceConditionView = serviceConditionView;
    this.serviceDescriptionTextView = serviceDescriptionTextView;
    this.serviceMoreInfoHeader = serviceMoreInfoHeader;
    this.serviceName = serviceName;
    this.servicesRv = servicesRv;
    this.statusContainer = statusContainer;
    this.statusIconImageView = statusIconImageView;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyServiceMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from XML are not resolved against any
    // parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyServiceMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to inflate, so it returns the layout root itself rather than the
    // parent; passing parent still lets it supply layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_my_service_more_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyServiceMoreInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw with id still holding the id that just failed.
    missingId: {
      // Lookups run in field order, so if both conditionTv and iconIv were absent only conditionTv
      // would be reported.
      id = R.id.conditionTv;
      // findChildViewById searches only the root's children and their descendants, so the root
      // view itself never satisfies any of these ids.
      TextView conditionTv = ViewBindings.findChildViewById(rootView, id);
      if (conditionTv == null) {
        break missingId;
      }

      id = R.id.iconIv;
      // The result type comes from the assignment target, so a view of another class under this id
      // fails with a ClassCastException rather than the missing-view error.
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.moreInfoFooterView;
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

      id = R.id.serviceMoreInfoHeader;
      HeaderView serviceMoreInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceMoreInfoHeader == null) {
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

      id = R.id.statusContainer;
      LinearLayout statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.statusIconImageView;
      ImageView statusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusIconImageView == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // The layout root must be a RelativeLayout, or this cast throws a ClassCastException after
      // every lookup has already succeeded.
      return new FragmentMyServiceMoreInfoBinding((RelativeLayout) rootView, conditionTv, iconIv,
          moreInfoFooterView, serviceConditionView, serviceDescriptionTextView,
          serviceMoreInfoHeader, serviceName, servicesRv, statusContainer, statusIconImageView,
          statusTextView);
    }
    // getResourceName turns the int id into its package:id/entry name; for example, a missing
    // statusTextView yields a message ending in id/statusTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
