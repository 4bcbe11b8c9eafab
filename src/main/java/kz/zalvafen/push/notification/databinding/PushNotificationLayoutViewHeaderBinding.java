/*
 * Binds push_notification_layout_view_header, whose ConstraintLayout root holds two icons and a
 * title. inflate creates the layout and passes its root to bind. bind treats the root itself as
 * headerContainer and looks up the other three views as its children. The binding is built only
 * when all three are found.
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

public final class PushNotificationLayoutViewHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind fills both from the root view.
     */
    @NonNull
    public final ConstraintLayout headerContainer;

    @NonNull
    public final ImageView headerLeftIcon;

    @NonNull
    public final ImageView headerRightIcon;

    @NonNull
    public final TextView headerTitle;

    private PushNotificationLayoutViewHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout headerContainer, @NonNull ImageView headerLeftIcon,
            @NonNull ImageView headerRightIcon, @NonNull TextView headerTitle) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.headerLeftIcon = headerLeftIcon;
        this.headerRightIcon = headerRightIcon;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PushNotificationLayoutViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PushNotificationLayoutViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind receives the header's own root. Attaching happens
        // only on request, in the next step.
        View root = inflater.inflate(R.layout.push_notification_layout_view_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PushNotificationLayoutViewHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root itself, not a child. findChildViewById searches only the
            // views below the one it is given, so this view is obtained by casting rather than by
            // lookup. A root of another type throws ClassCastException here, before any child is
            // checked.
            ConstraintLayout headerContainer = (ConstraintLayout) rootView;

            id = R.id.header_left_icon;
            ImageView headerLeftIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerLeftIcon == null) {
                break missingId;
            }

            id = R.id.header_right_icon;
            ImageView headerRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (headerRightIcon == null) {
                break missingId;
            }

            id = R.id.header_title;
            TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            return new PushNotificationLayoutViewHeaderBinding((ConstraintLayout) rootView,
                    headerContainer, headerLeftIcon, headerRightIcon, headerTitle);
        }
        // For example, if header_left_icon is found but header_right_icon is not, id still holds
        // header_right_icon and the message names it. header_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
