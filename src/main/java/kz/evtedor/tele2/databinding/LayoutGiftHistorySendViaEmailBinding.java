/*
 * Binds layout_gift_history_send_via_email, exposing an image, a title, a message and an
 * AppCompatButton over a RelativeLayout root. Callers use these fields to fill the texts and
 * attach a click handler to the button. inflate creates the tree and delegates to bind, which
 * finds the four children in field order and builds the binding only once all are present. All
 * fields are final and set once, tying a binding to one view tree.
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

@SuppressWarnings("all")
public final class LayoutGiftHistorySendViaEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emailIv;

  @NonNull
  public final TextView emailMessageTv;

  @NonNull
  public final TextView emailTitleTv;

  /**
   * Typed AppCompatButton, so the view with this ID must be that class or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatButton sendButtonView;

  private LayoutGiftHistorySendViaEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emailIv, @NonNull TextView emailMessageTv, @NonNull TextView emailTitleTv,
      @NonNull AppCompatButton sendButtonView) {
    this.rootView = rootView;
    this.emailIv = emailIv;
    this.emailMessageTv = emailMessageTv;
    this.emailTitleTv = emailTitleTv;
    this.sendButtonView = sendButtonView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiftHistorySendViaEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiftHistorySendViaEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gift_history_send_via_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiftHistorySendViaEmailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing required view.
    int id;
    missingId: {
      // Lookups run image, message, title, then button. A layout missing only the button reaches
      // the break with id equal to R.id.sendButtonView after three successful finds.
      id = R.id.emailIv;
      ImageView emailIv = ViewBindings.findChildViewById(rootView, id);
      if (emailIv == null) {
        break missingId;
      }

      id = R.id.emailMessageTv;
      TextView emailMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (emailMessageTv == null) {
        break missingId;
      }

      id = R.id.emailTitleTv;
      TextView emailTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTitleTv == null) {
        break missingId;
      }

      id = R.id.sendButtonView;
      AppCompatButton sendButtonView = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so at this step only a wrong root class can fail, and it
      // does so with ClassCastException.
      return new LayoutGiftHistorySendViaEmailBinding((RelativeLayout) rootView, emailIv,
          emailMessageTv, emailTitleTv, sendButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
