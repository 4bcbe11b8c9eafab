/*
 * Binds the dialog_bottom_sheet_roaming layout, a LinearLayout root with a required
 * AppCompatButton and three required TextViews, to final typed fields. Both inflate overloads
 * reach bind by the same path. bind checks the four ids in field-name order and constructs the
 * binding only when none is missing; otherwise it throws, naming the first absent id.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class DialogBottomSheetRoamingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton economizeButtonView;

  @NonNull
  public final TextView roamingDescTv;

  @NonNull
  public final TextView servicesRoamingTv;

  @NonNull
  public final TextView welcomeTextTv;

  /**
   * Stores the references unchanged. The constructor is private and called only from bind, so its
   * non-null parameters are guaranteed by the checks there.
   */
  private DialogBottomSheetRoamingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton economizeButtonView, @NonNull TextView roamingDescTv,
      @NonNull TextView servicesRoamingTv, @NonNull TextView welcomeTextTv) {
    this.rootView = rootView;
    this.economizeButtonView = economizeButtonView;
    this.roamingDescTv = roamingDescTv;
    this.servicesRoamingTv = servicesRoamingTv;
    this.welcomeTextTv = welcomeTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false applies the root's layout_* attributes as
    // parameters of that parent while still returning the root view itself.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetRoamingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then named in the exception.
    int id;
    missingId: {
      id = R.id.economizeButtonView;
      AppCompatButton economizeButtonView = ViewBindings.findChildViewById(rootView, id);
      if (economizeButtonView == null) {
        break missingId;
      }

      id = R.id.roamingDescTv;
      TextView roamingDescTv = ViewBindings.findChildViewById(rootView, id);
      if (roamingDescTv == null) {
        break missingId;
      }

      id = R.id.servicesRoamingTv;
      TextView servicesRoamingTv = ViewBindings.findChildViewById(rootView, id);
      if (servicesRoamingTv == null) {
        break missingId;
      }

      // This is the final check. When both roamingDescTv and welcomeTextTv are absent, the
      // exception names only roamingDescTv, because the lookup stops at the first null.
      id = R.id.welcomeTextTv;
      TextView welcomeTextTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextTv == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the view given to bind is this layout's root; any other type
      // throws ClassCastException.
      return new DialogBottomSheetRoamingBinding((LinearLayout) rootView, economizeButtonView,
          roamingDescTv, servicesRoamingTv, welcomeTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
