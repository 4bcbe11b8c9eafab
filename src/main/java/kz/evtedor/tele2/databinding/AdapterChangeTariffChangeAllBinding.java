/*
 * Wraps one inflated item layout and exposes its seventeen child views as final typed fields, so
 * callers never search the hierarchy themselves. Either inflate overload inflates the layout and
 * hands the root to bind, and bind can also be called directly on a root inflated elsewhere. bind
 * looks the children up one ID at a time and calls the private constructor only when every one is
 * found, so a returned binding never holds a null view. A missing child ends in a
 * NullPointerException naming its ID, and a child or root of the wrong class ends in a
 * ClassCastException.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;
import kz.evtedor.tele2.ui.widgets.SocialNetworkView;
import kz.evtedor.tele2.ui.widgets.rangeSeekBar.DoubleValueSeekBarView;

public final class AdapterChangeTariffChangeAllBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; every public field below is a descendant found under it, and
   * getRoot hands it back for adding to a parent or a holder.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adapterChangeTariffChangeAllMinuteTv;

  @NonNull
  public final RecyclerView additionalInfoFeaturesRv;

  @NonNull
  public final TextView additionalInfoOneTv;

  @NonNull
  public final TextView additionalInfoThreeTv;

  @NonNull
  public final TextView additionalInfoTwoTv;

  @NonNull
  public final LinearLayout badgeView;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final TextView changeAllTitleTv;

  @NonNull
  public final AppCompatButton connectButtonView;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final TextView gbTv;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final FrameLayout moreInfoButtonView;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final DoubleValueSeekBarView rangeSeekBar;

  @NonNull
  public final TextView smsTv;

  @NonNull
  public final SocialNetworkView socialNetworkView;

  /**
   * Private, so bind is the only way in, and each argument has already passed its null check
   * there.
   */
  private AdapterChangeTariffChangeAllBinding(@NonNull LinearLayout rootView,
      @NonNull TextView adapterChangeTariffChangeAllMinuteTv,
      @NonNull RecyclerView additionalInfoFeaturesRv, @NonNull TextView additionalInfoOneTv,
      @NonNull TextView additionalInfoThreeTv, @NonNull TextView additionalInfoTwoTv,
      @NonNull LinearLayout badgeView, @NonNull TextView balanceTextView,
      @NonNull TextView changeAllTitleTv, @NonNull AppCompatButton connectButtonView,
      @NonNull TextView currencyTv, @NonNull TextView gbTv, @NonNull TextView messageTextView,
      @NonNull FrameLayout moreInfoButtonView, @NonNull TextView periodTv,
      @NonNull DoubleValueSeekBarView rangeSeekBar, @NonNull TextView smsTv,
      @NonNull SocialNetworkView socialNetworkView) {
    this.rootView = rootView;
    this.adapterChangeTariffChangeAllMinuteTv = adapterChangeTariffChangeAllMinuteTv;
    this.additionalInfoFeaturesRv = additionalInfoFeaturesRv;
    this.additionalInfoOneTv = additionalInfoOneTv;
    this.additionalInfoThreeTv = additionalInfoThreeTv;
    this.additionalInfoTwoTv = additionalInfoTwoTv;
    this.badgeView = badgeView;
    this.balanceTextView = balanceTextView;
    this.changeAllTitleTv = changeAllTitleTv;
    this.connectButtonView = connectButtonView;
    this.currencyTv = currencyTv;
    this.gbTv = gbTv;
    this.messageTextView = messageTextView;
    this.moreInfoButtonView = moreInfoButtonView;
    this.periodTv = periodTv;
    this.rangeSeekBar = rangeSeekBar;
    this.smsTv = smsTv;
    this.socialNetworkView = socialNetworkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChangeTariffChangeAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no parent to build LayoutParams from, so the
    // root's own layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChangeTariffChangeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies LayoutParams and attaching is left
    // to the addView below. With attachToParent true, parent must not be null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.adapter_change_tariff_change_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the same root whether or not it was attached, so the binding is the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static AdapterChangeTariffChangeAllBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure can name it.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the error code below only when some view is missing.
    missingId: {
      // The order of these lookups decides which ID is reported: if both gbTv and smsTv were
      // absent, id would still hold gbTv when the block is left, and that name goes into the
      // message.
      id = R.id.adapter_change_tariff_change_all_minuteTv;
      // findChildViewById searches the descendants of rootView, and its result type is taken from
      // the variable, so a view of another class under this ID throws ClassCastException on
      // assignment instead of reaching the null check.
      TextView adapterChangeTariffChangeAllMinuteTv = ViewBindings.findChildViewById(rootView, id);
      if (adapterChangeTariffChangeAllMinuteTv == null) {
        break missingId;
      }

      id = R.id.additionalInfoFeaturesRv;
      // The RecyclerView is bound like any other child; bind sets neither its adapter nor its
      // layout manager.
      RecyclerView additionalInfoFeaturesRv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoFeaturesRv == null) {
        break missingId;
      }

      id = R.id.additionalInfoOneTv;
      TextView additionalInfoOneTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoOneTv == null) {
        break missingId;
      }

      id = R.id.additionalInfoThreeTv;
      TextView additionalInfoThreeTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoThreeTv == null) {
        break missingId;
      }

      id = R.id.additionalInfoTwoTv;
      TextView additionalInfoTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoTwoTv == null) {
        break missingId;
      }

      id = R.id.badgeView;
      LinearLayout badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.balanceTextView;
      TextView balanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextView == null) {
        break missingId;
      }

      id = R.id.changeAllTitleTv;
      TextView changeAllTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (changeAllTitleTv == null) {
        break missingId;
      }

      id = R.id.connectButtonView;
      AppCompatButton connectButtonView = ViewBindings.findChildViewById(rootView, id);
      if (connectButtonView == null) {
        break missingId;
      }

      id = R.id.currencyTv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.gbTv;
      TextView gbTv = ViewBindings.findChildViewById(rootView, id);
      if (gbTv == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.moreInfoButtonView;
      FrameLayout moreInfoButtonView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoButtonView == null) {
        break missingId;
      }

      id = R.id.periodTv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.rangeSeekBar;
      DoubleValueSeekBarView rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.smsTv;
      TextView smsTv = ViewBindings.findChildViewById(rootView, id);
      if (smsTv == null) {
        break missingId;
      }

      id = R.id.socialNetworkView;
      SocialNetworkView socialNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkView == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout's root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new AdapterChangeTariffChangeAllBinding((LinearLayout) rootView,
          adapterChangeTariffChangeAllMinuteTv, additionalInfoFeaturesRv, additionalInfoOneTv,
          additionalInfoThreeTv, additionalInfoTwoTv, badgeView, balanceTextView, changeAllTitleTv,
          connectButtonView, currencyTv, gbTv, messageTextView, moreInfoButtonView, periodTv,
          rangeSeekBar, smsTv, socialNetworkView);
    }
    // id still holds the failing lookup; getResourceName turns it into the package:id/name form,
    // for example ending in id/smsTv, and throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, so a layout that lacks any required view cannot be used
    // through this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
