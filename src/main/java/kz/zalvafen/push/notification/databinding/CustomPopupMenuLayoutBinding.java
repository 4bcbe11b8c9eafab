/*
 * Holds the root ConstraintLayout of the custom_popup_menu_layout layout together with its share
 * image and share text views, so callers reach them without repeated id lookups. Both inflate
 * overloads end in bind. bind finds each child by id and, if any is absent, fails at once with
 * that view's resource name. Only when both are found does it call the private constructor, so
 * every public field of a returned instance is non-null.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.push.notification.R;

public final class CustomPopupMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView messagesShareImageView;

  @NonNull
  public final TextView messagesShareTextView;

  private CustomPopupMenuLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView messagesShareImageView, @NonNull TextView messagesShareTextView) {
    this.rootView = rootView;
    this.messagesShareImageView = messagesShareImageView;
    this.messagesShareTextView = messagesShareTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens just below and only when
    // asked, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_popup_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPopupMenuLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.messages_share_image_view;
      ImageView messagesShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (messagesShareImageView == null) {
        break missingId;
      }

      id = R.id.messages_share_text_view;
      TextView messagesShareTextView = ViewBindings.findChildViewById(rootView, id);
      if (messagesShareTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CustomPopupMenuLayoutBinding((ConstraintLayout) rootView, messagesShareImageView,
          messagesShareTextView);
    }
    // Reached only through a break, with id holding the lookup that failed. For example, if the
    // image view is found but the text view is not, the message names messages_share_text_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
