/*
 * Holds a direct reference to the badge button inside a parent view, so callers skip repeated id
 * lookups. inflate adds the badge layout's views straight into the given parent and hands that
 * parent to bind, which finds the button or throws naming its id; the parent, not a new view,
 * becomes the binding's root.
 */
package kz.zalvafen.core.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import kz.zalvafen.core.ui.R;

public final class LayoutBadgeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton layoutBadge;

    private LayoutBadgeBinding(@NonNull View rootView, @NonNull MaterialButton layoutBadge) {
        this.rootView = rootView;
        this.layoutBadge = layoutBadge;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at run time, so a null parent fails here with a
        // message naming it, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.layout_badge, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutBadgeBinding bind(@NonNull View rootView) {
        // Records the id of the first missing view for the error message.
        int id;
        // The labeled block ends in a return, so the code after it runs only when a break has set
        // id to the missing button's id.
        missingId: {
            MaterialButton layoutBadge = ViewBindings.findChildViewById(rootView, R.id.layout_badge);
            if (layoutBadge == null) {
                id = R.id.layout_badge;
                break missingId;
            }

            return new LayoutBadgeBinding(rootView, layoutBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
