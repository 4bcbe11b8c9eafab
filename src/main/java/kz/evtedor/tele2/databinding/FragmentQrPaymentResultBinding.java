/*
 * Binds the fragment_qr_payment_result layout. Its root is a RelativeLayout holding nine required
 * views: text views, buttons, the HeaderView and two LinearLayout containers. inflate creates the
 * layout and passes the root to bind. bind looks up every view in field order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find. The containers are bound like any other view, so code using this binding
 * can reach a whole group of views through one field.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.HeaderView;

/** A view binding for a fragment. */
public final class FragmentQrPaymentResultBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a RelativeLayout; bind casts to that type, so
   * changing the layout's top element means changing this field, the getRoot return type and the
   * cast together.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorDescriptionTv;

  /**
   * Bound as a LinearLayout, so the view under this id must be a LinearLayout or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout failureResultInfoView;

  @NonNull
  public final TextView failureResultTv;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatButton payMoreBv;

  @NonNull
  public final AppCompatButton showReceiptBv;

  @NonNull
  public final LinearLayout successResultButtonsView;

  @NonNull
  public final TextView successResultTv;

  @NonNull
  public final AppCompatButton tryAgainBv;

  /**
   * Private; bind is the only caller and passes only views already checked for null.
   */
  private FragmentQrPaymentResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorDescriptionTv, @NonNull LinearLayout failureResultInfoView,
      @NonNull TextView failureResultTv, @NonNull HeaderView headerView,
      @NonNull AppCompatButton payMoreBv, @NonNull AppCompatButton showReceiptBv,
      @NonNull LinearLayout successResultButtonsView, @NonNull TextView successResultTv,
      @NonNull AppCompatButton tryAgainBv) {
    this.rootView = rootView;
    this.errorDescriptionTv = errorDescriptionTv;
    this.failureResultInfoView = failureResultInfoView;
    this.failureResultTv = failureResultTv;
    this.headerView = headerView;
    this.payMoreBv = payMoreBv;
    this.showReceiptBv = showReceiptBv;
    this.successResultButtonsView = successResultButtonsView;
    this.successResultTv = successResultTv;
    this.tryAgainBv = tryAgainBv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given; attaching is done below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qr_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPaymentResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the last id tried, so after a break it is the first missing one; if the first four
    // views exist but payMoreBv does not, id is R.id.payMoreBv and the four remaining lookups are
    // skipped.
    missingId: {
      id = R.id.errorDescriptionTv;
      TextView errorDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (errorDescriptionTv == null) {
        break missingId;
      }

      // A container looked up by id like a leaf view, so it needs its own id in the layout even if
      // nothing else refers to it.
      id = R.id.failureResultInfoView;
      LinearLayout failureResultInfoView = ViewBindings.findChildViewById(rootView, id);
      if (failureResultInfoView == null) {
        break missingId;
      }

      id = R.id.failureResultTv;
      TextView failureResultTv = ViewBindings.findChildViewById(rootView, id);
      if (failureResultTv == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.payMoreBv;
      AppCompatButton payMoreBv = ViewBindings.findChildViewById(rootView, id);
      if (payMoreBv == null) {
        break missingId;
      }

      id = R.id.showReceiptBv;
      AppCompatButton showReceiptBv = ViewBindings.findChildViewById(rootView, id);
      if (showReceiptBv == null) {
        break missingId;
      }

      id = R.id.successResultButtonsView;
      LinearLayout successResultButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (successResultButtonsView == null) {
        break missingId;
      }

      id = R.id.successResultTv;
      TextView successResultTv = ViewBindings.findChildViewById(rootView, id);
      if (successResultTv == null) {
        break missingId;
      }

      id = R.id.tryAgainBv;
      AppCompatButton tryAgainBv = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBv == null) {
        break missingId;
      }

      // Only reached once all nine lookups have returned views.
      return new FragmentQrPaymentResultBinding((RelativeLayout) rootView, errorDescriptionTv,
          failureResultInfoView, failureResultTv, headerView, payMoreBv, showReceiptBv,
          successResultButtonsView, successResultTv, tryAgainBv);
    }
    // getResourceName turns the id into its readable name for the message, ending in id/payMoreBv
    // in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
