/*
 * Binds item_push_message_separator, whose root is itself the single TextView, so the binding's
 * root and its one exposed field are the same view. inflate creates the layout, and bind wraps the
 * root without looking up any child.
 */
package kz.zalvafen.push.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kz.zalvafen.push.notification.R;

public final class ItemPushMessageSeparatorBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView pushMessageSeparator;

    private ItemPushMessageSeparatorBinding(@NonNull TextView rootView,
            @NonNull TextView pushMessageSeparator) {
        this.rootView = rootView;
        this.pushMessageSeparator = pushMessageSeparator;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPushMessageSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPushMessageSeparatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params and is not attached here. That way inflate
        // returns the TextView itself, not the parent, and the cast in bind holds.
        View root = inflater.inflate(R.layout.item_push_message_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPushMessageSeparatorBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts and produce a binding holding null.
        // It fails here instead, with the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the separator is the root; a root of any other type throws
        // ClassCastException at this cast.
        TextView pushMessageSeparator = (TextView) rootView;

        return new ItemPushMessageSeparatorBinding((TextView) rootView, pushMessageSeparator);
    }
}
