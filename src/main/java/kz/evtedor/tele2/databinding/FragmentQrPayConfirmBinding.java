/*
 * Gives typed access to the views of the fragment_qr_pay_confirm layout so callers use fields
 * instead of looking each view up by id. Both inflate methods build the layout and pass its root
 * to bind. bind finds the seven child views in a fixed order and creates the object only when
 * every one of them exists. If a view is absent, bind throws a NullPointerException that names the
 * first missing view. The fields never change after construction, and getRoot returns the
 * LinearLayout the fragment displays.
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
import kz.evtedor.tele2.ui.widgets.HeaderView;

/** A view binding for a fragment. */
public final class FragmentQrPayConfirmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which ViewBinding requires; the layout's top element
   * has to be a LinearLayout, or the cast in bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final AppCompatButton confirmPayBv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final TextView totalTv;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private FragmentQrPayConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView balanceTv, @NonNull AppCompatButton confirmPayBv,
      @NonNull HeaderView headerView, @NonNull TextView merchantNameTv,
      @NonNull TextView phoneNumberTv, @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.balanceTv = balanceTv;
    this.confirmPayBv = confirmPayBv;
    this.headerView = headerView;
    this.merchantNameTv = merchantNameTv;
    this.phoneNumberTv = phoneNumberTv;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false lets the parent supply the root's layout parameters without
    // attaching it; attaching is done by hand below, so a caller passing true must also pass a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPayConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so on a break id names the view that was not
    // found; if amountTv is found but balanceTv is not, id ends as R.id.balanceTv and the later
    // lookups never run.
    missingId: {
      id = R.id.amountTv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.balanceTv;
      TextView balanceTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceTv == null) {
        break missingId;
      }

      id = R.id.confirmPayBv;
      AppCompatButton confirmPayBv = ViewBindings.findChildViewById(rootView, id);
      if (confirmPayBv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.merchantNameTv;
      TextView merchantNameTv = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameTv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentQrPayConfirmBinding((LinearLayout) rootView, amountTv, balanceTv,
          confirmPayBv, headerView, merchantNameTv, phoneNumberTv, totalTv);
    }
    // getResourceName turns the int id into its readable name, ending in id/balanceTv in the
    // example above, so the message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
