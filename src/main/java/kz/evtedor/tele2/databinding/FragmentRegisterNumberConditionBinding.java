/*
 * Gives typed access to the views of the fragment_register_number_condition layout, whose root
 * must be a RelativeLayout. inflate creates the tree, optionally attaches it to a parent, then
 * defers to bind. bind resolves two check boxes, a text view and a header, throws on the first one
 * absent, and only then builds the holder, whose fields are final.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

public final class FragmentRegisterNumberConditionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkboxTwo;

  @NonNull
  public final TextView continueBv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final CheckBox registerDeviceCb;

  /**
   * Callers reach this only through bind, so each argument has already been found and checked for
   * null.
   */
  private FragmentRegisterNumberConditionBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkboxTwo, @NonNull TextView continueBv,
      @NonNull HeaderView headerView, @NonNull CheckBox registerDeviceCb) {
    this.rootView = rootView;
    this.checkboxTwo = checkboxTwo;
    this.continueBv = continueBv;
    this.headerView = headerView;
    this.registerDeviceCb = registerDeviceCb;
  }

  /**
   * Returns the root with its concrete RelativeLayout type rather than View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNumberConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNumberConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_number_condition, parent, false);
    // addView runs only when attachToParent is true, and then parent must be non-null; the
    // single-argument inflate passes null and false, so the root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNumberConditionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.checkboxTwo;
      CheckBox checkboxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTwo == null) {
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

      id = R.id.registerDeviceCb;
      CheckBox registerDeviceCb = ViewBindings.findChildViewById(rootView, id);
      if (registerDeviceCb == null) {
        break missingId;
      }

      return new FragmentRegisterNumberConditionBinding((RelativeLayout) rootView, checkboxTwo,
          continueBv, headerView, registerDeviceCb);
    }
    // The labeled block is left only by break, so id names the first view not found, in the order
    // checkboxTwo, continueBv, headerView, registerDeviceCb. For example, if both check boxes are
    // absent, only checkboxTwo is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
