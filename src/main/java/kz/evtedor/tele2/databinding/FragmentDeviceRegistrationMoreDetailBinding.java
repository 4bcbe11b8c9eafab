/*
 * Binds the device registration detail layout: a LinearLayout root holding a HeaderView and two
 * TextViews. inflate builds the layout from its resource and passes the root to bind. bind finds
 * headerView, infoTv and linkTv in that order and stops at the first one missing, throwing a
 * NullPointerException that names its id. The constructor is private, so a returned object always
 * has every field set.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentDeviceRegistrationMoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final TextView linkTv;

  private FragmentDeviceRegistrationMoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderView headerView, @NonNull TextView infoTv, @NonNull TextView linkTv) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.infoTv = infoTv;
    this.linkTv = linkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceRegistrationMoreDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, leaving the returned root unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceRegistrationMoreDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is never used, because with attach true it would return the parent
    // instead of this layout's root. When attachToParent is set, the root is added to parent
    // afterwards, which then must be non-null.
    View root = inflater.inflate(R.layout.fragment_device_registration_more_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceRegistrationMoreDetailBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so the shared error path can report which view was missing.
    int id;
    missingId: {
      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.infoTv;
      TextView infoTv = ViewBindings.findChildViewById(rootView, id);
      if (infoTv == null) {
        break missingId;
      }

      // Reached only when headerView and infoTv were both found. If linkTv alone is missing, the
      // exception names linkTv's id.
      id = R.id.linkTv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      return new FragmentDeviceRegistrationMoreDetailBinding((LinearLayout) rootView, headerView,
          infoTv, linkTv);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
