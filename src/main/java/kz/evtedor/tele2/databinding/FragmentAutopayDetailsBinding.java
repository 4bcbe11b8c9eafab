/*
 * Holds typed references to the views of the autopay details layout so callers avoid repeated id
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind fetches
 * each required child by id, stops at the first one not found and reports it by resource name, or
 * else builds the holder. Callers read the public final fields directly and show getRoot; nothing
 * changes after construction.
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

public final class FragmentAutopayDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * RelativeLayout type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardTv;

  @NonNull
  public final LinearLayout dateDataLl;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final AppCompatButton deleteBtn;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView numberTypeTv;

  @NonNull
  public final LinearLayout periodDataLl;

  @NonNull
  public final TextView periodTv;

  @NonNull
  public final TextView sumTv;

  @NonNull
  public final LinearLayout thresholdDataLl;

  @NonNull
  public final TextView thresholdTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private so instances come only from bind, which has already found every argument, so no stored
   * reference is null.
   */
  private FragmentAutopayDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardTv,
      @NonNull LinearLayout dateDataLl, @NonNull TextView dateTv,
      @NonNull AppCompatButton deleteBtn, @NonNull HeaderView headerView, @NonNull TextView nameTv,
      @NonNull TextView numberTv, @NonNull TextView numberTypeTv,
      @NonNull LinearLayout periodDataLl, @NonNull TextView periodTv, @NonNull TextView sumTv,
      @NonNull LinearLayout thresholdDataLl, @NonNull TextView thresholdTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.cardTv = cardTv;
    this.dateDataLl = dateDataLl;
    this.dateTv = dateTv;
    this.deleteBtn = deleteBtn;
    this.headerView = headerView;
    this.nameTv = nameTv;
    this.numberTv = numberTv;
    this.numberTypeTv = numberTypeTv;
    this.periodDataLl = periodDataLl;
    this.periodTv = periodTv;
    this.sumTv = sumTv;
    this.thresholdDataLl = thresholdDataLl;
    this.thresholdTv = thresholdTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutopayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutopayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params and the returned view
    // is the layout root itself, which bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_autopay_details, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching needs a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutopayDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor and falls through
    // to the exception. Only the first missing id is reported even if several are absent.
    missingId: {
      id = R.id.cardTv;
      TextView cardTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTv == null) {
        break missingId;
      }

      id = R.id.dateDataLl;
      LinearLayout dateDataLl = ViewBindings.findChildViewById(rootView, id);
      if (dateDataLl == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      AppCompatButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.headerView;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.numberTv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.numberTypeTv;
      TextView numberTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTypeTv == null) {
        break missingId;
      }

      id = R.id.periodDataLl;
      LinearLayout periodDataLl = ViewBindings.findChildViewById(rootView, id);
      if (periodDataLl == null) {
        break missingId;
      }

      id = R.id.periodTv;
      TextView periodTv = ViewBindings.findChildViewById(rootView, id);
      if (periodTv == null) {
        break missingId;
      }

      id = R.id.sumTv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.thresholdDataLl;
      LinearLayout thresholdDataLl = ViewBindings.findChildViewById(rootView, id);
      if (thresholdDataLl == null) {
        break missingId;
      }

      id = R.id.thresholdTv;
      TextView thresholdTv = ViewBindings.findChildViewById(rootView, id);
      if (thresholdTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails with
      // ClassCastException after all lookups succeed.
      return new FragmentAutopayDetailsBinding((RelativeLayout) rootView, cardTv, dateDataLl,
          dateTv, deleteBtn, headerView, nameTv, numberTv, numberTypeTv, periodDataLl, periodTv,
          sumTv, thresholdDataLl, thresholdTv, typeTv);
    }
    // Example: if cardTv and dateDataLl are found but dateTv is not, id still holds R.id.dateTv,
    // so the message ends with its full name in package:id/dateTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
