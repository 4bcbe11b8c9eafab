/*
 * Binds the fragment_register_number_additional_info_first layout: three EditText fields, a
 * TextView used as continueBv and a header, all under a RelativeLayout root. inflate creates the
 * view tree and bind finds the five children in the order city, continue, header, home, street. It
 * stops with a NullPointerException naming the first missing ID.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentRegisterNumberAdditionalInfoFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText cityEv;

  /**
   * Typed as TextView rather than a button class; click listeners still work because
   * setOnClickListener is defined on every View.
   */
  @NonNull
  public final TextView continueBv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final EditText homeEv;

  @NonNull
  public final EditText streetEv;

  private FragmentRegisterNumberAdditionalInfoFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText cityEv, @NonNull TextView continueBv, @NonNull HeaderView headerView,
      @NonNull EditText homeEv, @NonNull EditText streetEv) {
    this.rootView = rootView;
    this.cityEv = cityEv;
    this.continueBv = continueBv;
    this.headerView = headerView;
    this.homeEv = homeEv;
    this.streetEv = streetEv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNumberAdditionalInfoFirstBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNumberAdditionalInfoFirstBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned; when attachToParent is true, the parent
    // must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_register_number_additional_info_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNumberAdditionalInfoFirstBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the child that was
    // not found.
    missingId: {
      id = R.id.cityEv;
      EditText cityEv = ViewBindings.findChildViewById(rootView, id);
      if (cityEv == null) {
        break missingId;
      }

      id = R.id.continueBv;
      TextView continueBv = ViewBindings.findChildViewById(rootView, id);
      if (continueBv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.homeEv;
      EditText homeEv = ViewBindings.findChildViewById(rootView, id);
      if (homeEv == null) {
        break missingId;
      }

      id = R.id.streetEv;
      EditText streetEv = ViewBindings.findChildViewById(rootView, id);
      if (streetEv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new FragmentRegisterNumberAdditionalInfoFirstBinding((RelativeLayout) rootView, cityEv,
          continueBv, headerView, homeEv, streetEv);
    }
    // getResourceName turns the numeric ID into a readable package:id/entry name; for a missing
    // homeEv, the message ends with id/homeEv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
