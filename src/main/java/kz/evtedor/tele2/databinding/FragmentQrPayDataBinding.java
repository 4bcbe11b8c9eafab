/*
 * Gives typed access to the views of the fragment_qr_pay_data layout: nine child views plus the
 * LinearLayout root. Callers either inflate the layout here or pass an already inflated root to
 * bind. bind looks up every required view by id, in the same order as the fields, and builds the
 * binding only when none is missing. A missing view makes bind throw a NullPointerException
 * carrying that view's resource name instead of returning a partial binding. The fields are final
 * and filled once in the private constructor, so one instance stays tied to one inflated view
 * tree.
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
public final class FragmentQrPayDataBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to LinearLayout, so the layout's top element
   * must have that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView balanceTv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView merchantNameTv;

  @NonNull
  public final AppCompatButton payBv;

  @NonNull
  public final TextView phoneNumberTv;

  /**
   * Declared as a TextView; the view under this id must be a TextView or a subclass, or the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final TextView refillBv;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView totalTv;

  /**
   * Only bind calls this, and only after every argument has been found, so each public field is
   * non-null for the object's whole life.
   */
  private FragmentQrPayDataBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView balanceTv, @NonNull HeaderView headerView,
      @NonNull TextView merchantNameTv, @NonNull AppCompatButton payBv,
      @NonNull TextView phoneNumberTv, @NonNull TextView refillBv, @NonNull TextView timerText,
      @NonNull TextView totalTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.balanceTv = balanceTv;
    this.headerView = headerView;
    this.merchantNameTv = merchantNameTv;
    this.payBv = payBv;
    this.phoneNumberTv = phoneNumberTv;
    this.refillBv = refillBv;
    this.timerText = timerText;
    this.totalTv = totalTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root then carries no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_pay_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPayDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so when a lookup returns null and the block is left, id
    // still holds that view's id; with seven views present and timerText absent, id is
    // R.id.timerText.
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

      id = R.id.payBv;
      AppCompatButton payBv = ViewBindings.findChildViewById(rootView, id);
      if (payBv == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.refillBv;
      TextView refillBv = ViewBindings.findChildViewById(rootView, id);
      if (refillBv == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeeded; the order of arguments must match the
      // constructor's parameter order.
      return new FragmentQrPayDataBinding((LinearLayout) rootView, amountTv, balanceTv, headerView,
          merchantNameTv, payBv, phoneNumberTv, refillBv, timerText, totalTv);
    }
    // Converts the failing id to its resource name so the exception text shows the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
