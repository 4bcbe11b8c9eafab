/*
 * Wraps the balance layout, whose root is a LinearLayout, and exposes its two text views for the
 * whole and decimal parts. Both inflate overloads load a fresh view tree and pass its root to
 * bind, which looks up the children in order and builds the binding, or throws naming the first id
 * it could not find.
 */
package kz.zalvafen.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.zalvafen.core.ui.R;

public final class LayoutBalanceViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView decimalPartTv;

    @NonNull
    public final TextView wholePartTv;

    private LayoutBalanceViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView decimalPartTv, @NonNull TextView wholePartTv) {
        this.rootView = rootView;
        this.decimalPartTv = decimalPartTv;
        this.wholePartTv = wholePartTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBalanceViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent: the root gets no parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBalanceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply the root's layout params, and
        // the root view, not the parent, is what bind receives. If attachToParent is true with a
        // null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_balance_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBalanceViewBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        missingId: {
            TextView decimalPartTv = ViewBindings.findChildViewById(rootView, R.id.decimalPartTv);
            if (decimalPartTv == null) {
                id = R.id.decimalPartTv;
                break missingId;
            }
            TextView wholePartTv = ViewBindings.findChildViewById(rootView, R.id.wholePartTv);
            if (wholePartTv == null) {
                id = R.id.wholePartTv;
                break missingId;
            }
            // The cast runs only after both lookups succeed, so a missing child is reported first;
            // a root that is not a LinearLayout throws ClassCastException here.
            return new LayoutBalanceViewBinding((LinearLayout) rootView, decimalPartTv, wholePartTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
