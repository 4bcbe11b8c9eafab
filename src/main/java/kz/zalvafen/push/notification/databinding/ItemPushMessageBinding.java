/*
 * Wraps the item_push_message layout so callers reach its five child views through typed fields
 * instead of looking them up by id. Either inflate overload creates the layout and hands the new
 * root to bind, which finds every child by id and builds the binding only when all of them are
 * present. bind can also be called directly on a view that is already inflated. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.push.notification.R;

public final class ItemPushMessageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView pushMessageBody;

    @NonNull
    public final LinearLayoutCompat pushMessageCustomFieldsLayout;

    @NonNull
    public final ConstraintLayout pushMessageLayout;

    @NonNull
    public final TextView pushMessageTime;

    private ItemPushMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull TextView pushMessageBody,
            @NonNull LinearLayoutCompat pushMessageCustomFieldsLayout,
            @NonNull ConstraintLayout pushMessageLayout, @NonNull TextView pushMessageTime) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.pushMessageBody = pushMessageBody;
        this.pushMessageCustomFieldsLayout = pushMessageCustomFieldsLayout;
        this.pushMessageLayout = pushMessageLayout;
        this.pushMessageTime = pushMessageTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPushMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes resolve against it.
        // attachToRoot stays false, so inflate returns the layout's own root rather than the
        // parent, and that root is what bind casts. Attaching is done by the next step, and only
        // when asked.
        View root = inflater.inflate(R.layout.item_push_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushMessageBinding bind(@NonNull View rootView) {
        // id always holds the id being tried. Breaking out of the labelled block therefore leaves
        // it on the first missing view, which the exception message then names.
        int id;
        missingId: {
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.push_message_body;
            TextView pushMessageBody = ViewBindings.findChildViewById(rootView, id);
            if (pushMessageBody == null) {
                break missingId;
            }

            id = R.id.push_message_custom_fields_layout;
            LinearLayoutCompat pushMessageCustomFieldsLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushMessageCustomFieldsLayout == null) {
                break missingId;
            }

            id = R.id.push_message_layout;
            ConstraintLayout pushMessageLayout = ViewBindings.findChildViewById(rootView, id);
            if (pushMessageLayout == null) {
                break missingId;
            }

            id = R.id.push_message_time;
            TextView pushMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (pushMessageTime == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed. The cast throws ClassCastException if
            // the root is not a ConstraintLayout, so that check comes after every child was found.
            return new ItemPushMessageBinding((ConstraintLayout) rootView, imageView,
                    pushMessageBody, pushMessageCustomFieldsLayout, pushMessageLayout,
                    pushMessageTime);
        }
        // For example, if image_view and push_message_body are found but
        // push_message_custom_fields_layout is not, id still holds that third id and its full
        // resource name goes into the message. The two ids after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
