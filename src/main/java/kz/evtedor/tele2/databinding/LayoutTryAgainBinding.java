/*
 * Binds the try-again layout, a RelativeLayout root with two required TextViews, message and
 * try-again. inflate creates the tree and delegates to bind, which looks up both children in a
 * fixed order and either returns a holder with the root and both views or throws naming the first
 * child it could not find.
 */
package kz.evtedor.tele2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.evtedor.tele2.R;

public final class LayoutTryAgainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView tryAgainTextView;

  private LayoutTryAgainBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView messageTextView, @NonNull TextView tryAgainTextView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.tryAgainTextView = tryAgainTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the root to the parent happens
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTryAgainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run messageTextView first, so if both children are absent the exception names
    // messageTextView and tryAgainTextView is never searched.
    missingId: {
      TextView messageTextView = ViewBindings.findChildViewById(rootView, R.id.messageTextView);
      if (messageTextView == null) {
        id = R.id.messageTextView;
        break missingId;
      }
      TextView tryAgainTextView = ViewBindings.findChildViewById(rootView, R.id.tryAgainTextView);
      if (tryAgainTextView == null) {
        id = R.id.tryAgainTextView;
        break missingId;
      }
      return new LayoutTryAgainBinding((RelativeLayout) rootView, messageTextView, tryAgainTextView
      );
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
