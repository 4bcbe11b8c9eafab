/*
 * Gives typed access to the adapter_daily_packet_options item layout: an action button, an icon,
 * an icon-with-text group, a text view, and notEnoughBalanceView, which is the root RelativeLayout
 * itself rather than a child. bind checks actionBv, iconIv, iconWithTextView and textTv in that
 * order and throws on the first one missing. For example, a layout lacking both iconIv and textTv
 * produces a message naming only iconIv. inflate builds the tree and hands it to bind.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class AdapterDailyPacketOptionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton actionBv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final RelativeLayout iconWithTextView;

  /**
   * Same object as rootView and getRoot(); bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout notEnoughBalanceView;

  @NonNull
  public final TextView textTv;

  private AdapterDailyPacketOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton actionBv, @NonNull ImageView iconIv,
      @NonNull RelativeLayout iconWithTextView, @NonNull RelativeLayout notEnoughBalanceView,
      @NonNull TextView textTv) {
    this.rootView = rootView;
    this.actionBv = actionBv;
    this.iconIv = iconIv;
    this.iconWithTextView = iconWithTextView;
    this.notEnoughBalanceView = notEnoughBalanceView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDailyPacketOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDailyPacketOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root pick up parent's layout params without
    // being added. Attaching, if asked for, follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_daily_packet_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDailyPacketOptionsBinding bind(@NonNull View rootView) {
    // Each required child must be present; otherwise the missing ID is reported.
    int id;
    missingId: {
      AppCompatButton actionBv = ViewBindings.findChildViewById(rootView, R.id.actionBv);
      if (actionBv == null) {
        id = R.id.actionBv;
        break missingId;
      }
      ImageView iconIv = ViewBindings.findChildViewById(rootView, R.id.iconIv);
      if (iconIv == null) {
        id = R.id.iconIv;
        break missingId;
      }
      RelativeLayout iconWithTextView = ViewBindings.findChildViewById(rootView, R.id.iconWithTextView);
      if (iconWithTextView == null) {
        id = R.id.iconWithTextView;
        break missingId;
      }
      // This field is taken from the root rather than from a lookup. So it needs no null check,
      // and it can never be the view reported missing.
      RelativeLayout notEnoughBalanceView = (RelativeLayout) rootView;
      TextView textTv = ViewBindings.findChildViewById(rootView, R.id.textTv);
      if (textTv == null) {
        id = R.id.textTv;
        break missingId;
      }
      // Reached only when all four lookups have succeeded.
      return new AdapterDailyPacketOptionsBinding((RelativeLayout) rootView, actionBv, iconIv,
          iconWithTextView, notEnoughBalanceView, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
