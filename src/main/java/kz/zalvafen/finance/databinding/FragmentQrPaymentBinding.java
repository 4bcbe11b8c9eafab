/*
 * Holds the ten child views of the QR payment layout under a ConstraintLayout root: a field list,
 * two action buttons, a phone InputField, a progress bar, timer text, title and icon, a constraint
 * Group and a toolbar. inflate builds the layout and passes the root to bind, and bind fills every
 * field or throws. The holder keeps no other state, so one instance is tied to one inflated view
 * tree for its lifetime.
 */
package kz.zalvafen.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.view.InputField;
import kz.zalvafen.finance.R;

public final class FragmentQrPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView qrPaymentFields;

  @NonNull
  public final AppCompatButton qrPaymentPayBtn;

  @NonNull
  public final InputField qrPaymentPhone;

  @NonNull
  public final ProgressBar qrPaymentProgress;

  @NonNull
  public final AppCompatButton qrPaymentRefillBalanceBtn;

  @NonNull
  public final TextView qrPaymentTimer;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references;
   * it is looked up like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Group qrPaymentTimerGroup;

  @NonNull
  public final ImageView qrPaymentTimerIcon;

  @NonNull
  public final TextView qrPaymentTimerTitle;

  @NonNull
  public final Toolbar qrPaymentToolbar;

  private FragmentQrPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView qrPaymentFields, @NonNull AppCompatButton qrPaymentPayBtn,
      @NonNull InputField qrPaymentPhone, @NonNull ProgressBar qrPaymentProgress,
      @NonNull AppCompatButton qrPaymentRefillBalanceBtn, @NonNull TextView qrPaymentTimer,
      @NonNull Group qrPaymentTimerGroup, @NonNull ImageView qrPaymentTimerIcon,
      @NonNull TextView qrPaymentTimerTitle, @NonNull Toolbar qrPaymentToolbar) {
    this.rootView = rootView;
    this.qrPaymentFields = qrPaymentFields;
    this.qrPaymentPayBtn = qrPaymentPayBtn;
    this.qrPaymentPhone = qrPaymentPhone;
    this.qrPaymentProgress = qrPaymentProgress;
    this.qrPaymentRefillBalanceBtn = qrPaymentRefillBalanceBtn;
    this.qrPaymentTimer = qrPaymentTimer;
    this.qrPaymentTimerGroup = qrPaymentTimerGroup;
    this.qrPaymentTimerIcon = qrPaymentTimerIcon;
    this.qrPaymentTimerTitle = qrPaymentTimerTitle;
    this.qrPaymentToolbar = qrPaymentToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no container and nothing is attached,
    // so the caller places getRoot() in the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container is passed only for layout params; attaching is left to the next step so that
    // addView runs at most once, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qr_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrPaymentBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The ten lookups run in alphabetical order of the ids. If both qr_payment_timer and
    // qr_payment_toolbar were missing, the break at the timer lookup means the message names
    // qr_payment_timer and the toolbar is never searched.
    missingId: {
      id = R.id.qr_payment_fields;
      RecyclerView qrPaymentFields = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentFields == null) {
        break missingId;
      }

      id = R.id.qr_payment_pay_btn;
      AppCompatButton qrPaymentPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentPayBtn == null) {
        break missingId;
      }

      id = R.id.qr_payment_phone;
      InputField qrPaymentPhone = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentPhone == null) {
        break missingId;
      }

      id = R.id.qr_payment_progress;
      ProgressBar qrPaymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentProgress == null) {
        break missingId;
      }

      id = R.id.qr_payment_refill_balance_btn;
      AppCompatButton qrPaymentRefillBalanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentRefillBalanceBtn == null) {
        break missingId;
      }

      id = R.id.qr_payment_timer;
      TextView qrPaymentTimer = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentTimer == null) {
        break missingId;
      }

      id = R.id.qr_payment_timer_group;
      Group qrPaymentTimerGroup = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentTimerGroup == null) {
        break missingId;
      }

      id = R.id.qr_payment_timer_icon;
      ImageView qrPaymentTimerIcon = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentTimerIcon == null) {
        break missingId;
      }

      id = R.id.qr_payment_timer_title;
      TextView qrPaymentTimerTitle = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentTimerTitle == null) {
        break missingId;
      }

      id = R.id.qr_payment_toolbar;
      Toolbar qrPaymentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (qrPaymentToolbar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null as the fields'
      // NonNull annotations promise; rootView must be a ConstraintLayout for the cast.
      return new FragmentQrPaymentBinding((ConstraintLayout) rootView, qrPaymentFields,
          qrPaymentPayBtn, qrPaymentPhone, qrPaymentProgress, qrPaymentRefillBalanceBtn,
          qrPaymentTimer, qrPaymentTimerGroup, qrPaymentTimerIcon, qrPaymentTimerTitle,
          qrPaymentToolbar);
    }
    // Runs only after a break, with id set to the failed lookup's resource id. getResourceName
    // gives the package:type/entry form, so in the example above the message is Missing required
    // view with ID: followed by a name ending in id/qr_payment_timer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
