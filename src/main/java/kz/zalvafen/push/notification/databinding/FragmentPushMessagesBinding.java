/*
 * Binds the fragment_push_messages layout, a ConstraintLayout root with an included header and a
 * PullToLoadView. bind finds the header as a plain View and wraps it with
 * PushNotificationLayoutViewHeaderBinding.bind, then finds the PullToLoadView. If either id is
 * absent it throws a NullPointerException naming it; otherwise it returns an instance whose fields
 * are all non-null.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.pagination.PullToLoadView;
import kz.zalvafen.push.notification.R;

public final class FragmentPushMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a nested binding, so the header's views are reached through its fields rather than by
   * id.
   */
  @NonNull
  public final PushNotificationLayoutViewHeaderBinding messagesHeader;

  @NonNull
  public final PullToLoadView pullToLoadView;

  private FragmentPushMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PushNotificationLayoutViewHeaderBinding messagesHeader,
      @NonNull PullToLoadView pullToLoadView) {
    this.rootView = rootView;
    this.messagesHeader = messagesHeader;
    this.pullToLoadView = pullToLoadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root is added to it below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_push_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.messages_header;
      View messagesHeader = ViewBindings.findChildViewById(rootView, id);
      if (messagesHeader == null) {
        break missingId;
      }
      // Runs before the pull_to_load_view lookup, and an exception from it leaves bind without the
      // missing-id message.
      PushNotificationLayoutViewHeaderBinding binding_messagesHeader = PushNotificationLayoutViewHeaderBinding.bind(messagesHeader);

      id = R.id.pull_to_load_view;
      PullToLoadView pullToLoadView = ViewBindings.findChildViewById(rootView, id);
      if (pullToLoadView == null) {
        break missingId;
      }

      return new FragmentPushMessagesBinding((ConstraintLayout) rootView, binding_messagesHeader,
          pullToLoadView);
    }
    // id names whichever of the two lookups failed. For example, a missing pull_to_load_view is
    // reported even though the header binding was already made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
