/*
 * Holds references to nine views of the fragment_register_number_main_info layout, a header and
 * eight TextView fields, under a LinearLayout root. Construction goes inflate, optional attach,
 * then bind. bind checks the views one by one in alphabetical order of their IDs and builds the
 * holder only when all nine are found. The fields are public and final, so callers read views
 * directly and the set cannot change for the life of the binding.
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

public final class FragmentRegisterNumberMainInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView continueBv;

  @NonNull
  public final TextView docNumberTv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView iinTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView patronymicTv;

  /**
   * Typed as TextView: the layout may use any TextView subclass with this ID, while a view of
   * another type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView scanDocAgainBv;

  @NonNull
  public final TextView surnameTv;

  private FragmentRegisterNumberMainInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView birthdayTv, @NonNull TextView continueBv, @NonNull TextView docNumberTv,
      @NonNull HeaderView headerView, @NonNull TextView iinTv, @NonNull TextView nameTv,
      @NonNull TextView patronymicTv, @NonNull TextView scanDocAgainBv,
      @NonNull TextView surnameTv) {
    this.rootView = rootView;
    this.birthdayTv = birthdayTv;
    this.continueBv = continueBv;
    this.docNumberTv = docNumberTv;
    this.headerView = headerView;
    this.iinTv = iinTv;
    this.nameTv = nameTv;
    this.patronymicTv = patronymicTv;
    this.scanDocAgainBv = scanDocAgainBv;
    this.surnameTv = surnameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterNumberMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root element's layout parameters are not resolved
    // against a container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNumberMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register_number_main_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNumberMainInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If, say, iinTv is absent, the lookups for birthdayTv through headerView succeed and id
    // becomes R.id.iinTv. The break then skips the remaining four lookups and the constructor, and
    // the error names iinTv.
    missingId: {
      id = R.id.birthdayTv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.continueBv;
      TextView continueBv = ViewBindings.findChildViewById(rootView, id);
      if (continueBv == null) {
        break missingId;
      }

      id = R.id.docNumberTv;
      TextView docNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (docNumberTv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iinTv;
      TextView iinTv = ViewBindings.findChildViewById(rootView, id);
      if (iinTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.patronymicTv;
      TextView patronymicTv = ViewBindings.findChildViewById(rootView, id);
      if (patronymicTv == null) {
        break missingId;
      }

      id = R.id.scanDocAgainBv;
      TextView scanDocAgainBv = ViewBindings.findChildViewById(rootView, id);
      if (scanDocAgainBv == null) {
        break missingId;
      }

      id = R.id.surnameTv;
      TextView surnameTv = ViewBindings.findChildViewById(rootView, id);
      if (surnameTv == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast to LinearLayout requires
      // the root element to be one.
      return new FragmentRegisterNumberMainInfoBinding((LinearLayout) rootView, birthdayTv,
          continueBv, docNumberTv, headerView, iinTv, nameTv, patronymicTv, scanDocAgainBv,
          surnameTv);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
