/*
 * Binds R.layout.fragment_select_type_get_password, whose root and three required children are all
 * LinearLayouts, to final typed fields. bind checks each child by id in order and builds the
 * binding only when all three exist; otherwise it throws with the missing child's resource name.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class FragmentSelectTypeGetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three LinearLayout children is found by its own id, not by position, so their
   * order in the layout does not matter.
   */
  @NonNull
  public final LinearLayout emailContainerLay;

  @NonNull
  public final LinearLayout simDisabledBv;

  @NonNull
  public final LinearLayout smsContainerLay;

  private FragmentSelectTypeGetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emailContainerLay, @NonNull LinearLayout simDisabledBv,
      @NonNull LinearLayout smsContainerLay) {
    this.rootView = rootView;
    this.emailContainerLay = emailContainerLay;
    this.simDisabledBv = simDisabledBv;
    this.smsContainerLay = smsContainerLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectTypeGetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectTypeGetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_type_get_password, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectTypeGetPasswordBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup; with only emailContainerLay present, for example,
    // control breaks at the second lookup with id equal to R.id.simDisabledBv.
    int id;
    missingId: {
      id = R.id.emailContainerLay;
      LinearLayout emailContainerLay = ViewBindings.findChildViewById(rootView, id);
      if (emailContainerLay == null) {
        break missingId;
      }

      id = R.id.simDisabledBv;
      LinearLayout simDisabledBv = ViewBindings.findChildViewById(rootView, id);
      if (simDisabledBv == null) {
        break missingId;
      }

      id = R.id.smsContainerLay;
      LinearLayout smsContainerLay = ViewBindings.findChildViewById(rootView, id);
      if (smsContainerLay == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new FragmentSelectTypeGetPasswordBinding((LinearLayout) rootView, emailContainerLay,
          simDisabledBv, smsContainerLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
